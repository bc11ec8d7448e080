package com.galtara.bubbles.logic;

import com.galtara.bubbles.Assets;
import com.galtara.bubbles.LevelProgress;
import com.galtara.bubbles.modes.RoundMode;
import com.galtara.bubbles.screens.ScreenFactory;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;

/** A level of the pack, with its shots. */
public final class PuzzleGame extends GameLogic implements RoundMode {
	public PuzzleGame(MessageSink<GameEvent> loop, int level) {
		super(loop, level, Assets.levelData.get(level).shots);
		fill(Assets.levelData.get(level).rows);
		start();
	}

	@Override
	public int getRound() {
		return level;
	}

	/** The next level after a win, the same after a loss. */
	@Override
	public com.badlogic.gdx.o nextScreen() {
		return ScreenFactory.createPuzzle(won ? Math.min(level + 1, LevelProgress.getLastLevel()) : level);
	}
}
