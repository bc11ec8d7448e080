/*
 * Tests the shooter's rules on PuzzleGame and ClassicGame, both built on a MessageSink that is
 * started in the instance initializer. The sink's single listener records every event, so tests
 * can count events by type or find one by class. board() empties the grid and places bubbles from
 * {row, column, colour} triples. shoot() sets the colour, fires, and steps 1/60 s frames until the
 * shot is gone or 120 frames pass. The tests cover a three-match with a falling orphan, a wall
 * bounce, a loss when shots run out, and the roof moving after a set number of shots.
 */
package com.galtara.bubbles.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.events.BubbleDeathMessage;
import com.galtara.bubbles.events.BubbleEvent;
import com.galtara.bubbles.events.LoseMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.RoundOverMessage;
import com.selvanor.main.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shooter's rules, on games built on a loop of their own (the harness loads the assets). */
@RunWith(RobolectricTestRunner.class)
public class GameLogicTest {
	private final GameHarness h = new GameHarness();
	private final List<GameEvent> events = new ArrayList<>();
	private final MessageSink<GameEvent> loop = new MessageSink<>(PuzzleGame.class);

	{
		loop.add(e -> events.add((GameEvent) e));
		// Starting the sink before any game is built means no event waits in its queue: each one
		// reaches the list as soon as it is sent.
		loop.start();
	}

	/** A puzzle game whose board holds only the given bubbles: {row, column, colour}. */
	private GameLogic board(int... cells) {
		GameLogic game = new PuzzleGame(loop, 1);
		for (Object[] row : game.grid.cells)
			java.util.Arrays.fill(row, null);
		for (int i = 0; i < cells.length; i += 3)
			game.grid.set(cells[i], cells[i + 1], new Bubble(cells[i + 2], game.grid.cellSize()));
		return game;
	}

	private void shoot(GameLogic game, int colour) {
		game.current = colour;
		game.shoot();
		// The 120-frame cap limits a shot to two seconds of game time, so a shot that never
		// settles cannot hang the test.
		for (int i = 0; i < 120 && game.shot != null; i++)
			game.act(1 / 60f);
	}

	private long count(Object type) {
		return events.stream().filter(e -> e.getType() == type).count();
	}

	@Test
	public void aMatchOfThreePopsAndOrphansFall() {
		// red (0,5) holds red (1,4), which holds blue (2,4); green (0,0) hangs apart
		GameLogic game = board(0, 5, 0, 1, 4, 0, 2, 4, 2, 0, 0, 1);
		shoot(game, 0);
		// The shot and the two reds make the three pops, and the blue left hanging is the single
		// fall.
		assertEquals(3, game.pops);
		assertEquals(1, game.falls);
		assertEquals(1, game.pieces.size);
		assertEquals(3, count(BubbleEvent.INDIVIDUAL_DIE));
		assertEquals(count(BubbleEvent.BATCH_DEATH_START), count(BubbleEvent.BATCH_DEATH_END));
		// 1 << 1 is 2, meaning only bit 1 is set, so green (colour 1) is the only colour left.
		assertEquals(1 << 1, game.colours());
		assertEquals(50, game.score);
		for (int i = 0; i < 90; i++)
			game.act(1 / 60f);
		assertEquals(0, game.pieces.size);
		assertTrue(events.stream().anyMatch(e -> e instanceof BubbleDeathMessage && ((BubbleDeathMessage) e).fell));
	}

	@Test
	public void aShotBouncesOffAWall() {
		GameLogic game = board(0, 0, 1);
		// Aiming at x 480, the right edge of the 480-wide world, sends the shot rightward.
		game.aim(480, 600);
		game.current = 0;
		game.shoot();
		assertTrue(game.shotVX > 0);
		for (int i = 0; i < 20; i++)
			game.act(1 / 60f);
		// After 20 frames the sign of shotVX has flipped and the shot is inside the width, so it
		// has bounced.
		assertTrue(game.shotVX < 0 && game.shotX < GameLogic.WIDTH);
	}

	@Test
	public void shotsRunningOutLose() {
		GameLogic game = board(0, 0, 0, 0, 10, 1);
		game.shotsLeft = 2;
		shoot(game, 0);
		assertTrue(!game.over);
		shoot(game, 1);
		LoseMessage lost = (LoseMessage) events.stream().filter(e -> e instanceof LoseMessage).findFirst().get();
		// The loss reports 2, the same as the shotsLeft set above.
		assertEquals(2, lost.shots);
		for (int i = 0; i < 150; i++)
			game.act(1 / 60f);
		assertTrue(events.get(events.size() - 1) instanceof RoundOverMessage);
	}

	@Test
	public void theRoofMovesAfterTheSetNumberOfShots() {
		ClassicGame game = new ClassicGame(loop, new ClassicOptions(Prefs.Difficulty.NORMAL, Prefs.Speed.FAST), false);
		for (int i = 0; i < 3; i++)
			shoot(game, game.current);
		// After three shots the roof is still at 0; the fourth shot moves it once, by one row
		// height.
		assertEquals(0, game.grid.top, 0);
		shoot(game, game.current);
		assertEquals(1, game.roofMoves);
		assertEquals(game.grid.rowHeight(), game.grid.top, 0.01);
	}
}
