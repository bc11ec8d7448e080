/*
 * Lets a listener read the score from any message that carries one.
 */
package com.galtara.engine.events;

public interface ScoreMessage {
	int getScore();
}
