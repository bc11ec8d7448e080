// Stand-in for libGDX's HorizontalGroup (shortened name b): children left to right at their preferred sizes.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class b extends j {
	@Override
	public void m() {
		float x = 0;
		for (b_2 child : children) {
			float w = prefWidth(child);
			child.a(x, 0, w, prefHeight(child));
			x += w;
		}
	}

	@Override
	public float n() {
		float w = 0;
		for (b_2 child : children)
			w += prefWidth(child);
		return w;
	}

	@Override
	public float o() {
		float h = 0;
		for (b_2 child : children)
			h = Math.max(h, prefHeight(child));
		return h;
	}
}
