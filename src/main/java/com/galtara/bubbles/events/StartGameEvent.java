package com.galtara.bubbles.events;

import com.galtara.engine.events.StartGameMessage;

/** Start of a game played with moves instead of shots. */
public class StartGameEvent extends StartGameMessage {
	public int moves;
}
