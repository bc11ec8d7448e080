/*
 * Records the furthest completed level for each mode. On a WIN_GAME event it raises the mode's
 * lastLevel in LevelProgress when the won level is higher. It mirrors that value to a Prefs key
 * chosen by mode id, then flushes. Only the WIN_GAME branch writes progress here.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.GameMode;
import com.galtara.bubbles.LevelProgress;
import com.galtara.bubbles.Prefs;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.GameResultMessage;
import com.galtara.engine.events.ScoreMessage;

public final class LevelTracker implements GameEventListener {
	private LevelProgress	levelProgress;
	private String			modeKey;	
	
	public LevelTracker(LevelProgress progress, String modeKey) {
		this.modeKey = modeKey;
		levelProgress = progress;
	}
	
	@Override
	public void onEvent(Object data) {
		GameEvent msg = (GameEvent)data;
		
		if(msg.getType() instanceof EventType) {
			switch ((EventType)msg.getType()) {
			case WIN_GAME:
			{
				// Assumes every WIN_GAME event is a GameResultMessage; any other class throws
				// ClassCastException here.
				GameResultMessage result = (GameResultMessage)msg;
				LevelProgress.LevelResult res = new LevelProgress.LevelResult();
				res.completed = true;

				if(result instanceof ScoreMessage) {
					// A ScoreMessage's score is taken unless it is below the LevelResult's initial
					// score.
					res.score = Math.max(res.score, ((ScoreMessage)result).getScore());
				}

				// only a level past the stored one is saved
				if(res.completed && levelProgress.getProgress(modeKey).lastLevel < result.getLevel()) {
					LevelProgress.ModeProgress progress = levelProgress.getProgress(modeKey);
					progress.lastLevel = result.getLevel();

					// A modeKey matching none of these ids still updates the in-memory lastLevel
					// but writes no Prefs key; the flush below still runs.
					if(modeKey.equals(GameMode.PUZZLE.id)) {
						Prefs.get().putInteger("LastLevel", progress.lastLevel);
					} else if(modeKey.equals(GameMode.ARCADE.id)) {
						Prefs.get().putInteger("ARCADE_LEVEL", progress.lastLevel);
					} else if(modeKey.equals(GameMode.DELUXE.id)) {
						Prefs.get().putInteger("DeluxeLastLevel", progress.lastLevel);
					} else if(modeKey.equals(GameMode.POPPER.id)) {
						Prefs.get().putInteger("PopperLastLevel", progress.lastLevel);
					}
					Prefs.get().flush();
				}
				break;
			}
			
			case START_GAME:
				new LevelProgress.LevelResult();
				break;

			default:
				break;
			}
		}
	}
	
}
