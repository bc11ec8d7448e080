// Stand-in for libGDX's Stage (shortened name h): an actor tree under a root group, fed by Input.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Matrix4;

public class h implements InputProcessor {
	/** viewport */
	public final com.badlogic.gdx.utils.c.c b;
	/** batch */
	public final com.badlogic.gdx.graphics.g2d.b c = new com.badlogic.gdx.graphics.g2d.b();
	private final e root = new e();
	/** Per pointer: the listeners that took its touch down, with their actors. */
	private final Map<Integer, List<Focus>> touchFocus = new HashMap<>();

	private record Focus(g listener, b_2 actor) {
	}

	public h(com.badlogic.gdx.utils.c.c viewport) {
		b = viewport;
		root.stage = this;
	}

	/** addActor */
	public void a(b_2 actor) {
		root.b(actor);
	}

	/** addListener */
	public void a(g listener) {
		root.a(listener);
	}

	/** act */
	public void a(float delta) {
		root.act(delta);
	}

	/** draw, with the batch's projection as set */
	public void a() {
		c.a();
		root.draw(c, 1);
		c.b();
	}

	/** dispose: clears every actor of the tree */
	public void c() {
		clear(root);
	}

	private static void clear(b_2 actor) {
		if (actor instanceof e)
			for (b_2 child : b_2.snapshot(((e) actor).children))
				clear(child);
		actor.e();
	}

	/** Screen pixels to stage coordinates, through the inverse of the batch's projection. */
	private float[] toStage(int screenX, int screenY) {
		float[] v = new Matrix4().set(c.getProjectionMatrix()).inv().val;
		float x = 2f * screenX / Gdx.b.a() - 1, y = 1 - 2f * screenY / Gdx.b.b();
		float w = v[3] * x + v[7] * y + v[15];
		return new float[] { (v[0] * x + v[4] * y + v[12]) / w, (v[1] * x + v[5] * y + v[13]) / w };
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float[] s = toStage(screenX, screenY);
		b_2 hit = root.hit(s[0], s[1]), target = hit == null ? root : hit;
		List<Focus> focus = new ArrayList<>();
		for (b_2 actor = target; actor != null; actor = actor.a_4) {
			float[] p = actor.stageToLocal(s[0], s[1]);
			for (g listener : b_2.snapshot(actor.listeners))
				if (listener.touchDown(event(actor), p[0], p[1], pointer, button))
					focus.add(new Focus(listener, actor));
		}
		touchFocus.put(pointer, focus);
		return !focus.isEmpty();
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		float[] s = toStage(screenX, screenY);
		for (Focus t : touchFocus.getOrDefault(pointer, List.of())) {
			float[] p = t.actor.stageToLocal(s[0], s[1]);
			t.listener.touchDragged(event(t.actor), p[0], p[1], pointer);
		}
		return touchFocus.containsKey(pointer);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		float[] s = toStage(screenX, screenY);
		List<Focus> focus = touchFocus.remove(pointer);
		for (Focus t : focus == null ? List.<Focus>of() : focus) {
			float[] p = t.actor.stageToLocal(s[0], s[1]);
			t.listener.touchUp(event(t.actor), p[0], p[1], pointer, button);
		}
		return focus != null;
	}

	private static f event(b_2 listenerActor) {
		f event = new f();
		event.listenerActor = listenerActor;
		return event;
	}

	/** Key downs go to the stage's (the root's) listeners. */
	@Override
	public boolean keyDown(int keycode) {
		boolean handled = false;
		for (g listener : b_2.snapshot(root.listeners))
			handled |= listener.c(keycode);
		return handled;
	}
}
