package com.galtara.bubbles.services;

/** Hands crash reports and log lines to the platform's reporter. */
public final class CrashLogger {
	public interface Listener {
		void report(Throwable e);

		void log(String message);
	}

	public static Listener listener;

	public static void report(Throwable e) {
		listener.report(e);
	}

	public static void log(String message) {
		listener.log(message);
	}
}
