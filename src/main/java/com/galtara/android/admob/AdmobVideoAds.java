package com.galtara.android.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

/** AdMob video interstitials: served as interstitials of the video unit. */
public class AdmobVideoAds extends AdmobAds {
	public AdmobVideoAds(String name, Activity activity, RelativeLayout layout) {
		super(name, activity, layout);
	}

	public void setVideoUnitId(String unitId) {
		setInterstitialUnitId(unitId);
	}
}
