// Stands in for the Facebook SDK's entry point: logs what it would set up.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
	public static void a(String appId) {
		Log.i("FacebookSdk", "app id " + appId);
	}

	public static void a(Context context) {
		Log.i("FacebookSdk", "initialize for " + context.getPackageName());
	}
}
