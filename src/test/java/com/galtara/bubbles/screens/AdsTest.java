/*
 * Wins puzzle levels and leaves a classic game through GameHarness, then checks when an
 * interstitial is loaded, shown, skipped or failed. Each outcome is read three ways: AdMessage
 * class names recorded from the screen's gameLoop, ShadowLog lines under the InterstitialAd and
 * AdService tags, and the adsLastShowed and lastShowedLongInt times in Prefs. Static config is
 * swapped per test and put back afterwards, because statics outlive a test in the same JVM.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.galtara.android.AdsController;
import com.galtara.android.AdsProvider;
import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.logic.ClassicOptions;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.bubbles.logic.PuzzleGame;
import com.galtara.bubbles.services.ActivityBinder;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.CrashLogger;
import com.galtara.engine.events.AdMessage;
import com.selvanor.main.GameHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Interstitials after won puzzle levels (level 1 counts as ≥ adMinLevel here), seen in the AdMob stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private final int adMinLevel = GameConfig.adMinLevel;
	private final List<String> ads = new ArrayList<>();
	private GameHarness h;

	@Before
	public void setUp() {
		// With the minimum at 1, level 1 already gets ads.
		GameConfig.adMinLevel = 1;
		h = new GameHarness();
	}

	@After
	public void restore() {
		GameConfig.adMinLevel = adMinLevel;
	}

	/**
	 * Only AdMessage events are kept, by class name in arrival order, so assertions check both
	 * order and count; events sent before this call are not seen.
	 */
	private void recordAds(GameScreen screen) {
		screen.gameLoop.add(e -> {
			if (e instanceof AdMessage)
				ads.add(e.getClass().getSimpleName());
		});
	}

	/** Opens puzzle level 1, records its ad messages and wins it with one shot. */
	private GameScreen win() {
		// Only ads is reset; ShadowLog lines keep counting across wins.
		ads.clear();
		GameScreen screen = ScreenFactory.createPuzzle(1);
		BubblesGame.instance.showScreen(screen);
		h.run(0.1f);
		recordAds(screen);
		// Screen pixels, y down; on level 1 this one shot wins.
		h.tap(240, 300);
		return screen;
	}

	private long logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
	}

	private void assertNextLevel() {
		assertEquals(2, ((PuzzleGame) ((GameScreen) h.screen()).logic).getRound());
	}

	@Test
	public void wonLevelShowsAnAdThenTheNextLevelAndASecondWinWithinTwoMinutesIsSkipped() {
		GameScreen screen = win();
		// At most 30 steps of 0.1 s, 3 s of frame time, stopping once the show line appears.
		for (int i = 0; i < 30 && logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_UNIT_ID") == 0; i++)
			h.run(0.1f);
		assertEquals(1, logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
		// The interstitial shows over the won level; the screen does not change while it is up.
		assertSame(screen, h.screen());
		assertEquals(List.of("AdLoadMessage", "AdShownMessage"), ads);
		h.run(3);
		assertNextLevel();
		// Wall-clock milliseconds; within the last minute means this win wrote it.
		assertTrue(Prefs.get().getLong("adsLastShowed") > System.currentTimeMillis() - 60000);

		win();
		h.run(4);
		// Inside the two-minute window after the first ad, so there is no load, only a skip.
		assertEquals(List.of("AdSkipMessage"), ads);
		// Still 1: the count includes the first win's show.
		assertEquals(1, logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
		assertNextLevel();
	}

	@Test
	public void theFortiethRoundShowsTheAdScreenThenTheNextLevel() {
		GameScreen screen = ScreenFactory.createPuzzle(GameConfig.adRoundInterval);
		BubblesGame.instance.showScreen(screen);
		h.run(0.1f);
		// two bubbles of the shooter's colour are left under it: one shot clears the level
		GameLogic game = screen.logic;
		for (Object[] row : game.grid.cells)
			Arrays.fill(row, null);
		game.grid.set(0, 5, new Bubble(game.current, game.grid.cellSize()));
		game.grid.set(0, 6, new Bubble(game.current, game.grid.cellSize()));
		h.tap(240, 300);
		h.run(1);
		assertTrue(game.won);
		boolean adScreen = false;
		// Up to 2000 steps of 0.005 s, 10 s of frame time; the small step keeps a short-lived
		// AdScreen from being missed, and the loop ends when any other screen appears.
		for (int i = 0; i < 2000 && (h.screen() == screen || h.screen() instanceof AdScreen); i++, h.run(0.005f))
			adScreen |= h.screen() instanceof AdScreen;
		assertTrue(adScreen);
		assertEquals(GameConfig.adRoundInterval + 1, ((PuzzleGame) ((GameScreen) h.screen()).logic).getRound());
	}

	@Test
	public void adFreePlayerGetsASkipAndNoAd() {
		Prefs.get().putBoolean(ActivityBinder.Feature.FREE_ADS.key, true);
		win();
		h.run(4);
		assertEquals(List.of("AdSkipMessage"), ads);
		assertEquals(0, logged("InterstitialAd", "show YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
		assertNextLevel();
	}

	@Test
	public void unansweredRequestFailsOnceAfterTenSecondsWithACrashLog() {
		AdsController controller = AdService.controller;
		CrashLogger.Listener crashLogger = CrashLogger.listener;
		List<Throwable> crashes = new ArrayList<>();
		try {
			AdsController.AdsControllerBuilder builder = new AdsController.AdsControllerBuilder(h.activity, null);
			// The only provider serves interstitials and never calls back from load or show, so
			// the request is never answered.
			builder.addProvider(new Array<>(new AdService.AdType[] { AdService.AdType.INTERSTITIAL }), new AdsProvider("admob") {
				@Override
				public void load(AdService.AdCallback callback) {
				}

				@Override
				public void show(AdService.AdCallback callback) {
				}
			});
			AdService.controller = builder.controller;
			recordCrashes(crashes);
			GameScreen screen = win();
			h.run(9);
			assertEquals(List.of("AdLoadMessage"), ads);
			assertSame(screen, h.screen());
			// 21 s in all passes the ten-second limit: one failure message, one crash report, then
			// the next level.
			h.run(12);
			assertEquals(List.of("AdLoadMessage", "AdFailedMessage"), ads);
			assertEquals(1, crashes.size());
			assertNextLevel();
		} finally {
			AdService.controller = controller;
			CrashLogger.listener = crashLogger;
		}
	}

	private static void recordCrashes(List<Throwable> crashes) {
		CrashLogger.listener = new CrashLogger.Listener() {
			@Override
			public void report(Throwable e) {
				crashes.add(e);
			}

			@Override
			public void log(String message) {
			}
		};
	}

	@Test
	public void leavingAClassicGameSkipsTheAdAndNothingFailsLater() {
		CrashLogger.Listener crashLogger = CrashLogger.listener;
		List<Throwable> crashes = new ArrayList<>();
		try {
			recordCrashes(crashes);
			GameScreen screen = ScreenFactory.createClassic(new ClassicOptions(Prefs.getDifficulty(), Prefs.getSpeed()), false);
			BubblesGame.instance.showScreen(screen);
			h.run(0.1f);
			recordAds(screen);
			// Android's KEYCODE_BACK, leaving the classic game.
			h.key(4);
			// Longer than the ten-second limit, so a late failure of the abandoned request would
			// reach crashes or ads.
			h.run(12);
			assertTrue(h.screen() instanceof MainMenuScreen);
			assertEquals(List.of("AdLoadMessage", "AdSkipMessage"), ads);
			assertEquals(0, crashes.size());
		} finally {
			CrashLogger.listener = crashLogger;
		}
	}

	@Test
	public void longPathThroughTheFallbackNetworksOnlyTenMinutesAfterTheLastLongAd() {
		long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60000;
		// Under ten minutes: admob serves, and the time stays as set.
		Prefs.get().putLong("lastShowedLongInt", fiveMinutesAgo);
		win();
		h.run(4);
		assertEquals(1, logged("AdService", "shown from admob"));
		assertEquals(fiveMinutesAgo, Prefs.get().getLong("lastShowedLongInt"));

		// adsLastShowed 0 lifts the two-minute skip; 5 + 6 = 11 minutes since the last long ad
		// passes ten, so admob_int_video is used and the time is renewed.
		Prefs.get().putLong("adsLastShowed", 0).putLong("lastShowedLongInt", fiveMinutesAgo - 6 * 60000);
		win();
		h.run(4);
		assertEquals(1, logged("AdService", "shown from admob_int_video"));
		assertTrue(Prefs.get().getLong("lastShowedLongInt") > fiveMinutesAgo);
		assertNextLevel();
	}
}
