package com.galtara.engine.events;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * An event of a game loop. source is the id of the loop that sent it; type is an enum constant
 * (EventType, AdState, BubbleEvent, ...) that listeners switch on.
 */
public class GameEvent implements Message, Pool.Poolable {
	public Object source;
	public Object type;

	public static <T> T obtain(Class<T> type) {
		return Pools.get(type).obtain();
	}

	@Override
	public Object getType() {
		return type;
	}

	@Override
	public void reset() {
		source = null;
	}
}
