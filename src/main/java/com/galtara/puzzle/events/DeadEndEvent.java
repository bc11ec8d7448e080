/*
 * A board event preset to REACH_DEAD_END that carries the moves left and the target.
 */
package com.galtara.puzzle.events;

import com.galtara.engine.events.GameEvent;

public class DeadEndEvent extends GameEvent {
	public int movesLeft;
	public int target;

	public DeadEndEvent() {
		type = BoardEventType.REACH_DEAD_END;
	}
}
