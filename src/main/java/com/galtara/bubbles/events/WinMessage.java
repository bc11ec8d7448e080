/*
 * A won game's result, plus its roof moves, shots, pops and falls.
 */
package com.galtara.bubbles.events;

import com.galtara.engine.events.GameResultMessage;

public class WinMessage extends GameResultMessage {
	public int roofMoves, shots, pops, falls;
}
