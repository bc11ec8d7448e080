// Stand-in for libGDX's Actor (shortened name b_2).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
	/** name */
	public String e_3;
	/** touchable */
	public i f_3 = i.a;
	/** visible */
	public boolean g_3 = true;
	/** x, y */
	public float i_3, j;
	/** parent */
	public e a_4;
	public float width, height, scaleX = 1, scaleY = 1, originX, originY;
	public final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
	final Array<a_2> actions = new Array<>();
	final Array<g> listeners = new Array<>();
	/** Set on a stage's root. */
	h stage;

	/** setPosition */
	public void a(float x, float y) {
		i_3 = x;
		j = y;
	}

	/** setSize */
	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** setBounds */
	public void a(float x, float y, float width, float height) {
		a(x, y);
		b(width, height);
	}

	/** setColor */
	public void b(float r, float g, float b, float a) {
		color.red = r;
		color.green = g;
		color.blue = b;
		color.alpha = a;
	}

	/** setOrigin */
	public void c(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** setHeight */
	public void c(float height) {
		this.height = height;
	}

	/** setScale */
	public void d(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	/** clearActions */
	public void c() {
		for (a_2 action : actions)
			action.setActor(null);
		actions.clear();
	}

	/** remove from the parent */
	public boolean remove() {
		if (a_4 == null)
			return false;
		e parent = a_4;
		parent.children.removeValue(this);
		a_4 = null;
		parent.childrenChanged();
		return true;
	}

	/** clear: actions and listeners */
	public void e() {
		c();
		listeners.clear();
	}

	/** getWidth */
	public float f() {
		return width;
	}

	/** getHeight */
	public float g() {
		return height;
	}

	/** addAction */
	public void a(a_2 action) {
		action.setActor(this);
		actions.a(action);
	}

	public void removeAction(a_2 action) {
		if (actions.removeValue(action))
			action.setActor(null);
	}

	/** addListener */
	public void a(g listener) {
		if (!listeners.contains(listener))
			listeners.a(listener);
	}

	public void act(float delta) {
		for (a_2 action : snapshot(actions))
			if (action.a(delta) && actions.removeValue(action))
				action.setActor(null);
	}

	public void draw(Batch batch, float parentAlpha) {
	}

	/** The touchable, visible actor at x, y (local coordinates), or null. */
	public b_2 hit(float x, float y) {
		// This always checks touchable and visibility, while libGDX's Actor.hit takes a touchable
		// flag and skips the touchable check when it is false.
		return f_3 == i.a && g_3 && x >= 0 && x < f() && y >= 0 && y < g() ? this : null;
	}

	public h getStage() {
		b_2 a = this;
		while (a.a_4 != null)
			a = a.a_4;
		return a.stage;
	}

	/** Parent coordinates to this actor's, scaling about the origin. */
	float[] parentToLocal(float x, float y) {
		// Only scale and origin are undone here, while libGDX's parentToLocalCoordinates also
		// undoes rotation.
		return new float[] { (x - i_3 - originX) / scaleX + originX, (y - j - originY) / scaleY + originY };
	}

	float[] stageToLocal(float x, float y) {
		float[] p = a_4 == null ? new float[] { x, y } : a_4.stageToLocal(x, y);
		return parentToLocal(p[0], p[1]);
	}

	static <T> List<T> snapshot(Array<T> array) {
		List<T> copy = new ArrayList<>();
		for (T t : array)
			copy.add(t);
		return copy;
	}
}
