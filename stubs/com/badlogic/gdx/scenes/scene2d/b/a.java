// Stand-in for libGDX's BaseDrawable (shortened name a): f_3, g are the minimum width and height.
package com.badlogic.gdx.scenes.scene2d.b;

public class a {
	public float f_3, g;

	/** draw */
	public void a(com.badlogic.gdx.graphics.g2d.b batch, float x, float y, float width, float height) {
	}
}
