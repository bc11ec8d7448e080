// Stand-in for libGDX's Texture (shortened name m): the decoded image; filters are not applied.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;

public class m {
	/** TextureFilter */
	public enum a {
		Linear
	}

	public final BufferedImage image;

	public m(k pixmap) {
		image = pixmap.image;
	}

	/** setFilter */
	public void b(a minFilter, a magFilter) {
	}
}
