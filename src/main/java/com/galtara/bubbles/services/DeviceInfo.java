package com.galtara.bubbles.services;

/** What the platform tells about the build it runs. */
public final class DeviceInfo {
	public interface GameConfigListener {
		int getPlatformId();

		int getVersionCode();

		String getAppId();

		String getVersionName();

		boolean isTestMode();
	}

	public static GameConfigListener config;

	public static boolean isTestDevice() {
		return config.isTestMode();
	}

	public static boolean isAvailable() {
		return config != null;
	}
}
