/*
 * A board event preset to REACH_TARGET that carries the score and the target.
 */
package com.galtara.puzzle.events;

import com.galtara.engine.events.GameEvent;

public class ReachTargetEvent extends GameEvent {
	public int score;
	public int target;

	public ReachTargetEvent() {
		type = BoardEventType.REACH_TARGET;
	}
}
