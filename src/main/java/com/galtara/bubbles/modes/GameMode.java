package com.galtara.bubbles.modes;

/** A game being played on a game screen. */
public interface GameMode {
	/** The back key: leaves the game. */
	void onBack();
}
