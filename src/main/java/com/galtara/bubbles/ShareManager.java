package com.galtara.bubbles;

/** Hands the share action to the platform's listener. */
public final class ShareManager {
	public interface ShareListener {
		void share();
	}

	public static ShareListener listener;

	public static void share() {
		listener.share();
	}
}
