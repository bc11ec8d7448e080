package com.galtara.android;

import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.RemoteConfig;

/** Remote config values, read from the game preferences where a config fetch puts them. */
public final class NotificationHelper extends RemoteConfig {
	@Override
	public String getString(String key) {
		return Prefs.get().getString(key, "");
	}
}
