/*
 * Counts batch deaths between parked shots. When a batch ends with a streak of three or more, it
 * posts a pooled timer task that plays a bonus sound. The streak resets on START_GAME and
 * SHOT_PARK.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.SoundManager;
import com.galtara.bubbles.events.BubbleEvent;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;

/** Counts batch deaths since the last parked shot and plays a bonus sound
 * for streaks of three or more.
 * */
public final class ComboTracker implements GameEventListener {

	/**
	 * Pooled task that carries the streak length captured at BATCH_DEATH_END, so later changes to
	 * the streak do not affect the sound it plays.
	 */
	private static class ComboTask extends Timer.Task implements Pool.Poolable {
		int count = 0;
		@Override
		public final void reset() {
			count = 0;
		}

		@Override
		public void run() {
			// The bonus level is count minus three: a streak of 3 plays level 0, and a streak of 5
			// plays level 2.
			if (count >= 3)
				SoundManager.playBonus(count - 3);
			// Returns itself to the pool it came from, where reset sets count back to zero.
			Pools.get(ComboTask.class).free(this);
		}
	}

	int deathStreak = 0;
	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;

		if (e.getType() instanceof EventType) {
			switch ((EventType) e.getType()) {
			case START_GAME:	deathStreak = 0; break;
			default:			break;
			}
		}

		if (e.getType() instanceof BubbleEvent) {
			switch ((BubbleEvent) e.getType()) {
			case SHOT_PARK:
				deathStreak = 0; break;
			case BATCH_DEATH_START:
				deathStreak ++; break;
			case BATCH_DEATH_END:
				// The streak is not reset here, so a fourth batch before the next parked shot
				// posts another task with count 4.
				if (deathStreak >= 3) {
					ComboTask task = Pools.get(ComboTask.class).obtain();
					task.count = deathStreak;
					Timer.post(task);
				}
			default:	break;
			}
		}
	}
}
