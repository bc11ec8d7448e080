package com.galtara.android;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.LifecycleListener;
import com.galtara.bubbles.services.ActivityBinder;

/** Purchases: no store is connected, so nothing is bought and no result is handled. */
public final class ActivityHelper extends ActivityBinder implements LifecycleListener {
	public interface ResultHandler {
		/** True when the result was handled here. */
		boolean onActivityResult(int requestCode, int resultCode, Intent data);
	}

	public final ResultHandler resultHandler = new ResultHandler() {
		@Override
		public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
			return false;
		}
	};

	public ActivityHelper(Activity activity) {
	}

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
