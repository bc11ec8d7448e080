// Stands in for a Google Analytics tracker: logs each hit it would send, with the fields set on it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Tracker {
	private final Map<String, String> fields = new HashMap<>();

	Tracker(String trackingId) {
		fields.put("&tid", trackingId);
	}

	public void a(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", "send " + hit + " " + fields);
	}
}
