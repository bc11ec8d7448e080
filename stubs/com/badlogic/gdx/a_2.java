// Stand-in for libGDX's Application (shortened name a_2).
package com.badlogic.gdx;

public interface a_2 {
	/** ApplicationType; b is Android. */
	enum a {
		b
	}

	Preferences a(String name);

	/** Runs r on the next frame. */
	void a(Runnable r);

	void a(String tag, String message);

	void a(String tag, String message, Throwable error);

	a c();

	/** exit */
	void d();
}
