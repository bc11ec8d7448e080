// Stand-in for libGDX's Color (shortened name b).
package com.badlogic.gdx.graphics;

public class b {
	/** WHITE, BLACK */
	public static final b b = new b(1, 1, 1, 1), c = new b(0, 0, 0, 1);

	public float red, green, blue, alpha;

	public b(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
