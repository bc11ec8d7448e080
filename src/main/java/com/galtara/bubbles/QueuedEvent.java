package com.galtara.bubbles;

/** An event held back until its frame comes. */
public final class QueuedEvent {
}
