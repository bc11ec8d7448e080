// Stand-in for libGDX's GL20: clearing fills the software framebuffer; blending is always on.
package com.badlogic.gdx;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GL20 {
	private Color clear = Color.BLACK;

	public void glClearColor(float r, float g, float b, float a) {
		clear = new Color(c(r), c(g), c(b));
	}

	public void glClear(int mask) {
		if ((mask & 16384) == 0)
			return;
		BufferedImage frame = Gdx.b.getFrame();
		Graphics2D g = frame.createGraphics();
		g.setColor(clear);
		g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
		g.dispose();
	}

	/**
	 * Ignored here, whereas OpenGL's glEnable turns the capability on.
	 */
	public void glEnable(int cap) {
	}

	public void glBlendFunc(int sfactor, int dfactor) {
	}

	private static float c(float v) {
		return Math.max(0, Math.min(1, v));
	}
}
