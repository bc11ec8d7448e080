/*
 * Event types for a parked shot, each pop wave's start and end, and one dying bubble.
 */
package com.galtara.bubbles.events;

public enum BubbleEvent {
	SHOT_PARK, BATCH_DEATH_START, BATCH_DEATH_END, INDIVIDUAL_DIE
}
