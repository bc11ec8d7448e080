/*
 * Reports game starts, wins and losses for one named mode to analytics. Wins and losses also go to
 * a GameStats record holding shot, roof-move, pop and fall counts. The mode string prefixes every
 * analytics event name and is stored in each record.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.Assets;
import com.galtara.bubbles.GameStats;
import com.galtara.bubbles.events.LoseMessage;
import com.galtara.bubbles.events.WinMessage;
import com.galtara.bubbles.services.Analytics;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.StartGameMessage;

public final class GameResultListener implements GameEventListener {

	String mode;

	public GameResultListener(String mode) {
		this.mode = mode;
	}

	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;
		if (!(e.getType() instanceof EventType)) return;

		switch ((EventType) e.getType()) {
		case START_GAME: {
			StartGameMessage ev = (StartGameMessage) e;
			// The round number goes in as the event label, with an empty second label and a zero
			// value.
			Analytics.trackEvent(mode + " Start", "" + ev.round, "", 0L);
			break;
		}
		case WIN_GAME: {
			WinMessage ev = (WinMessage) e;
			// The score becomes the label, roof moves the second label, and shots the numeric
			// value.
			Analytics.trackEvent(mode + " Won", "" + ev.score,
					Integer.toString(ev.roofMoves),
					Long.valueOf(ev.shots));
			// Only wins submit a score to Analytics.trackScore; losses do not.
			Analytics.trackScore(mode, ev.score);

			GameStats.Record rec = new GameStats.Record("win", Assets.build.version, this.mode, ev.score);
			// Shots and roof moves are stored as discrete values, pops and falls as continuous
			// ones; the loss branch below uses the same layout.
			rec.put("shots", GameStats.Record.ValueType.DISCRETE, ev.shots);
			rec.put("roof_moves", GameStats.Record.ValueType.DISCRETE, ev.roofMoves);
			rec.put("pops", GameStats.Record.ValueType.CONTINUOUS, ev.pops);
			rec.put("falls", GameStats.Record.ValueType.CONTINUOUS, ev.falls);
			GameStats.submit(rec);
			break;
		}
		case LOSE_GAME: {
			LoseMessage ev = (LoseMessage) e;
			Analytics.trackEvent(mode + " Lost",  "" + ev.score,
					 Integer.toString(ev.roofMoves),
					 Long.valueOf(ev.shots));

			// Built the same way as the win record, but named "lose".
			GameStats.Record rec = new GameStats.Record("lose", Assets.build.version, this.mode, ev.score);
			rec.put("shots", GameStats.Record.ValueType.DISCRETE, ev.shots);
			rec.put("roof_moves", GameStats.Record.ValueType.DISCRETE, ev.roofMoves);
			rec.put("pops", GameStats.Record.ValueType.CONTINUOUS, ev.pops);
			rec.put("falls", GameStats.Record.ValueType.CONTINUOUS, ev.falls);
			GameStats.submit(rec);

			break;

		}
		default: break;} // end switch

	}
}
