/*
 * Runs one Popper level as a group of bubble actors. restart deals a 10 by 10 grid, and each tap
 * flood-fills the touched colour, drops the popped bubbles, closes up the lanes and hands a new
 * grid array to the renderer. The renderer's grid is the board state, the previous one goes to
 * history, and level, score, target and end are reported on events.
 */
package com.galtara.bubbles.board;

import java.util.Random;

import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameLostMessage;
import com.galtara.engine.events.GameResultMessage;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.ResetScoreEvent;
import com.galtara.engine.events.ScoreUpdateEvent;
import com.galtara.puzzle.events.DeadEndEvent;
import com.galtara.puzzle.events.ReachTargetEvent;
import com.galtara.puzzle.events.StartLevelEvent;

/**
 * A Popper level: 10 lanes of 10 slots. Tapping a group of two or more bubbles of one colour pops
 * it, and each lane closes up toward slot 0. The game ends when no group is left.
 */
public final class GameBoard extends e {

	public enum State {
		PLAYING, GAME_OVER
	}

	/** The board before a move, for undo. */
	public static final class Snapshot {
		public final Bubble[][] grid;
		public final int score, moveCount;

		Snapshot(Bubble[][] grid, int score, int moveCount) {
			this.grid = grid;
			this.score = score;
			this.moveCount = moveCount;
		}
	}

	public final MessageSink<GameEvent> events;
	public final BoardRenderer renderer = new BoardRenderer();
	public final a_2<Snapshot> history = new a_2<Snapshot>();
	public State state;
	public int currentLevel, targetScore, score, moveCount, pendingMoves, undoCount;
	private boolean targetReached;

	public GameBoard(MessageSink<GameEvent> events, int level) {
		this.events = events;
		currentLevel = level;
		b(renderer.layout.slotX(10), renderer.layout.height);
		a(new g() {
			@Override
			public boolean touchDown(f event, float x, float y, int pointer, int button) {
				// A touch becomes cell indices by dividing by the cell size: y 100 with 44-unit
				// cells gives lane 2, and x gives the slot the same way.
				tap((int) (y / renderer.layout.cell), (int) (x / renderer.layout.cell));
				return true;
			}
		});
		restart();
	}

	public int getScore() {
		return score;
	}

	public int getLevel() {
		return currentLevel;
	}

	public void nextLevel() {
		currentLevel++;
		restart();
	}

	/** Deals the level again: its colours come from a Random seeded by the level number. */
	public void restart() {
		// Seeding with the level number makes a restart deal the same colours again.
		Random random = new Random(currentLevel);
		// Colours grow by one every ten levels, capped at 6, and the target falls as colours rise:
		// level 25 has 5 colours and target 6000 / 5 + 250 = 1450.
		int colours = Math.min(3 + currentLevel / 10, 6);
		targetScore = 6000 / colours + currentLevel * 10;
		state = State.PLAYING;
		score = moveCount = pendingMoves = 0;
		targetReached = false;
		history.d();
		d();
		Bubble[][] grid = new Bubble[10][10];
		for (int lane = 0; lane < 10; lane++) {
			for (int slot = 0; slot < 10; slot++) {
				Bubble bubble = new Bubble(random.nextInt(colours), renderer.layout.cell);
				bubble.f_3 = i.b;
				bubble.lane = lane;
				bubble.a(renderer.layout.slotX(slot), renderer.layout.laneY(lane));
				grid[lane][slot] = bubble;
				b(bubble);
			}
		}
		renderer.show(grid);
		StartLevelEvent start = GameEvent.obtain(StartLevelEvent.class);
		start.level = currentLevel;
		start.target = targetScore;
		events.send(start);
		ResetScoreEvent reset = GameEvent.obtain(ResetScoreEvent.class);
		reset.score = 0;
		events.send(reset);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		renderer.update(delta);
	}

