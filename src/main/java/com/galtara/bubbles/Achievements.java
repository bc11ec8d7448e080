package com.galtara.bubbles;

import com.galtara.bubbles.services.Analytics;

/** Counts each tracked event in the preferences, under "EVENT_COUNT_" and the event's name. */
public final class Achievements {
	public static void track(Analytics.Event event) {
		String key = "EVENT_COUNT_" + event.name();
		Prefs.get().putInteger(key, Prefs.get().getInteger(key, 0) + 1);
		Prefs.flush();
	}
}
