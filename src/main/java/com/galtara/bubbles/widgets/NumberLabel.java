package com.galtara.bubbles.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.d;

/**
 * A label that shows a number followed by suffix. setValue shows the number at once; writing value
 * makes the shown number count up (or down) to it.
 */
public class NumberLabel extends d {
	/** The number the label counts to. */
	public int value;
	public String suffix = "";
	private float shown;
	private String shownSuffix = "";

	public NumberLabel(int value, d.a style) {
		super("", style);
		setValue(value);
	}

	public void setValue(int value) {
		this.value = value;
		shown = value;
		show();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if ((int) shown != value || !shownSuffix.equals(suffix)) {
			float step = Math.max(1, Math.abs(value - shown) * 5 * delta);
			shown = value > shown ? Math.min(value, shown + step) : Math.max(value, shown - step);
			show();
		}
	}

	private void show() {
		shownSuffix = suffix;
		t.b(0);
		t.c((int) shown);
		t.a(suffix);
		p();
	}
}
