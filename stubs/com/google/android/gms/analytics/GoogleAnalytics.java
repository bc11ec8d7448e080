// Stands in for Google Analytics: hands out trackers that log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();

	public static GoogleAnalytics a(Context context) {
		return instance;
	}

	public Tracker a(String trackingId) {
		return new Tracker(trackingId);
	}
}
