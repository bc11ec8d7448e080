// Stand-in for libGDX's TransformDrawable (shortened name j).
package com.badlogic.gdx.scenes.scene2d.b;

public interface j {
	/** draw, scaled about the origin */
	void a(com.badlogic.gdx.graphics.g2d.b batch, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation);
}
