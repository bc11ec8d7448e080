/*
 * A level message preset to START_GAME that also carries a round number.
 */
package com.galtara.engine.events;

public class StartGameMessage extends GameMessage {
	public int round;

	public StartGameMessage() {
		type = EventType.START_GAME;
	}
}
