/*
 * Level and score labels fed by game events. The static label helper also builds the labels of the
 * other HUD groups in this package.
 */
package com.galtara.bubbles.hud;

import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.Assets;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.ScoreUpdateEvent;
import com.galtara.engine.events.StartGameMessage;

/** The level and the score, under the play field. */
public final class PuzzleHud extends com.badlogic.gdx.scenes.scene2d.e implements GameEventListener {
	/**
	 * The level at y 44 sits above the score at y 12.
	 */
	private final d level = label(this, 12, 44), score = label(this, 12, 12);

	public PuzzleHud() {
		f_3 = i.c;
	}

	/** A small white label at (x, y) in group. */
	static d label(com.badlogic.gdx.scenes.scene2d.e group, float x, float y) {
		d label = new d("", new d.a(Assets.smallFont, com.badlogic.gdx.graphics.b.b));
		label.a(x, y);
		// Attaching here means callers only keep the returned label so they can call setText on
		// it.
		group.b(label);
		return label;
	}

	@Override
	public void onEvent(Object o) {
		GameEvent e = (GameEvent) o;
		if (e.getType() == EventType.START_GAME) {
			// GameLogic.start sets round to the level, so a level-7 game shows LEVEL 7.
			level.setText("LEVEL " + ((StartGameMessage) e).round);
			score.setText("SCORE 0");
		} else if (e.getType() == EventType.UPDATE_SCORE)
			score.setText("SCORE " + ((ScoreUpdateEvent) e).score);
	}
}
