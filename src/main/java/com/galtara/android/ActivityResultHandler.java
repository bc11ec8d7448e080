package com.galtara.android;

import com.badlogic.gdx.LifecycleListener;
import com.galtara.bubbles.services.ShareHolder;

/** The share service; no sign-in is connected, so it holds nothing across the lifecycle. */
public final class ActivityResultHandler extends ShareHolder implements LifecycleListener {
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
