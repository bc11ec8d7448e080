// Stand-in for libGDX's Sound (shortened name b): no audio device, so it plays nothing but counts plays.
package com.badlogic.gdx.b;

public class b {
	public final String path;
	/** Times played. */
	public int plays;

	public b(String path) {
		this.path = path;
	}

	/** play; returns the sound id */
	public long a() {
		return ++plays;
	}

	/** setVolume */
	public void a(long id, float volume) {
	}

	public long loop(float volume) {
		return ++plays;
	}

	public void stop() {
	}
}
