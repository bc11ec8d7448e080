// Stand-in for libGDX's InputEvent (shortened name f).
package com.badlogic.gdx.scenes.scene2d;

public class f {
	b_2 listenerActor;

	/** The actor whose listener gets the event. */
	public b_2 getListenerActor() {
		return listenerActor;
	}
}
