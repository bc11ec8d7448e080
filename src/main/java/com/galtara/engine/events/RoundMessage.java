/*
 * A game event with a round number and no preset type.
 */
package com.galtara.engine.events;

public class RoundMessage extends GameEvent {
	public int round;
}
