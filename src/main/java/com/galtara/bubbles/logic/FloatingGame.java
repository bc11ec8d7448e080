package com.galtara.bubbles.logic;

import com.galtara.bubbles.Assets;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;

/** A level of the pack played with moves; a large pop gains a move for every three bubbles. */
public final class FloatingGame extends GameLogic {
	static final int LARGE_POP = 6;

	public FloatingGame(MessageSink<GameEvent> loop, int level) {
		super(loop, level, Assets.levelData.get(level).shots);
		fill(Assets.levelData.get(level).rows);
		start();
	}

	@Override
	void popped(int count) {
		if (count >= LARGE_POP) {
			shotsLeft += count / 3;
			sendMoves(true, count / 3);
		}
	}
}
