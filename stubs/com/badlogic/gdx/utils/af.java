// Stand-in for libGDX's StreamUtils (shortened name af).
package com.badlogic.gdx.utils;

import java.io.Closeable;

public class af {
	/** closeQuietly */
	public static void a(Closeable c) {
		if (c != null)
			try {
				c.close();
			} catch (Throwable ignored) {
			}
	}
}
