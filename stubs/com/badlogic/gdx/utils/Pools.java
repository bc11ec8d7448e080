// Stand-in for libGDX's Pools: one Pool per type.
package com.badlogic.gdx.utils;

import java.util.HashMap;
import java.util.Map;

public class Pools {
	private static final Map<Class<?>, Pool<?>> pools = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> Pool<T> get(Class<T> type) {
		return (Pool<T>) pools.computeIfAbsent(type, Pool::new);
	}
}
