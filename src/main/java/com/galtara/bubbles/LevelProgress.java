package com.galtara.bubbles;

import java.util.HashMap;
import java.util.Map;

/** The furthest won level of each mode, read from the keys LevelTracker writes. */
public final class LevelProgress {
	public static class ModeProgress {
		public int lastLevel;
	}

	public static class LevelResult {
		public boolean completed;
		public int score;
	}

	private static final Map<String, String> KEYS = new HashMap<String, String>();
	static {
		KEYS.put(GameMode.PUZZLE.id, "LastLevel");
		KEYS.put(GameMode.ARCADE.id, "ARCADE_LEVEL");
		KEYS.put(GameMode.DELUXE.id, "DeluxeLastLevel");
		KEYS.put(GameMode.POPPER.id, "PopperLastLevel");
	}

	private final Map<String, ModeProgress> modes = new HashMap<String, ModeProgress>();

	public ModeProgress getProgress(String modeId) {
		ModeProgress progress = modes.get(modeId);
		if (progress == null) {
			progress = new ModeProgress();
			if (KEYS.containsKey(modeId))
				progress.lastLevel = Prefs.get().getInteger(KEYS.get(modeId), 0);
			modes.put(modeId, progress);
		}
		return progress;
	}

	/** The number of levels in the level pack, which is the last level's number. */
	public static int getLastLevel() {
		return Assets.levelData.count();
	}
}
