package com.galtara.bubbles;

import com.galtara.engine.events.GameEvent;

/** An event held back until its frame comes. */
public final class QueuedEvent {
	public GameEvent event;
}
