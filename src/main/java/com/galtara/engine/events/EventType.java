/*
 * Event kinds that are set as a GameEvent's type for listeners to switch on.
 */
package com.galtara.engine.events;

public enum EventType {
	START_GAME, WIN_GAME, LOSE_GAME, EXIT_GAME, RESTART, RESET_SCORE, UPDATE_SCORE, UPDATE_MOVES
}
