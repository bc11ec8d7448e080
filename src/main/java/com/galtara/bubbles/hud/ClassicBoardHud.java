package com.galtara.bubbles.hud;

import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.logic.ClassicGame;

/** The shots before the roof moves and the next bubble, beside the shooter. */
public final class ClassicBoardHud extends BoardHud {
	private final ClassicGame game;
	private final d roof = PuzzleHud.label(this, 330, 12);

	public ClassicBoardHud(ClassicGame game) {
		super(game);
		this.game = game;
	}

	@Override
	public void onEvent(Object o) {
		roof.setText("ROOF IN " + game.shotsToRoof());
	}
}
