// Stand-in for libGDX's VerticalGroup (shortened name h): children top to bottom, v apart, at their preferred sizes.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class h extends j {
	/** spacing */
	public float v;

	@Override
	public void m() {
		float y = g();
		for (b_2 child : children) {
			float h = prefHeight(child);
			y -= h;
			child.a(0, y, prefWidth(child), h);
			y -= v;
		}
	}

	@Override
	public float n() {
		float w = 0;
		for (b_2 child : children)
			w = Math.max(w, prefWidth(child));
		return w;
	}

	@Override
	public float o() {
		float h = 0;
		for (b_2 child : children)
			h += prefHeight(child);
		return children.size == 0 ? 0 : h + v * (children.size - 1);
	}
}
