// Stand-in for libGDX's Preferences: Android SharedPreferences of that name; writes go through at once.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
	private final SharedPreferences p;

	public Preferences(SharedPreferences p) {
		this.p = p;
	}

	/** contains */
	public boolean f(String key) {
		return p.contains(key);
	}

	/** getString */
	public String d(String key) {
		return p.getString(key, "");
	}

	/** getInteger */
	public int a(String key) {
		return p.getInt(key, 0);
	}

	/** putInteger */
	public Preferences a(String key, int value) {
		p.edit().putInt(key, value).apply();
		return this;
	}

	/** flush */
	public void a() {
		// This commits an empty edit; in libGDX, flush is what stores pending puts, while here
		// each put has already applied its own edit.
		p.edit().commit();
	}

	public int getInteger(String key, int defValue) {
		return p.getInt(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return p.getLong(key, defValue);
	}

	public Preferences putLong(String key, long value) {
		p.edit().putLong(key, value).apply();
		return this;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return p.getBoolean(key, defValue);
	}

	public Preferences putBoolean(String key, boolean value) {
		p.edit().putBoolean(key, value).apply();
		return this;
	}

	public String getString(String key, String defValue) {
		return p.getString(key, defValue);
	}

	public Preferences putString(String key, String value) {
		p.edit().putString(key, value).apply();
		return this;
	}
}
