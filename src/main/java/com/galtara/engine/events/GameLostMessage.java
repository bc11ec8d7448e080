/*
 * A game message preset to LOSE_GAME that carries the level's score.
 */
package com.galtara.engine.events;

public class GameLostMessage extends GameMessage {
	public int score;

	public GameLostMessage() {
		type = EventType.LOSE_GAME;
	}
}
