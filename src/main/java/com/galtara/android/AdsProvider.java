package com.galtara.android;

import com.badlogic.gdx.utils.Array;
import com.galtara.bubbles.services.AdService;

/** One ad network: answers each request on its callback with its name. */
public abstract class AdsProvider {
	public final String name;
	/** The ad types it was registered for. */
	Array<AdService.AdType> types;

	protected AdsProvider(String name) {
		this.name = name;
	}

	public abstract void load(AdService.AdCallback callback);

	public abstract void show(AdService.AdCallback callback);

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
