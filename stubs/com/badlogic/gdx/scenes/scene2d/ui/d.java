// Stand-in for libGDX's Label (shortened name d): text t in the style's font, drawn with java.awt.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.utils.TextBuilder;

public class d extends b_2 {
	/** LabelStyle */
	public static class a {
		final BitmapFont font;
		final com.badlogic.gdx.graphics.b fontColor;

		public a(BitmapFont font, com.badlogic.gdx.graphics.b fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}

	/** The text; call p() after changing it. */
	public final TextBuilder t = new TextBuilder();
	private final a style;

	public d(CharSequence text, a style) {
		this.style = style;
		t.a(text.toString());
		l();
	}

	public void setText(CharSequence text) {
		t.b(0);
		t.a(text.toString());
		p();
	}

	/** The text changed: the enclosing widget groups lay out again. */
	public void p() {
		for (e parent = a_4; parent != null; parent = parent.a_4)
			if (parent instanceof j)
				((j) parent).invalid = true;
	}

	/** pack */
	public void l() {
		b(n(), o());
	}

	/** getPrefWidth */
	public float n() {
		return style.font.width(t.toString());
	}

	/** getPrefHeight */
	public float o() {
		return style.font.getLineHeight();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		com.badlogic.gdx.graphics.b c = style.fontColor;
		batch.a(c.red * color.red, c.green * color.green, c.blue * color.blue, c.alpha * color.alpha * parentAlpha);
		style.font.draw(batch, t.toString(), i_3, j + (height + o()) / 2);
	}
}
