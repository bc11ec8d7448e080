// Stands in for Facebook's app events logger: logs the activation it would report.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public final class AppEventsLogger {
	public static void a(Application application) {
		Log.i("AppEventsLogger", "activate " + application.getPackageName());
	}
}
