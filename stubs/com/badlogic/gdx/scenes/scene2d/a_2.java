// Stand-in for libGDX's Action (shortened name a_2).
package com.badlogic.gdx.scenes.scene2d;

public abstract class a_2 {
	/** The actor the action is attached to. */
	public b_2 a;
	protected b_2 target;

	/** act; returns true when done */
	public abstract boolean a(float delta);

	/** restart */
	public void q_() {
	}

	public void setActor(b_2 actor) {
		a = actor;
		if (target == null)
			target = actor;
	}

	/** setTarget */
	public void b(b_2 target) {
		this.target = target;
	}
}
