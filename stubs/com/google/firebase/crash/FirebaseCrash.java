// Stands in for Firebase crash reporting: logs what it would report.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {
	public static void a(Throwable e) {
		Log.e("FirebaseCrash", "report", e);
	}

	public static void a(String message) {
		Log.i("FirebaseCrash", message);
	}
}
