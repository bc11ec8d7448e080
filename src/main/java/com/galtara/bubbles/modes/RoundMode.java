package com.galtara.bubbles.modes;

/** A game played in numbered rounds, one screen each. */
public interface RoundMode extends GameMode {
	int getRound();

	/** The screen that follows the round just played. */
	com.badlogic.gdx.o nextScreen();
}
