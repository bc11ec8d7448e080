package com.galtara.engine.events;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The game loop: events sent before start() wait; after it, each event goes to every listener in
 * the order they were added, first in first out.
 */
public class MessageSink<T extends GameEvent> {
	private final Object id;
	private final List<GameEventListener> listeners = new ArrayList<GameEventListener>();
	private final ArrayDeque<T> queue = new ArrayDeque<T>();
	private boolean started;
	private boolean delivering;

	public MessageSink(Object id) {
		this.id = id;
	}

	public void add(GameEventListener listener) {
		listeners.add(listener);
	}

	public void send(T event) {
		event.source = id;
		queue.add(event);
		deliver();
	}

	public void start() {
		started = true;
		deliver();
	}

	private void deliver() {
		if (!started || delivering)
			return;
		delivering = true;
		try {
			for (T event = queue.poll(); event != null; event = queue.poll()) {
				for (int i = 0; i < listeners.size(); i++)
					listeners.get(i).onEvent(event);
			}
		} finally {
			delivering = false;
		}
	}
}
