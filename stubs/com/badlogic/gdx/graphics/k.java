// Stand-in for libGDX's Pixmap (shortened name k): a PNG/JPEG decoded with javax.imageio.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.badlogic.gdx.utils.h;

public class k {
	public final BufferedImage image;

	public k(byte[] bytes, int length) {
		try {
			image = ImageIO.read(new ByteArrayInputStream(bytes, 0, length));
		} catch (IOException e) {
			throw new h("Couldn't load pixmap from image data", e);
		}
		if (image == null)
			throw new h("Couldn't load pixmap from image data");
	}
}
