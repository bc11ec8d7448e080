// Stand-in for libGDX's Pool: new objects through the type's no-argument constructor.
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class Pool<T> {
	public interface Poolable {
		void reset();
	}

	private final Class<T> type;
	private final ArrayList<T> free = new ArrayList<>();

	Pool(Class<T> type) {
		this.type = type;
	}

	public T obtain() {
		if (!free.isEmpty())
			return free.remove(free.size() - 1);
		try {
			Constructor<T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new h("Unable to create new instance: " + type.getName(), e);
		}
	}

	/**
	 * A null object is kept here, while libGDX's Pool.free throws IllegalArgumentException for
	 * null.
	 */
	public void free(T object) {
		if (object instanceof Poolable)
			((Poolable) object).reset();
		free.add(object);
	}
}
