/*
 * Logs a level's score together with its number of attempts: once at construction with zero
 * attempts, and again after every win or loss. The attempt count is the number of START_GAME
 * events seen since the recorder was created.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.EventLogger;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.GameLostMessage;
import com.galtara.engine.events.GameResultMessage;

/**
 *  Records the latest score and the number of attempts for a level.
 */
public final class ScoreRecorder implements GameEventListener {

	private EventLogger.Kind kind;
	private int score;
	private int attempts = 0;

	public ScoreRecorder(EventLogger.Kind kind, int score) {
		this.score = score;
		this.kind = kind;
		EventLogger.getInstance().log(kind, this.score, 0);
	}

	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;

		if (e.getType() instanceof EventType) {
			switch ((EventType) e.getType()) {
			case START_GAME:
				attempts += 1;
				break;
			case WIN_GAME:
				// With two starts followed by a win, the log call receives the win's score and 2
				// attempts.
				score = ((GameResultMessage) e).score;
				EventLogger.getInstance().log(kind, score, attempts);
				break;
			case LOSE_GAME:
				// Losses read the score from GameLostMessage, while wins read it from
				// GameResultMessage.
				score = ((GameLostMessage) e).score;
				EventLogger.getInstance().log(kind, score, attempts);
				break;
			default:
				break;
			}
		}

	}

}
