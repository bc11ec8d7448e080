/*
 * Keeps a shots-left label in step with START_GAME and UPDATE_MOVES events, and ignores every
 * other event type. It also draws the logic's next bubble beside the shooter until the game is
 * over.
 */
package com.galtara.bubbles.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.events.StartGameEvent;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.MovesUpdateEvent;

/** The shots left and the next bubble, beside the shooter. */
public class BoardHud extends com.badlogic.gdx.scenes.scene2d.e implements GameEventListener {
	private final GameLogic logic;
	/**
	 * PuzzleHud.label adds the label to this group as it builds it, so the label is attached
	 * before the constructor body runs.
	 */
	private final d shots = PuzzleHud.label(this, 340, 12);

	public BoardHud(GameLogic logic) {
		this.logic = logic;
		f_3 = i.c;
	}

	@Override
	public void onEvent(Object o) {
		GameEvent e = (GameEvent) o;
		// The cast follows the type: START_GAME is taken to be the StartGameEvent that
		// GameLogic.start sends, and UPDATE_MOVES a MovesUpdateEvent.
		if (e.getType() == EventType.START_GAME)
			shots.setText("SHOTS " + ((StartGameEvent) e).moves);
		else if (e.getType() == EventType.UPDATE_MOVES)
			shots.setText("SHOTS " + ((MovesUpdateEvent) e).movesLeft);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Read from logic on every frame, so the preview follows each shot without needing an
		// event.
		if (!logic.over)
			batch.a(Assets.bubble(logic.next), 300, 65, 30, 30);
	}
}
