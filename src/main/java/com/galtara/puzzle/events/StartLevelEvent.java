/*
 * A START_GAME message that also carries a level target.
 */
package com.galtara.puzzle.events;

import com.galtara.engine.events.StartGameMessage;

public class StartLevelEvent extends StartGameMessage {
	public int target;
}