	/** Pops the group at lane/slot if it has two or more bubbles. */
	void tap(int lane, int slot) {
		Bubble[][] grid = renderer.grid;
		if (state == State.GAME_OVER || grid[lane][slot] == null)
			return;
		boolean[][] popped = new boolean[10][10];
		int n = mark(grid, popped, lane, slot, grid[lane][slot].type);
		// A lone bubble is no group, so tapping it changes nothing.
		if (n < 2)
			return;
		// The snapshot keeps the current grid array, which stays as it was because the move fills
		// a new one.
		history.a(new Snapshot(grid, score, moveCount));
		Bubble[][] next = new Bubble[10][10];
		for (int l = 0; l < 10; l++) {
			// k is lane l's next free slot, so survivors keep their order and close up toward slot
			// 0: survivors at slots 1 and 4 move to 0 and 1.
			for (int s = 0, k = 0; s < 10; s++) {
				Bubble bubble = grid[l][s];
				if (bubble != null && popped[l][s]) {
					bubble.detached = true;
					// A popped bubble flies off sideways in proportion to its slot distance from
					// the tap, e.g. two slots right gives speedX 160.
					bubble.speedX = (s - slot) * 80;
					bubble.speedY = 700;
				} else if (bubble != null) {
					next[l][k++] = bubble;
				}
			}
		}
		renderer.show(next);
		// Score grows with the square of the group size: 4 bubbles give 4 * 3 * 10 = 120.
		score += n * (n - 1) * 10;
		moveCount++;
		pendingMoves++;
		ScoreUpdateEvent update = GameEvent.obtain(ScoreUpdateEvent.class);
		update.score = score;
		events.send(update);
		// targetReached makes ReachTargetEvent go out once per deal, on the first move that
		// reaches the target.
		if (!targetReached && score >= targetScore) {
			targetReached = true;
			ReachTargetEvent reach = GameEvent.obtain(ReachTargetEvent.class);
			reach.score = score;
			reach.target = targetScore;
			events.send(reach);
		}
		if (!hasGroup(next)) {
			state = State.GAME_OVER;
			DeadEndEvent deadEnd = GameEvent.obtain(DeadEndEvent.class);
			deadEnd.movesLeft = score;
			deadEnd.target = targetScore;
			events.send(deadEnd);
			// The level is won only if the score has reached the target when no group is left.
			if (score >= targetScore) {
				GameResultMessage win = GameEvent.obtain(GameResultMessage.class);
				win.level = currentLevel;
				win.score = score;
				events.send(win);
			} else {
				GameLostMessage lost = GameEvent.obtain(GameLostMessage.class);
				lost.level = currentLevel;
				lost.score = score;
				events.send(lost);
			}
		}
	}

	/** Marks the bubbles of one colour joined to lane/slot; returns how many. */
	private static int mark(Bubble[][] grid, boolean[][] marked, int lane, int slot, int type) {
		if (lane < 0 || lane > 9 || slot < 0 || slot > 9 || marked[lane][slot] || grid[lane][slot] == null
				|| grid[lane][slot].type != type)
			return 0;
		marked[lane][slot] = true;
		// A recursive flood fill over the four neighbours; marking before recursing keeps any cell
		// from being counted twice.
		return 1 + mark(grid, marked, lane + 1, slot, type) + mark(grid, marked, lane - 1, slot, type)
				+ mark(grid, marked, lane, slot + 1, type) + mark(grid, marked, lane, slot - 1, type);
	}

	private static boolean hasGroup(Bubble[][] grid) {
		for (int lane = 0; lane < 10; lane++) {
			for (int slot = 0; slot < 10; slot++) {
				Bubble bubble = grid[lane][slot];
				// Checking only the next slot and the next lane is enough, since every adjacent
				// pair is seen from its lower-numbered member.
				if (bubble != null && ((slot < 9 && grid[lane][slot + 1] != null && grid[lane][slot + 1].type == bubble.type)
						|| (lane < 9 && grid[lane + 1][slot] != null && grid[lane + 1][slot].type == bubble.type)))
					return true;
			}
		}
		return false;
	}
}
