/*
 * Reports starts, wins and losses of the classic and crosshair game variants to analytics,
 * achievements and GameStats. Each report is tagged with the current difficulty and speed
 * preferences. Events from any other source are ignored.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.Achievements;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.GameStats;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.events.LoseMessage;
import com.galtara.bubbles.events.WinMessage;
import com.galtara.bubbles.logic.ClassicGame;
import com.galtara.bubbles.logic.ClassicGameVariant;
import com.galtara.bubbles.services.Analytics;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;

public final class StatsReporter implements GameEventListener {
	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;
		// Packs both settings into one number: difficulty ordinal 1 and speed ordinal 2 give (1 +
		// 1) * 10 + 2 + 1 = 23.
		int difficultyAndSpeed = (Prefs.getDifficulty().ordinal() + 1) * 10 +
			Prefs.getSpeed().ordinal() + 1;
		String gameMode = null;

		// The source is compared by identity with these class objects, so a subclass's class
		// object does not match.
		if (e.source == ClassicGameVariant.class)
			gameMode = "Crosshair";
		else if (e.source == ClassicGame.class)
			gameMode = "Classic";
		else return;

		if (!(e.getType() instanceof EventType)) return;
		switch ((EventType) e.getType()) {
		case START_GAME: {
			Analytics.trackEvent(gameMode + " Begin",
					Prefs.getDifficulty().toString(),
					Prefs.getSpeed().toString(), 0L);
			// Both variants count toward the same classic achievements.
			Achievements.track(Analytics.Event.NEW_GAME_CLASSIC);
			break;
		}
		case WIN_GAME: {
			Achievements.track(Analytics.Event.WIN_CLASSIC);
			Analytics.trackEvent(gameMode + " Won",
					Prefs.getDifficulty().toString(),
					Prefs.getSpeed().toString(), 0L);

			WinMessage ev = (WinMessage) e;
			// The packed difficulty-and-speed number goes where GameResultListener passes the
			// score, and shots are stored as a continuous value.
			GameStats.Record record = new GameStats.Record("win", Assets.build.version, gameMode, difficultyAndSpeed);
			record.put("shots", GameStats.Record.ValueType.CONTINUOUS, ev.shots);
			GameStats.submit(record);
			break;
		}
		case LOSE_GAME: {
			Achievements.track(Analytics.Event.LOSE_CLASSIC);
			Analytics.trackEvent(gameMode + " Lost",
					Prefs.getDifficulty().toString(),
					Prefs.getSpeed().toString(), 0L);

			LoseMessage ev = (LoseMessage) e;
			// Same layout as the win record, but named "lose".
			GameStats.Record record = new GameStats.Record("lose", Assets.build.version, gameMode, difficultyAndSpeed);
			record.put("shots", GameStats.Record.ValueType.CONTINUOUS, ev.shots);
			GameStats.submit(record);
			break;
		}
		default: break;
		}
	}
}
