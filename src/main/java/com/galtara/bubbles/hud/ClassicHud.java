/*
 * Shows the classic score. It resets to 0 on START_GAME and takes each UPDATE_SCORE event's score,
 * which GameLogic sends as the running total after every pop.
 */
package com.galtara.bubbles.hud;

import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.ScoreUpdateEvent;

/** The classic game's score. */
public final class ClassicHud extends com.badlogic.gdx.scenes.scene2d.e implements GameEventListener {
	/**
	 * Sits at (12, 12), the spot PuzzleHud also uses for its score.
	 */
	private final d score = PuzzleHud.label(this, 12, 12);

	public ClassicHud() {
		f_3 = i.c;
	}

	@Override
	public void onEvent(Object o) {
		GameEvent e = (GameEvent) o;
		if (e.getType() == EventType.START_GAME)
			score.setText("SCORE 0");
		else if (e.getType() == EventType.UPDATE_SCORE)
			score.setText("SCORE " + ((ScoreUpdateEvent) e).score);
	}
}
