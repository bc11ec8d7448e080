// Stand-in for libGDX's StringBuilder (named TextBuilder so it does not hide java.lang.StringBuilder).
package com.badlogic.gdx.utils;

public class TextBuilder {
	private final StringBuilder s = new StringBuilder();

	/** setLength */
	public void b(int length) {
		s.setLength(length);
	}

	/** append */
	public TextBuilder c(int value) {
		s.append(value);
		return this;
	}

	/** append */
	public TextBuilder a(String value) {
		s.append(value);
		return this;
	}

	@Override
	public String toString() {
		return s.toString();
	}
}
