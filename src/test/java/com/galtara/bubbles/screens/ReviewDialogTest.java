/*
 * Wins puzzle level 1 with the review dialog enabled and checks that its rate button opens the
 * store and the game still moves on to round 2.
 */
package com.galtara.bubbles.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.dialogs.DialogQueue;
import com.galtara.bubbles.dialogs.ReviewDialog;
import com.galtara.bubbles.logic.PuzzleGame;
import com.selvanor.main.GameHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewDialogTest {
	@After
	public void restore() {
		// Reset to false, not to a saved value, whatever it held before.
		GameConfig.reviewDialogEnabled = false;
	}

	@Test
	public void rateOpensTheStoreAndContinuesTheRound() {
		GameConfig.reviewDialogEnabled = true;
		GameHarness h = new GameHarness();
		GameScreen screen = ScreenFactory.createPuzzle(1);
		BubblesGame.instance.showScreen(screen);
		h.run(0.1f);
		h.tap(240, 300);
		h.run(4);
		assertTrue(screen.logic.won);
		assertSame(screen, h.screen());
		// The won level stays on screen with a ReviewDialog at the head of the queue.
		assertTrue(DialogQueue.getInstance().dialogs.peek() instanceof ReviewDialog);

		// The rate button.
		h.tap(160, 450);
		Intent store = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("id=planet.bubble.shooter"));
		// Rating empties the dialog queue before the next round starts.
		assertEquals(0, DialogQueue.getInstance().dialogs.size);
		h.run(3);
		assertEquals(2, ((PuzzleGame) ((GameScreen) h.screen()).logic).getRound());
	}
}
