package com.galtara.android.admob;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.galtara.android.AdsProvider;
import com.galtara.bubbles.services.AdService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitials. One is loaded as soon as the unit id is set and again after each show, so a
 * show needs no load first.
 */
public class AdmobAds extends AdsProvider {
	private final Activity activity;
	private InterstitialAd interstitial;
	/** The request in progress; null while the provider loads for itself. */
	private AdService.AdCallback callback;

	public AdmobAds(Activity activity, RelativeLayout layout) {
		this("admob", activity, layout);
	}

	protected AdmobAds(String name, Activity activity, RelativeLayout layout) {
		super(name);
		this.activity = activity;
	}

	/** No caller asks for a banner, so none is placed in the layout. */
	public void setBannerUnitId(String unitId) {
		Log.i(name, "banner unit " + unitId);
	}

	public void setInterstitialUnitId(String unitId) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(unitId);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (callback != null)
					callback.onLoaded(name);
			}

			@Override
			public void onAdOpened() {
				callback.onShown(name);
			}

			@Override
			public void onAdClosed() {
				callback = null;
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void load(AdService.AdCallback callback) {
		this.callback = callback;
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void show(AdService.AdCallback callback) {
		if (!interstitial.isLoaded()) {
			callback.onFailed(name);
			return;
		}
		this.callback = callback;
		interstitial.show();
	}
}
