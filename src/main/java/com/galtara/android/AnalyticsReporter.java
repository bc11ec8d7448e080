package com.galtara.android;

import android.app.Activity;

import com.galtara.bubbles.services.AdsHolder;

/** The ad reporter; nothing in the game reports to it. */
public final class AnalyticsReporter extends AdsHolder {
	public AnalyticsReporter(Activity activity) {
	}
}
