// Stand-in for libGDX's Batch.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public interface Batch {
	/** setColor */
	void a(float r, float g, float b, float a);

	/** begin */
	void a();

	/** end */
	void b();

	/** draw */
	void a(TextureRegion region, float x, float y, float width, float height);

	/** draw, scaled about the origin; rotation is ignored */
	void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation);

	/** setProjectionMatrix */
	void a(Matrix4 projection);

	Matrix4 getTransformMatrix();

	void setTransformMatrix(Matrix4 transform);
}
