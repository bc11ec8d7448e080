package com.galtara.bubbles.logic;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.util.MathUtils;

/**
 * A random board, unlimited shots; every few shots the roof moves down a row. EASY, NORMAL and HARD
 * play 4, 5 and 6 colours; SLOW, NORMAL and FAST move the roof every 8, 6 and 4 shots.
 */
public final class ClassicGame extends GameLogic {
	final int shotsPerRoof;

	public ClassicGame(MessageSink<GameEvent> loop, ClassicOptions options, boolean isTutorial) {
		super(loop, 0, Integer.MAX_VALUE);
		shotsPerRoof = 8 - 2 * options.speed.ordinal();
		// the tutorial board is shorter and has three colours
		int colours = isTutorial ? 3 : 4 + options.difficulty.ordinal();
		int[][] rows = new int[isTutorial ? 3 : 6][GameConfig.columnCount];
		for (int[] row : rows)
			for (int col = 0; col < row.length; col++)
				row[col] = MathUtils.random(colours - 1);
		fill(rows);
		start();
	}

	public int shotsToRoof() {
		return shotsPerRoof - shots % shotsPerRoof;
	}

	@Override
	void afterShot() {
		if (shots % shotsPerRoof == 0) {
			grid.top += grid.rowHeight();
			roofMoves++;
		}
	}

	@Override
	void end(boolean won) {
		Prefs.get().putBoolean("CLASSIC_PLAYED", true);
		Prefs.flush();
		super.end(won);
	}
}
