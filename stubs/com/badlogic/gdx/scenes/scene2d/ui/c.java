// Stand-in for libGDX's Image (shortened name c): a drawable, sized to it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class c extends b_2 {
	private final com.badlogic.gdx.scenes.scene2d.b.a drawable;

	public c(TextureRegion region) {
		this(new com.badlogic.gdx.scenes.scene2d.b.i(region));
	}

	public c(com.badlogic.gdx.scenes.scene2d.b.a drawable) {
		this.drawable = drawable;
		b(drawable.f_3, drawable.g);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.a(color.red, color.green, color.blue, color.alpha * parentAlpha);
		com.badlogic.gdx.graphics.g2d.b sb = (com.badlogic.gdx.graphics.g2d.b) batch;
		// Only scale picks the transform path here, while libGDX's Image also takes it when
		// rotated.
		if (drawable instanceof com.badlogic.gdx.scenes.scene2d.b.j && (scaleX != 1 || scaleY != 1))
			((com.badlogic.gdx.scenes.scene2d.b.j) drawable).a(sb, i_3, j, originX, originY, width, height, scaleX,
					scaleY, 0);
		else
			drawable.a(sb, i_3, j, width, height);
	}
}
