// Stand-in for libGDX's TextureRegion: the whole texture; q and r are its width and height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class TextureRegion {
	public m l;
	public int q, r;

	public TextureRegion(m texture) {
		l = texture;
		q = texture.image.getWidth();
		r = texture.image.getHeight();
	}
}
