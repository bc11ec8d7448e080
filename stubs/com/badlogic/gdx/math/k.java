// Stand-in for libGDX's Rectangle (shortened name k): fields c, d, e, f are x, y, width, height.
package com.badlogic.gdx.math;

public class k {
	public float c, d, e, f;

	/** set */
	public k a(float x, float y, float width, float height) {
		c = x;
		d = y;
		e = width;
		f = height;
		return this;
	}
}
