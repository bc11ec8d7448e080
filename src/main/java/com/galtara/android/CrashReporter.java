/*
 * Opens the game's store page so the player can rate it, using the app id from DeviceInfo.config.
 */
package com.galtara.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galtara.bubbles.services.DeviceInfo;
import com.galtara.bubbles.services.GameRater;

/** Rates the game on its store page. */
public final class CrashReporter extends GameRater {
	private final Activity activity;

	public CrashReporter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void rate() {
		// The address ends with the app id read at the moment of the call, and the intent is
		// started on the activity given at construction.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + DeviceInfo.config.getAppId())));
	}
}
