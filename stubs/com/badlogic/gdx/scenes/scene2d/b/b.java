// Stand-in for libGDX's ClickListener (shortened name b): a(event) after a touch down and up on its actor.
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;

public class b extends g {
	private int pressedPointer = -1;

	@Override
	public boolean touchDown(f event, float x, float y, int pointer, int button) {
		if (pressedPointer != -1)
			return false;
		pressedPointer = pointer;
		return true;
	}

	@Override
	public void touchUp(f event, float x, float y, int pointer, int button) {
		if (pointer != pressedPointer)
			return;
		pressedPointer = -1;
		if (event.getListenerActor().hit(x, y) != null)
			a(event);
	}

	/** clicked */
	public void a(f event) {
	}
}
