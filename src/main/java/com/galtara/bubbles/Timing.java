package com.galtara.bubbles;

public final class Timing {
	/** Milliseconds from the wall-clock time t until now. */
	public static long elapsedSince(long t) {
		return System.currentTimeMillis() - t;
	}
}
