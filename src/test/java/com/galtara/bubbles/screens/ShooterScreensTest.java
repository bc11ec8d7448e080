/*
 * Plays each shooter mode through its own screen and checks its outcome, saved progress and the
 * stats it posts. A local HttpServer on a free port receives the stats posts;
 * GameConfig.analyticsUrl is pointed at it for each test and restored after, and posted polls the
 * received bodies while frames run.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.EventLogger;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.hud.ScoreHud;
import com.galtara.bubbles.logic.ArcadeGame;
import com.galtara.bubbles.logic.ClassicOptions;
import com.galtara.bubbles.logic.FloatingGame;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.bubbles.logic.PuzzleGame;
import com.galtara.bubbles.widgets.NumberLabel;
import com.selvanor.main.GameHarness;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Each shooter mode played through its screen's own wiring; taps in screen pixels (y down). */
@RunWith(RobolectricTestRunner.class)
public class ShooterScreensTest {
	/**
	 * Written on the server's handler threads while the test reads it, hence a
	 * CopyOnWriteArrayList.
	 */
	private final List<String> posts = new CopyOnWriteArrayList<>();
	private final String analyticsUrl = GameConfig.analyticsUrl;
	private HttpServer server;
	private GameHarness h;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the OS pick a free port, read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			posts.add(new String(ex.getRequestBody().readAllBytes()));
			// -1 means a response with no body.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		GameConfig.analyticsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/stats";
		h = new GameHarness();
	}

	@After
	public void tearDown() {
		server.stop(0);
		GameConfig.analyticsUrl = analyticsUrl;
	}

	private GameLogic open(GameScreen screen) {
		BubblesGame.instance.showScreen(screen);
		h.run(0.1f);
		return screen.logic;
	}

	/** Waits (in frame time) for a stats post holding all the parts. */
	private boolean posted(String... parts) throws InterruptedException {
		// At most 50 rounds of 20 ms real sleep plus 0.05 s of frames, about 1 s real and 2.5 s of
		// frame time; the sleep gives the server thread time to receive the post.
		for (int i = 0; i < 50; i++, Thread.sleep(20), h.run(0.05f))
			for (String post : posts)
				if (java.util.Arrays.stream(parts).allMatch(post::contains))
					return true;
		return false;
	}

	@Test
	public void puzzleLevelWonByAShotSavesTheLevelPostsStatsAndGoesOn() throws Exception {
		GameLogic game = open(ScreenFactory.createPuzzle(1));
		h.tap(240, 300);
		h.run(1);
		assertTrue(game.won);
		assertEquals(1, Prefs.get().getInteger("LastLevel", 0));
		// The latest puzzle entry is the score and level 1.
		assertArrayEquals(new int[] { game.score, 1 }, EventLogger.getInstance().latest(EventLogger.Kind.PUZZLE));
		assertTrue(posts.toString(), posted("event=win", "mode=Puzzle"));
		h.run(3);
		assertNotSame(game, ((GameScreen) h.screen()).logic);
		assertEquals(2, ((PuzzleGame) ((GameScreen) h.screen()).logic).getRound());
	}

	@Test
	public void arcadeLevelLostByTheDescent() throws Exception {
		GameLogic game = open(new ArcadeGameScreen(ArcadeGame.class, GameConfig.sfxVolume, 10));
		// 30 s with no shot lets the descent end the game.
		h.run(30);
		assertTrue(game.over && !game.won && game.shots == 0);
		assertTrue(posted("event=lose", "mode=Arcade"));
		h.run(3);
		// After the loss the next screen is still round 10.
		assertEquals(10, ((ArcadeGame) ((GameScreen) h.screen()).logic).getRound());
	}

	@Test
	public void classicGameLostWhenTheRoofBringsBubblesDown() throws Exception {
		Prefs.get().putString("SPEED", Prefs.Speed.FAST.name());
		GameLogic game = open(ScreenFactory.createClassic(new ClassicOptions(Prefs.getDifficulty(), Prefs.getSpeed()), false));
		// One shot every 0.6 s, at most 100, until the game ends.
		for (int i = 0; i < 100 && !game.over; i++) {
			h.tap(240, 300);
			h.run(0.6f);
		}
		assertTrue(game.over && !game.won && game.roofMoves > 0);
		assertTrue(game.lowest() > GameLogic.BOTTOM_LINE);
		// continuous_shots must equal the shot count, e.g. 40 shots gives continuous_shots=40.
		assertTrue(posts.toString(), posted("event=lose", "mode=Classic", "continuous_shots=" + game.shots));
		assertTrue(h.waitFor(MainMenuScreen.class, 15) instanceof MainMenuScreen);
	}

	@Test
	public void floatingLevelWonWithTheMovesShownByScoreHud() {
		GameLogic game = open(new FloatingCamGameScreen(FloatingGame.class, 1));
		h.tap(240, 300);
		h.run(1);
		assertTrue(game.won);
		NumberLabel moves = null;
		// Finds the ScoreHud among the children; its first child is the moves label. With no
		// ScoreHud, moves stays null and the assert below throws.
		for (Object actor : game.a_4.a_4.children)
			if (actor instanceof ScoreHud)
				moves = (NumberLabel) ((ScoreHud) actor).children.get(0);
		assertEquals("8", moves.t.toString());
		assertTrue(h.waitFor(MainMenuScreen.class, 5) instanceof MainMenuScreen);
	}
}
