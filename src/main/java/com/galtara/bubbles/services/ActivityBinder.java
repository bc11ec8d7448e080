package com.galtara.bubbles.services;

/** The platform's purchases. */
public abstract class ActivityBinder {
	public enum Feature {
		/** Set only by a purchase of ad-free play. */
		FREE_ADS("FEATURE_FREE_ADS");

		public final String key;

		Feature(String key) {
			this.key = key;
		}
	}

	public static ActivityBinder instance;
}
