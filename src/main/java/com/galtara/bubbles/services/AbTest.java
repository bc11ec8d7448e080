package com.galtara.bubbles.services;

/** A/B variants, switched on by "true" in the remote config. */
public final class AbTest {
	public static boolean isVariantEnabled(String key) {
		return "true".equals(RemoteConfig.instance.getString(key));
	}
}
