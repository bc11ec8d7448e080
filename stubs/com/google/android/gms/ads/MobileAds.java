// Stands in for AdMob's MobileAds: logs the initialisation it would do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
	public static void initialize(Context context, String appId) {
		Log.i("MobileAds", "initialize " + appId);
	}
}
