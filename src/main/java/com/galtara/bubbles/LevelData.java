package com.galtara.bubbles;

import com.badlogic.gdx.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * The level pack: plain text, levels separated by a blank line; each level is a line with its
 * shots, then rows of colour digits with '.' for an empty cell.
 */
public final class LevelData {
	public static final class Level {
		public int shots;
		/** rows[row][column]: a colour, or -1 for empty. */
		public int[][] rows;
	}

	private final List<Level> levels = new ArrayList<Level>();

	public LevelData(a file) {
		for (String block : file.readString().trim().split("\\r?\\n\\s*\\r?\\n")) {
			String[] lines = block.trim().split("\\r?\\n");
			Level level = new Level();
			level.shots = Integer.parseInt(lines[0].trim());
			level.rows = new int[lines.length - 1][];
			for (int r = 1; r < lines.length; r++) {
				String line = lines[r].trim();
				level.rows[r - 1] = new int[line.length()];
				for (int c = 0; c < line.length(); c++)
					level.rows[r - 1][c] = line.charAt(c) == '.' ? -1 : line.charAt(c) - '0';
			}
			levels.add(level);
		}
	}

	/** Levels are numbered from 1. */
	public Level get(int level) {
		return levels.get(level - 1);
	}

	public int count() {
		return levels.size();
	}
}
