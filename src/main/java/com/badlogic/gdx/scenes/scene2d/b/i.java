/*
 * Wraps a TextureRegion and exposes it through two a overloads, each forwarding that region and
 * the given bounds to the batch's a method; the longer one also passes origin, scale and rotation
 * through unchanged.
 */
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class i extends a implements j {
	public TextureRegion h;

	/**
	 * Leaves h null, so h must be assigned before either a overload is called.
	 */
	public i() {
	}

	public i(TextureRegion region) {
		this.h = region;
		f_3 = region.q;
		g = region.r;
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float x, float y, float width, float height) {
		batch.a(h, x, y, width, height);
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
		batch.a(h, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
