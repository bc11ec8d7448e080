// Stand-in for libGDX's Group (shortened name e): children drawn translated by the position and scaled about the origin.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Array;

public class e extends b_2 {
	public final Array<b_2> children = new Array<>();
	private final Matrix4 old = new Matrix4(), local = new Matrix4(), combined = new Matrix4();

	/** addActor */
	public void b(b_2 actor) {
		actor.remove();
		children.a(actor);
		actor.a_4 = this;
		childrenChanged();
	}

	/** clearChildren */
	public void d() {
		for (b_2 child : children)
			child.a_4 = null;
		children.clear();
		childrenChanged();
	}

	/** clear: actions, listeners and children */
	@Override
	public void e() {
		super.e();
		d();
	}

	protected void childrenChanged() {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (b_2 child : snapshot(children))
			child.act(delta);
	}

	/**
	 * This always applies the transform, without rotation, while libGDX's Group transforms only
	 * when transform is on, and also rotates.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		old.set(batch.getTransformMatrix());
		local.val[0] = scaleX;
		local.val[5] = scaleY;
		local.val[12] = i_3 + originX - originX * scaleX;
		local.val[13] = j + originY - originY * scaleY;
		batch.setTransformMatrix(combined.set(old).b(local));
		for (int k = 0; k < children.size; k++) {
			b_2 child = children.get(k);
			if (child.g_3)
				child.draw(batch, parentAlpha * color.alpha);
		}
		batch.setTransformMatrix(old);
	}

	@Override
	public b_2 hit(float x, float y) {
		if (f_3 == i.b || !g_3)
			return null;
		for (int k = children.size - 1; k >= 0; k--) {
			b_2 child = children.get(k);
			float[] p = child.parentToLocal(x, y);
			b_2 hit = child.hit(p[0], p[1]);
			if (hit != null)
				return hit;
		}
		return super.hit(x, y);
	}
}
