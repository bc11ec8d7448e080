// Stand-in for libGDX's InputListener (shortened name g): coordinates are local to the listener's actor.
package com.badlogic.gdx.scenes.scene2d;

public class g {
	/** keyDown */
	public boolean c(int keycode) {
		return false;
	}

	/** Returns true to get the drags and the up of this touch. */
	public boolean touchDown(f event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchDragged(f event, float x, float y, int pointer) {
	}

	public void touchUp(f event, float x, float y, int pointer, int button) {
	}
}
