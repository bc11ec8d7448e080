package com.galtara.bubbles.screens;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.i;

/** A group that holds a screen's actors and says how its world is projected. */
public abstract class CameraBase extends com.badlogic.gdx.scenes.scene2d.e {

	public CameraBase() {
		f_3 = i.c;
	}

	public void attach(b_2 actor) {
		b(actor);
	}

	public abstract Matrix4 getProjectionMatrix();
}
