/*
 * Wraps the game's preferences store: each getter and setter goes through getPreferences on every
 * call, setters return this for chaining, and the static helpers read settings with their
 * defaults.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** The game's store, "planet.bubble.shooter", shared with GameActivity. */
public final class Prefs {
	public enum Difficulty {
		EASY, NORMAL, HARD
	}

	public enum Speed {
		SLOW, NORMAL, FAST
	}

	private static final Prefs instance = new Prefs();

	public static Prefs get() {
		return instance;
	}

	public static Preferences getPreferences() {
		return Gdx.a.a("planet.bubble.shooter");
	}

	public static void flush() {
		getPreferences().a();
	}

	public long getLong(String key) {
		// An absent key reads as 0.
		return getPreferences().getLong(key, 0);
	}

	public Prefs putLong(String key, long value) {
		getPreferences().putLong(key, value);
		return this;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}

	public Prefs putBoolean(String key, boolean value) {
		getPreferences().putBoolean(key, value);
		return this;
	}

	public int getInteger(String key, int defValue) {
		// getInteger and getString take the caller's default, unlike getLong, which always falls
		// back to 0.
		return getPreferences().getInteger(key, defValue);
	}

	public Prefs putInteger(String key, int value) {
		getPreferences().a(key, value);
		return this;
	}

	public String getString(String key, String defValue) {
		return getPreferences().getString(key, defValue);
	}

	public Prefs putString(String key, String value) {
		getPreferences().putString(key, value);
		return this;
	}

	public static boolean isSoundEnabled() {
		// With no saved choice, sound follows GameConfig.soundEnabled.
		return get().getBoolean("SOUND_ENABLED", GameConfig.soundEnabled);
	}

	public static int getSessionCount() {
		return getPreferences().a("SESSION_COUNT");
	}

	public static Difficulty getDifficulty() {
		// Difficulty and speed are saved by constant name and default to NORMAL; a stored string
		// that names no constant makes valueOf throw IllegalArgumentException.
		return Difficulty.valueOf(get().getString("DIFFICULTY", Difficulty.NORMAL.name()));
	}

	public static Speed getSpeed() {
		return Speed.valueOf(get().getString("SPEED", Speed.NORMAL.name()));
	}
}
