package com.galtara.bubbles.services;

/** URLs the remote config sets. */
public final class UrlResolver {
	public static String resolve(String key) {
		return RemoteConfig.instance.getString(key);
	}
}
