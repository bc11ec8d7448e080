package com.galtara.bubbles.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.logic.ClassicGame;

/** The shots before the roof moves and the next bubble, beside the shooter. */
public final class ClassicBoardHud extends com.badlogic.gdx.scenes.scene2d.e
		implements com.galtara.engine.events.GameEventListener {
	private final ClassicGame game;
	private final d roof = PuzzleHud.label(this, 330, 12);

	public ClassicBoardHud(ClassicGame game) {
		this.game = game;
		f_3 = i.c;
	}

	@Override
	public void onEvent(Object o) {
		roof.setText("ROOF IN " + game.shotsToRoof());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (!game.over)
			batch.a(Assets.bubble(game.next), 300, 65, 30, 30);
	}
}
