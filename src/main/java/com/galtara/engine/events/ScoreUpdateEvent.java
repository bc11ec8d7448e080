/*
 * Carries a score, with the type preset to EventType.UPDATE_SCORE.
 */
package com.galtara.engine.events;

public class ScoreUpdateEvent extends GameEvent {
	public int score;

	public ScoreUpdateEvent() {
		type = EventType.UPDATE_SCORE;
	}
}
