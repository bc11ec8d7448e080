package com.galtara.bubbles;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Events and bubbles waiting to be handed on to their sinks; size counts the entries waiting.
 */
public final class EventQueues {
	public static final class Queue<T> extends ArrayDeque<T> {
		/** Entries are plain objects, not pooled nodes, so nothing is returned to a pool. */
		public void recycle() {
		}
	}

	public final Queue<QueuedEvent> pending = new Queue<QueuedEvent>();
	public final Queue<BubbleTypes.Bubble> pendingBubbles = new Queue<BubbleTypes.Bubble>();
	public int size;
	public final List<QueuedEvent> sink = new ArrayList<QueuedEvent>();
	public final List<BubbleTypes.Bubble> bubbleSink = new ArrayList<BubbleTypes.Bubble>();
}
