// Stand-in for libGDX's WidgetGroup (shortened name j): lays out (m()) on act/draw when invalid.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.e;

public class j extends e {
	boolean invalid = true;
	private float laidOutWidth = -1, laidOutHeight = -1;

	/** layout */
	public void m() {
	}

	/** getPrefWidth */
	public float n() {
		return 0;
	}

	/** getPrefHeight */
	public float o() {
		return 0;
	}

	@Override
	protected void childrenChanged() {
		invalid = true;
	}

	private void validate() {
		if (invalid || width != laidOutWidth || height != laidOutHeight) {
			invalid = false;
			laidOutWidth = width;
			laidOutHeight = height;
			m();
		}
	}

	@Override
	public void act(float delta) {
		validate();
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		validate();
		super.draw(batch, parentAlpha);
	}

	/** Preferred sizes: a label's or widget group's own, any other actor's size. */
	static float prefWidth(b_2 actor) {
		return actor instanceof d ? ((d) actor).n() : actor instanceof j ? ((j) actor).n() : actor.f();
	}

	static float prefHeight(b_2 actor) {
		return actor instanceof d ? ((d) actor).o() : actor instanceof j ? ((j) actor).o() : actor.g();
	}
}
