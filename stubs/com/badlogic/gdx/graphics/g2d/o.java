// Stand-in for libGDX's AtlasRegion (shortened name o).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.m;

public class o extends TextureRegion {
	public o(m texture) {
		super(texture);
	}
}
