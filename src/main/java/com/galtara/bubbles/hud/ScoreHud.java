/*
 * Keeps a moves number and a score number at fixed screen positions up to date from game events,
 * and creates a "+N" label whenever moves are gained.
 */
package com.galtara.bubbles.hud;

import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.bubbles.events.StartGameEvent;
import com.galtara.bubbles.widgets.NumberLabel;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.MovesUpdateEvent;
import com.galtara.engine.events.ScoreUpdateEvent;

public final class ScoreHud extends e
		implements GameEventListener {

	private NumberLabel			movesLabel;
	private NumberLabel			scoreLabel;
	private int					startMoves;

	public ScoreHud() {
		this.b(ScreenSize.width, ScreenSize.height);
		f_3 = i.c;

		movesLabel = new NumberLabel(
				0, new d.a(
						Assets.smallFont, com.badlogic.gdx.graphics.b.b));

		scoreLabel = new NumberLabel(
				0, new d.a(
						Assets.smallFont, com.badlogic.gdx.graphics.b.b));

		movesLabel.a(400, 700);
		scoreLabel.a(400, 750);

		b(movesLabel);
		b(scoreLabel);
	}

	@Override
	public void onEvent(Object in) {
		GameEvent e = (GameEvent) in;
		// Three independent checks by identity. START_GAME casts to StartGameEvent, keeps the
		// starting moves in startMoves and resets both labels through setValue.
		if (e.getType() == EventType.START_GAME) {
			startMoves = ((StartGameEvent) e).moves;
			movesLabel.setValue(startMoves);
			scoreLabel.setValue(0);
		}
		if (e.getType() == EventType.UPDATE_MOVES) {
			MovesUpdateEvent event = (MovesUpdateEvent) e;
			// Updates write only the value field. A gain with a delta of 3 also creates a "+3"
			// label positioned 30 below the moves label's j value.
			movesLabel.value = event.movesLeft;
			if (event.gained) {
				// floating "+N" label that drifts down and removes itself
				d popup = new d(
						"+" + event.delta,
						new d.a(
								Assets.smallFont, com.badlogic.gdx.graphics.b.b));
				popup.a(movesLabel.i_3, movesLabel.j - 30);
				popup.a(
						com.badlogic.gdx.scenes.scene2d.a.a.a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(-100f, 3f),
								com.badlogic.gdx.scenes.scene2d.a.a.a()));
				b(popup);
			}
		}
		if (e.getType() == EventType.UPDATE_SCORE) {
			ScoreUpdateEvent event = (ScoreUpdateEvent) e;
			// The score is taken exactly as sent, with no comparison against the previous value.
			scoreLabel.value = event.score;
		}
	}
}
