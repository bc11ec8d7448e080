package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;

import java.util.EnumMap;

/** Keeps the latest score and attempt count of each kind of play. */
public final class EventLogger {
	public enum Kind {
		PUZZLE, ARCADE, CLASSIC, OTHER
	}

	private static final EventLogger instance = new EventLogger();

	private final EnumMap<Kind, int[]> latest = new EnumMap<Kind, int[]>(Kind.class);

	public static EventLogger getInstance() {
		return instance;
	}

	public void log(Kind kind, int score, int attempts) {
		latest.put(kind, new int[] { score, attempts });
		Gdx.a.a("EventLogger", kind + " score " + score + " attempts " + attempts);
	}

	/** {score, attempts} last logged for kind, or null. */
	public int[] latest(Kind kind) {
		return latest.get(kind);
	}
}
