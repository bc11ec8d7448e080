package com.galtara.bubbles.services;

/** Takes the player to rate the game; a review dialog calls instance.rate(). */
public abstract class GameRater {
	public static GameRater instance;

	public static void register(GameRater rater) {
		instance = rater;
	}

	public abstract void rate();
}
