package com.galtara.bubbles.services;

/** Values the game's remote config sets; "" when unset. */
public abstract class RemoteConfig {
	public static RemoteConfig instance;

	public abstract String getString(String key);
}
