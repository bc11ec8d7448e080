package com.galtara.bubbles.logic;

import com.galtara.bubbles.Prefs;

/** A classic game's settings: the difficulty sets the colours, the speed how often the roof moves. */
public final class ClassicOptions {
	public final Prefs.Difficulty difficulty;
	public final Prefs.Speed speed;

	public ClassicOptions(Prefs.Difficulty difficulty, Prefs.Speed speed) {
		this.difficulty = difficulty;
		this.speed = speed;
	}
}
