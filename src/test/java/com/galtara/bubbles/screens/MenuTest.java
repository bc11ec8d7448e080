/*
 * Taps menu and exit-screen buttons at fixed screen pixels and checks which screen follows, or
 * which Intent the activity starts, read from Robolectric's record of started activities.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.logic.ClassicGame;
import com.galtara.bubbles.logic.PuzzleGame;
import com.selvanor.main.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Taps in screen pixels: screen y = 800 - world y. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final GameHarness h = new GameHarness();

	/**
	 * Needs the main menu within 2 s, taps its exit button and waits up to 1 s for ExitScreen.
	 */
	private ExitScreen exitScreen() {
		h.waitFor(MainMenuScreen.class, 2);
		h.tap(240, 685);
		return h.waitFor(ExitScreen.class, 1);
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		// Each pair is a button's screen y, all at x 240, and the class expected after tapping it.
		Object[][] buttons = { { 205, PuzzleGame.class }, { 295, ArcadeGameScreen.class },
				{ 385, ClassicGame.class }, { 475, FloatingCamGameScreen.class }, { 565, PopperScreen.class },
				{ 685, ExitScreen.class } };
		h.waitFor(MainMenuScreen.class, 2);
		for (Object[] b : buttons) {
			h.tap(240, (Integer) b[0]);
			Object screen = h.screen();
			// Some buttons open an anonymous GameScreen subclass, so for those the game logic is
			// checked instead, e.g. PuzzleGame.
			Object shown = screen.getClass().isAnonymousClass() ? ((GameScreen) screen).logic : screen;
			assertTrue(b[1] + " got " + shown, ((Class<?>) b[1]).isInstance(shown));
			// A fresh menu for the next button, since the tap left it.
			BubblesGame.instance.showScreen(new MainMenuScreen());
			h.run(0.1f);
		}
		// KEYCODE_BACK on the menu opens ExitScreen.
		h.key(4);
		assertTrue(h.screen() instanceof ExitScreen);
	}

	@Test
	public void exitNoReturnsToTheMenuAndYesFinishesTheActivity() {
		exitScreen();
		// The No button; the Yes button is at 130, 175.
		h.tap(335, 175);
		assertTrue(h.screen() instanceof MainMenuScreen);
		exitScreen();
		h.tap(130, 175);
		assertTrue(h.activity.isFinishing());
	}

	@Test
	public void shareStartsTheChooser() {
		exitScreen();
		h.tap(80, 755);
		Intent chooser = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void promotionOpensItsUrl() {
		exitScreen();
		h.tap(240, 482);
		Intent view = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/search?q=bubble%20shooter&c=apps", view.getDataString());
	}
}
