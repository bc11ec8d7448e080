// Stand-in for libGDX's Graphics: the game View's size, frame delta, and a software framebuffer.
package com.badlogic.gdx;

import android.view.View;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.badlogic.gdx.utils.h;

public class Graphics {
	public final View b;
	/** Seconds since the last frame; set by the backend. */
	public float delta;
	private BufferedImage frame;

	public Graphics(View view) {
		b = view;
	}

	/** width */
	public int a() {
		return b.getWidth() > 0 ? b.getWidth() : b.getResources().getDisplayMetrics().widthPixels;
	}

	/** height */
	public int b() {
		return b.getHeight() > 0 ? b.getHeight() : b.getResources().getDisplayMetrics().heightPixels;
	}

	/** delta time */
	public float e() {
		return delta;
	}

	/** What the screen shows, a() by b() pixels. */
	public BufferedImage getFrame() {
		if (frame == null || frame.getWidth() != a() || frame.getHeight() != b())
			frame = new BufferedImage(a(), b(), BufferedImage.TYPE_INT_RGB);
		return frame;
	}

	public void writePng(File file) {
		try {
			ImageIO.write(getFrame(), "png", file);
		} catch (IOException e) {
			throw new h("Error writing " + file, e);
		}
	}
}
