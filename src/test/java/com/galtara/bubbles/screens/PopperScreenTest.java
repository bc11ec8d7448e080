/*
 * Plays PopperScreen levels by tapping groups of same-type bubbles and checks score, undo, lane
 * compaction, win and loss events and the saved level. open builds a new harness, shows the screen
 * and records each event's type from screen.sink, so each test calls it first. tapGroup taps the
 * first bubble with a same-type neighbour in the 10 by 10 grid of lanes and slots; playToDeadEnd
 * repeats this until GAME_OVER.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.board.GameBoard;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.puzzle.events.BoardEventType;
import com.selvanor.main.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class PopperScreenTest {
	GameHarness game;
	GameBoard board;
	final List<Object> events = new ArrayList<Object>();

	void open(int level) {
		game = new GameHarness();
		PopperScreen screen = new PopperScreen(level);
		BubblesGame.instance.showScreen(screen);
		board = screen.board;
		screen.sink.add(e -> events.add(((GameEvent) e).getType()));
		game.run(0.2f);
	}

	/** Taps the first bubble, lane by lane, that has a neighbour of its colour. */
	void tapGroup() {
		Bubble[][] grid = board.renderer.grid;
		float cell = board.renderer.layout.cell;
		for (int lane = 0; lane < 10; lane++)
			for (int slot = 0; slot < 10; slot++) {
				Bubble b = grid[lane][slot];
				// Only the next slot and the next lane are compared; slot < 9 and lane < 9 keep
				// the index in range. With no such pair, nothing is tapped.
				if (b != null && ((slot < 9 && grid[lane][slot + 1] != null && grid[lane][slot + 1].type == b.type)
						|| (lane < 9 && grid[lane + 1][slot] != null && grid[lane + 1][slot].type == b.type))) {
					// Cell centre flipped to screen y: lane 0, slot 0 taps at (i_3 + cell/2, 800 -
					// (j + cell/2)).
					game.tap(board.i_3 + (slot + 0.5f) * cell, 800 - (board.j + (lane + 0.5f) * cell));
					return;
				}
			}
	}

	void playToDeadEnd() {
		// Capped at 100 taps, since a tap may find no group and change nothing.
		for (int i = 0; i < 100 && board.state != GameBoard.State.GAME_OVER; i++)
			tapGroup();
	}

	@Test
	public void levelIsPlayedUndoneOnceAndWon() {
		open(1);
		// Kept from before the tap and compared cell by cell after the undo.
		Bubble[][] grid = board.renderer.grid;
		tapGroup();
		assertTrue(board.score > 0);
		// Undo button; after 1 s the score is back to 0 and every bubble back in its slot.
		game.tap(420, 745); // undo
		game.run(1);
		assertEquals(0, board.score);
		for (int lane = 0; lane < 10; lane++)
			for (int slot = 0; slot < 10; slot++) {
				Bubble b = board.renderer.grid[lane][slot];
				assertSame(grid[lane][slot], b);
				assertFalse(b.detached);
				assertEquals(board.renderer.layout.slotX(slot), b.i_3, 0.01f);
				assertEquals(board.renderer.layout.laneY(lane), b.j, 0.01f);
			}
		playToDeadEnd();
		assertEquals(Arrays.asList(BoardEventType.REACH_DEAD_END, EventType.WIN_GAME), events.subList(events.size() - 2, events.size()));
		assertEquals(1, Prefs.get().getInteger("PopperLastLevel", 0));
		game.run(1);
		game.tap(420, 120); // next
		assertEquals(2, board.getLevel());
		assertEquals(GameBoard.State.PLAYING, board.state);
	}

	@Test
	public void groupPopsAndLanesCloseUp() {
		open(1);
		Bubble[][] before = board.renderer.grid;
		tapGroup();
		game.run(1);
		int popped = 0;
		for (int lane = 0; lane < 10; lane++) {
			List<Bubble> kept = new ArrayList<Bubble>();
			for (Bubble b : before[lane])
				if (b.detached) {
					popped++;
					// Popped bubbles are moved until j exceeds the layout height.
					assertTrue(b.j > board.renderer.layout.height);
				} else
					kept.add(b);
			// Survivors close up toward slot 0 in their old order, with null after the last one.
			for (int slot = 0; slot < 10; slot++) {
				Bubble b = slot < kept.size() ? kept.get(slot) : null;
				assertSame(b, board.renderer.grid[lane][slot]);
				if (b != null)
					assertEquals(board.renderer.layout.slotX(slot), b.i_3, 0.01f);
			}
		}
		assertTrue(popped >= 2);
		// Score grows with the square of the group: popping 3 gives 3 × 2 × 10 = 60.
		assertEquals(popped * (popped - 1) * 10, board.score);
	}

	/** The texts of the labels in an actor's tree, in drawing order. */
	static void texts(b_2 actor, List<String> out) {
		if (actor instanceof d)
			out.add(((d) actor).t.toString());
		if (actor instanceof e)
			for (b_2 child : ((e) actor).children)
				texts(child, out);
	}

	@Test
	public void deadEndWithoutTheTargetLosesAndShowsTheScoreAgainAfterAReplay() {
		open(38);
		for (int round = 0; round < 2; round++) {
			if (round == 1)
				game.tap(420, 120); // replay
			playToDeadEnd();
			assertTrue(board.score < board.targetScore);
			assertEquals(Arrays.asList(BoardEventType.REACH_DEAD_END, EventType.LOSE_GAME), events.subList(events.size() - 2, events.size()));
			List<String> shown = new ArrayList<String>();
			texts(board.a_4, shown);
			// The score and "  /  target points" texts must be adjacent, e.g. "120" then "  /  500
			// points".
			assertTrue(shown.toString(), Collections.indexOfSubList(shown,
					Arrays.asList("" + board.score, "  /  " + board.targetScore + " points")) >= 0);
		}
		// A lost level is not saved.
		assertEquals(0, Prefs.get().getInteger("PopperLastLevel", 0));
	}
}
