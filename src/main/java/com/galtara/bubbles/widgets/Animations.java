package com.galtara.bubbles.widgets;

import com.badlogic.gdx.scenes.scene2d.b_2;

public final class Animations {
	/** Centres actor on (x, y) with its origin in its middle, so a scale pops it from there. */
	public static void popIn(b_2 actor, float x, float y) {
		actor.a(x - actor.f() / 2, y - actor.g() / 2);
		actor.c(actor.f() / 2, actor.g() / 2);
	}
}
