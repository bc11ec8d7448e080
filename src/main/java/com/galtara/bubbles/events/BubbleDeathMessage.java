package com.galtara.bubbles.events;

import com.galtara.engine.events.GameEvent;

/** One bubble popped (fell false) or dropped out of the field (fell true). */
public class BubbleDeathMessage extends GameEvent {
	public int bubbleType;
	public float x, y;
	public boolean fell;

	public BubbleDeathMessage() {
		type = BubbleEvent.INDIVIDUAL_DIE;
	}
}
