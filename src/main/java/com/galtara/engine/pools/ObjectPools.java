package com.galtara.engine.pools;

import com.galtara.bubbles.EventQueues;

import java.util.ArrayList;

/** The shared pools of game objects and the shared event queues. */
public final class ObjectPools {
	/** Free objects kept for reuse; reset() drops them all. */
	public static final class Pool<T> extends ArrayList<T> {
		public void reset() {
			clear();
		}
	}

	private static final ObjectPools instance = new ObjectPools();

	public final Pool<Object> bubbles = new Pool<Object>(), lines = new Pool<Object>(), combos = new Pool<Object>(),
			particles = new Pool<Object>(), balls = new Pool<Object>(), texts = new Pool<Object>(),
			effects = new Pool<Object>();
	public final EventQueues events = new EventQueues();

	public static ObjectPools getInstance() {
		return instance;
	}
}
