// Stand-in for libGDX's Array under its shortened name a_2: field b is the size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class a_2<T> implements Iterable<T> {
	public int b;
	private final ArrayList<T> items = new ArrayList<>();

	/** add */
	public void a(T value) {
		items.add(value);
		b++;
	}

	/** pop */
	public T a() {
		return items.remove(--b);
	}

	/** clear */
	public void d() {
		items.clear();
		b = 0;
	}

	public T get(int index) {
		return items.get(index);
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableList(items).iterator();
	}
}
