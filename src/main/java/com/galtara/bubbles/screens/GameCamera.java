package com.galtara.bubbles.screens;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.i;
import com.galtara.bubbles.logic.FloatingGame;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.engine.events.GameEvent;
import com.galtara.util.events.InputEvent;

/**
 * Draws its children in the logic's play field (y down from logic.viewTop) and sends the touches
 * on it to the logic's loop as InputEvents in world units. In Floating it follows the lowest row.
 */
public final class GameCamera extends CameraBase {
	/** Where the lowest row is kept in Floating, in field units below the view's top. */
	private static final float FOLLOW = 480;

	private final GameLogic logic;
	private final Matrix4 field = new Matrix4(), outer = new Matrix4(), inner = new Matrix4();

	public GameCamera(GameLogic logic) {
		this.logic = logic;
		f_3 = i.a;
		b(ScreenSize.width, ScreenSize.height);
		a(new com.badlogic.gdx.scenes.scene2d.g() {
			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.f event, float x, float y, int pointer, int button) {
				send(InputEvent.Action.DOWN, x, y);
				return true;
			}

			@Override
			public void touchDragged(com.badlogic.gdx.scenes.scene2d.f event, float x, float y, int pointer) {
				send(InputEvent.Action.DRAG, x, y);
			}

			@Override
			public void touchUp(com.badlogic.gdx.scenes.scene2d.f event, float x, float y, int pointer, int button) {
				send(InputEvent.Action.UP, x, y);
			}
		});
	}

	private void send(InputEvent.Action action, float x, float y) {
		InputEvent e = GameEvent.obtain(InputEvent.class);
		e.type = action;
		e.x = x;
		e.y = y;
		logic.loop.send(e);
	}

	/** Field to world. */
	@Override
	public Matrix4 getProjectionMatrix() {
		field.idt();
		field.val[5] = -1;
		field.val[13] = ScreenSize.height + logic.viewTop;
		return field;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (logic instanceof FloatingGame)
			logic.viewTop += (logic.lowest() - FOLLOW - logic.viewTop) * Math.min(1, 3 * delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		outer.set(batch.getTransformMatrix());
		batch.setTransformMatrix(inner.set(outer).b(getProjectionMatrix()));
		super.draw(batch, parentAlpha);
		batch.setTransformMatrix(outer);
	}
}
