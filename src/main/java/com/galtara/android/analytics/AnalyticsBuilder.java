/*
 * Collects an optional Google tracker and Firebase instance; build wraps them in one Analytics
 * whose send forwards each event to whichever is non-null, and does nothing when neither is set.
 */
package com.galtara.android.analytics;

import android.os.Bundle;

import com.galtara.bubbles.services.Analytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/** Builds the analytics that send each event to the Google tracker and Firebase, each if set. */
public final class AnalyticsBuilder {
	public Tracker tracker;
	public FirebaseAnalytics firebaseAnalytics;

	public Analytics build() {
		// The fields are copied into finals here, so setting them after build does not change
		// where an earlier result sends.
		final Tracker tracker = this.tracker;
		final FirebaseAnalytics firebase = firebaseAnalytics;
		return new Analytics() {
			@Override
			protected void send(String category, String action, String label, long value) {
				if (tracker != null) {
					// One event hit with category, action and label as given and the value as
					// decimal text, e.g. 250 becomes "250".
					Map<String, String> hit = new HashMap<>();
					hit.put("&t", "event");
					hit.put("&ec", category);
					hit.put("&ea", action);
					hit.put("&el", label);
					hit.put("&ev", Long.toString(value));
					tracker.send(hit);
				}
				if (firebase != null) {
					Bundle params = new Bundle();
					params.putString("action", action);
					params.putString("label", label);
					params.putLong("value", value);
					// Firebase event names take no spaces.
					firebase.logEvent(category.replace(' ', '_'), params);
				}
			}
		};
	}
}
