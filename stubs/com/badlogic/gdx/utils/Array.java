// Stand-in for libGDX's Array: public size, identity comparisons, an iterator that can remove.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	public int size;
	private final ArrayList<T> items = new ArrayList<>();

	public Array() {
	}

	public Array(T[] array) {
		for (T t : array)
			a(t);
	}

	/** add */
	public void a(T value) {
		items.add(value);
		size++;
	}

	public T get(int index) {
		return items.get(index);
	}

	/**
	 * On an empty array this throws IndexOutOfBoundsException, where libGDX's Array throws
	 * IllegalStateException.
	 */
	public T peek() {
		return items.get(size - 1);
	}

	public T removeIndex(int index) {
		size--;
		return items.remove(index);
	}

	public boolean removeValue(T value) {
		for (int i = 0; i < size; i++)
			if (items.get(i) == value) {
				removeIndex(i);
				return true;
			}
		return false;
	}

	public boolean contains(T value) {
		for (T t : items)
			if (t == value)
				return true;
		return false;
	}

	public void clear() {
		items.clear();
		size = 0;
	}

	@Override
	public Iterator<T> iterator() {
		final Iterator<T> it = items.iterator();
		return new Iterator<T>() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public T next() {
				return it.next();
			}

			@Override
			public void remove() {
				it.remove();
				size--;
			}
		};
	}
}
