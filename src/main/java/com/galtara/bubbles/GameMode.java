package com.galtara.bubbles;

/** The game's modes; id is the mode's label in progress, stats and analytics. */
public enum GameMode {
	CLASSIC("Classic"), PUZZLE("Puzzle"), ARCADE("Arcade"), DELUXE("Deluxe"), POPPER("Popper"),
	FLOATING_CAM("Floating");

	public final String id;

	GameMode(String id) {
		this.id = id;
	}
}
