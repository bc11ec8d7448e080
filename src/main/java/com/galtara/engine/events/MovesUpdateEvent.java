package com.galtara.engine.events;

public class MovesUpdateEvent extends GameEvent {
	public int movesLeft;
	/** True when moves were won; delta is how many. */
	public boolean gained;
	public int delta;

	public MovesUpdateEvent() {
		type = EventType.UPDATE_MOVES;
	}
}
