package com.galtara.bubbles.logic;

import com.galtara.bubbles.Assets;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.LevelParamManager;
import com.galtara.bubbles.LevelProgress;
import com.galtara.bubbles.modes.RoundMode;
import com.galtara.bubbles.screens.ArcadeGameScreen;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;

/** A level of the pack whose layout comes down over time; it loses at the bottom line. */
public final class ArcadeGame extends GameLogic implements RoundMode {
	/** Field units a second the layout comes down, before the level's slowdown. */
	static final float DESCENT = 15;

	private final float speed;

	public ArcadeGame(MessageSink<GameEvent> loop, int level) {
		super(loop, level, Assets.levelData.get(level).shots);
		speed = DESCENT - LevelParamManager.getArcadeParams(level).slowdownVel;
		fill(Assets.levelData.get(level).rows);
		start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!over) {
			grid.top += speed * delta;
			if (lowest() > BOTTOM_LINE)
				end(false);
		}
	}

	@Override
	public int getRound() {
		return level;
	}

	@Override
	public com.badlogic.gdx.o nextScreen() {
		return new ArcadeGameScreen(ArcadeGame.class, GameConfig.sfxVolume,
				won ? Math.min(level + 1, LevelProgress.getLastLevel()) : level);
	}
}
