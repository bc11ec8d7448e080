package com.galtara.engine.events;

/** An event about one level of a game; its type is set by the sender or by a subclass. */
public class GameMessage extends GameEvent {
	public int level;

	public int getLevel() {
		return level;
	}
}
