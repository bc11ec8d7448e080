// Stand-in for libGDX's SpriteBatch (shortened name b): draws into Graphics' software framebuffer, y up in world.
package com.badlogic.gdx.graphics.g2d;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;

public class b implements Batch {
	private final Matrix4 projection = new Matrix4(), transform = new Matrix4(), combined = new Matrix4();
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private Graphics2D g;
	private int w, h;

	@Override
	public void a(float r, float g, float b, float a) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
	}

	@Override
	public void a() {
		BufferedImage frame = Gdx.b.getFrame();
		w = frame.getWidth();
		h = frame.getHeight();
		g = frame.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	@Override
	public void b() {
		g.dispose();
		g = null;
	}

	@Override
	public void a(TextureRegion region, float x, float y, float width, float height) {
		// Calling draw before begin fails here with a NullPointerException on g, where libGDX's
		// SpriteBatch throws an IllegalStateException.
		float[] p = project(x, y), q = project(x + width, y + height);
		BufferedImage image = region.l.image;
		// Only the batch alpha reaches images; red, green and blue are ignored here, unlike
		// libGDX, which tints each sprite by the full batch colour.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, c(alpha)));
		g.drawImage(image, Math.round(p[0]), Math.round(q[1]), Math.round(q[0]), Math.round(p[1]), 0, 0,
				image.getWidth(), image.getHeight(), null);
	}

	@Override
	public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		a(region, x + originX - originX * scaleX, y + originY - originY * scaleY, width * scaleX, height * scaleY);
	}

	@Override
	public void a(Matrix4 projection) {
		this.projection.set(projection);
		combined.set(projection).b(transform);
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	@Override
	public Matrix4 getTransformMatrix() {
		return transform;
	}

	@Override
	public void setTransformMatrix(Matrix4 transform) {
		this.transform.set(transform);
		combined.set(projection).b(transform);
	}

	/** BitmapFont's drawing: the text in the batch colour, its top at y, scaled with the projection. */
	void text(BitmapFont font, String text, float x, float y) {
		float[] p = project(x, y), q = project(x + 1, y - 1);
		Graphics2D t = (Graphics2D) g.create();
		t.translate(p[0], p[1]);
		t.scale(q[0] - p[0], q[1] - p[1]);
		t.setComposite(AlphaComposite.SrcOver);
		t.setFont(font.font);
		t.setColor(new Color(c(red), c(green), c(blue), c(alpha)));
		t.drawString(text, 0, font.metrics.getAscent());
		t.dispose();
	}

	/** World to framebuffer pixels (y down). */
	private float[] project(float x, float y) {
		float[] v = combined.val;
		float nw = v[3] * x + v[7] * y + v[15];
		float nx = (v[0] * x + v[4] * y + v[12]) / nw, ny = (v[1] * x + v[5] * y + v[13]) / nw;
		return new float[] { (nx + 1) / 2 * w, (1 - ny) / 2 * h };
	}

	private static float c(float v) {
		return Math.max(0, Math.min(1, v));
	}
}
