package com.galtara.bubbles.services;

/** Game analytics; the platform sets the instance that sends them. */
public abstract class Analytics {
	public enum Event {
		NEW_GAME_CLASSIC, WIN_CLASSIC, LOSE_CLASSIC
	}

	public static Analytics instance;

	public static void logEvent(String category, String action) {
		instance.send(category, action, "", 0L);
	}

	public static void trackEvent(String category, String action, String label, long value) {
		instance.send(category, action, label, value);
	}

	/** A score goes out as an event of category "Score" with the mode as its action. */
	public static void trackScore(String mode, int score) {
		instance.send("Score", mode, "", score);
	}

	protected abstract void send(String category, String action, String label, long value);
}
