/*
 * A lost game's result, plus its roof moves, shots, pops and falls.
 */
package com.galtara.bubbles.events;

import com.galtara.engine.events.GameLostMessage;

public class LoseMessage extends GameLostMessage {
	public int roofMoves, shots, pops, falls;
}
