/*
 * Loads an interstitial through AdService and shows it once it is loaded. A failed load, a shown
 * ad and a failed show each call proceed, which moves on to the screen passed in. Loading starts
 * when BaseScreen first populates the stage, which happens once per screen.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.services.AdService;

/** Shows an interstitial, then the next screen, whether the ad showed or not. */
public final class AdScreen extends BaseScreen {

	/**
	 * The screen shown after the ad, whatever the ad's outcome.
	 */
	private final com.badlogic.gdx.o next;

	public AdScreen(com.badlogic.gdx.o next) {
		this.next = next;
	}

	@Override
	protected void populate(com.badlogic.gdx.scenes.scene2d.e root) {
		AdService.load(new AdService.AdCallback() {
			@Override
			public void onLoaded(String network) {
				super.onLoaded(network);
				AdService.show(new AdService.AdCallback() {
					@Override
					public void onShown(String network) {
						super.onShown(network);
						// A shown ad and a failed show both lead on to the next screen.
						proceed();
					}

					@Override
					public void onFailed(String network) {
						super.onFailed(network);
						proceed();
					}
				}, GameConfig.admobNetworks);
			}

			@Override
			public void onFailed(String network) {
				super.onFailed(network);
				proceed();
			}
		}, GameConfig.admobNetworks);
	}

	private void proceed() {
		// The screen switch is posted as a Runnable rather than made directly inside the ad
		// callback.
		Gdx.a.a(new Runnable() {
			@Override
			public void run() {
				BubblesGame.instance.showScreen(next);
			}
		});
	}
}
