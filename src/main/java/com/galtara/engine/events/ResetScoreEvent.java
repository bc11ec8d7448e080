/*
 * Carries a score, with the type preset to EventType.RESET_SCORE.
 */
package com.galtara.engine.events;

public class ResetScoreEvent extends GameEvent {
	public int score;

	public ResetScoreEvent() {
		type = EventType.RESET_SCORE;
	}
}
