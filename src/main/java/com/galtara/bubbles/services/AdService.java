package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;
import com.galtara.android.AdsController;
import com.galtara.android.AdsProvider;

/** Loads and shows interstitials from the first of the named networks that serves one. */
public final class AdService {
	public enum AdType {
		BANNER, INTERSTITIAL
	}

	/** Hears how a request ended, with the name of the network that served it. */
	public static abstract class AdCallback {
		public void onLoaded(String network) {
			Gdx.a.a("AdService", "loaded from " + network);
		}

		public void onShown(String network) {
			Gdx.a.a("AdService", "shown from " + network);
		}

		public void onFailed(String network) {
			Gdx.a.a("AdService", "failed: " + network);
		}
	}

	public static AdsController controller;
	private static boolean enabled = true;

	public static void setEnabled(boolean enabled) {
		AdService.enabled = enabled;
	}

	public static void load(AdCallback callback, String[] networks) {
		request(callback, networks, 0, false);
	}

	public static void show(AdCallback callback, String[] networks) {
		request(callback, networks, 0, true);
	}

	/** Asks the next provider named in networks from index from on; when it fails, the one after. */
	private static void request(final AdCallback callback, final String[] networks, int from, final boolean show) {
		AdsProvider provider = null;
		while (enabled && provider == null && from < networks.length)
			provider = controller.find(AdType.INTERSTITIAL, networks[from++]);
		if (provider == null) {
			callback.onFailed(String.join(",", networks));
			return;
		}
		final int next = from;
		AdCallback relay = new AdCallback() {
			@Override
			public void onLoaded(String network) {
				callback.onLoaded(network);
			}

			@Override
			public void onShown(String network) {
				callback.onShown(network);
			}

			@Override
			public void onFailed(String network) {
				request(callback, networks, next, show);
			}
		};
		if (show)
			provider.show(relay);
		else
			provider.load(relay);
	}
}
