/*
 * A message preset to WIN_GAME whose score is read through ScoreMessage.
 */
package com.galtara.engine.events;

public class GameResultMessage extends GameMessage implements ScoreMessage {
	public int score;

	public GameResultMessage() {
		type = EventType.WIN_GAME;
	}

	@Override
	public int getScore() {
		return score;
	}
}
