/*
 * Board event types, preset by DeadEndEvent and ReachTargetEvent.
 */
package com.galtara.puzzle.events;

public enum BoardEventType {
	REACH_DEAD_END, REACH_TARGET
}
