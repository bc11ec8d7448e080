// Stand-in for libGDX's BitmapFont: a TrueType font from the class path, drawn with java.awt.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import com.badlogic.gdx.utils.h;

public class BitmapFont {
	final Font font;
	final FontMetrics metrics;

	public BitmapFont(String fontAsset, int size) {
		try (InputStream in = BitmapFont.class.getClassLoader().getResourceAsStream(fontAsset)) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont((float) size);
		} catch (IOException | FontFormatException e) {
			throw new h("Error loading font " + fontAsset, e);
		}
		metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
	}

	/** Draws in the batch colour; y is the top of the text. */
	public void draw(Batch batch, CharSequence text, float x, float y) {
		((b) batch).text(this, text.toString(), x, y);
	}

	public float width(CharSequence text) {
		return metrics.stringWidth(text.toString());
	}

	public float getLineHeight() {
		return metrics.getHeight();
	}
}
