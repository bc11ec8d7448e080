/*
 * Loops the asset stored under PATH in Assets.manager at the given volume, or stops it.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.b.b;
import com.galtara.bubbles.Assets;

/** The in-game music loop. */
public final class GameMusic {
	public static final String PATH = "music/game.ogg";

	public static void play(float volume) {
		((b) Assets.manager.a(PATH)).loop(volume);
	}

	public static void stop() {
		((b) Assets.manager.a(PATH)).stop();
	}
}
