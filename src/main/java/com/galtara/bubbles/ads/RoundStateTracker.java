/*
 * Draws one line of banner text set by game events: START_GAME shows it for two seconds, a win or
 * loss until the next start, and act counts the time down each frame.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.screens.CameraBase;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.StartGameMessage;

/** A banner with the round's state: "LEVEL n" for two seconds at the start, the result at the end. */
public final class RoundStateTracker extends Actor implements GameEventListener {
	private String text = "";
	private float shown;
	private final Matrix4 old = new Matrix4(), undo = new Matrix4(), upright = new Matrix4();

	@Override
	public void onEvent(Object o) {
		// Every event handed in must be a GameEvent, and a START_GAME one must be a
		// StartGameMessage.
		GameEvent e = (GameEvent) o;
		if (e.getType() == EventType.START_GAME) {
			int round = ((StartGameMessage) e).round;
			// Round 0 or below shows "GO!" instead; round 3 gives "LEVEL 3".
			text = round > 0 ? "LEVEL " + round : "GO!";
			shown = 2;
		} else if (e.getType() == EventType.WIN_GAME || e.getType() == EventType.LOSE_GAME) {
			text = e.getType() == EventType.WIN_GAME ? "YOU WIN" : "GAME OVER";
			// Float.MAX_VALUE minus a frame's delta stays MAX_VALUE in float, so the result never
			// times out.
			shown = Float.MAX_VALUE;
		}
	}

	@Override
	public void act(float delta) {
		shown -= delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (shown <= 0)
			return;
		// upright in world units: the camera this is attached to is undone
		old.set(batch.getTransformMatrix());
		undo.set(((CameraBase) a_4).getProjectionMatrix()).inv();
		batch.setTransformMatrix(upright.set(old).b(undo));
		// Centred horizontally by the font's text width, at a fixed y of 520.
		Assets.titleFont.draw(batch, text, (ScreenSize.width - Assets.titleFont.width(text)) / 2, 520);
		batch.setTransformMatrix(old);
	}
}
