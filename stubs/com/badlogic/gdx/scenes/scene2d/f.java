// Stand-in for libGDX's InputEvent (shortened name f).
package com.badlogic.gdx.scenes.scene2d;

public class f {
	public float stageX, stageY;
	b_2 target, listenerActor;

	public b_2 getTarget() {
		return target;
	}

	/** The actor whose listener gets the event. */
	public b_2 getListenerActor() {
		return listenerActor;
	}
}
