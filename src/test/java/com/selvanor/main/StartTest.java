/*
 * Launches GameActivity and checks the start screen, session counting, the copy of LastLevel from
 * the older store, and logging on a notification launch.
 */
package com.selvanor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.galtara.bubbles.screens.MainMenuScreen;
import com.galtara.bubbles.services.CrashLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Any tag, substring match.
	 */
	private boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.msg.contains(text))
				return true;
		return false;
	}

	@Test
	public void launchShowsTheMenuAndCountsSessions() {
		// An older store named GameActivity holds 7 and the current one 3; after launch the
		// current store holds 7.
		prefs("GameActivity").edit().putInt("LastLevel", 7).commit();
		prefs("planet.bubble.shooter").edit().putInt("LastLevel", 3).commit();
		GameHarness game = new GameHarness();
		assertTrue(game.screen() instanceof MainMenuScreen);
		assertEquals(1, prefs("planet.bubble.shooter").getInt("SESSION_COUNT", 0));
		assertEquals(7, prefs("planet.bubble.shooter").getInt("LastLevel", 0));

		prefs("planet.bubble.shooter").edit().putInt("LastLevel", 9).commit();
		// A second launch counts session 2 and keeps the 9, though the older store still holds 7.
		new GameHarness();
		assertEquals(2, prefs("planet.bubble.shooter").getInt("SESSION_COUNT", 0));
		assertEquals(9, prefs("planet.bubble.shooter").getInt("LastLevel", 0));
	}

	@Test
	public void notificationLaunchIsLoggedAndCrashesAreDroppedWithoutFirebase() {
		new GameHarness(new Intent().putExtra("fromNotification", true));
		// The fromNotification extra makes the launch log both texts.
		assertTrue(logged("Notifications") && logged("Enter game"));

		// With no Firebase, reports and log lines must not appear under the FirebaseCrash tag.
		CrashLogger.report(new Exception("boom"));
		CrashLogger.log("a line");
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertFalse(item.tag.equals("FirebaseCrash"));
	}
}
