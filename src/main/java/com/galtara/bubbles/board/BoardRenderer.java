package com.galtara.bubbles.board;

import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.BubbleTypes.Bubble;

/**
 * Places the board's bubbles: grid[lane][slot] is the board, cells what was laid out, lanes each
 * lane's bubbles in slot order. Bubbles of a changed lane slide to their slots while dirty.
 */
public final class BoardRenderer {

	/** Board units: lanes are rows from the bottom, slots columns from the left. */
	public static final class Layout {
		public final float cell = 44, height = 10 * cell;

		public float slotX(int slot) {
			return slot * cell;
		}

		public float laneY(int lane) {
			return lane * cell;
		}
	}

	static final float SPEED = 600;

	public final Layout layout = new Layout();
	public Bubble[][] grid;
	public final Bubble[][] cells = new Bubble[10][10];
	@SuppressWarnings("unchecked")
	public final a_2<Bubble>[] lanes = new a_2[10];
	public final boolean[] laneChanged = new boolean[10];
	public boolean dirty;

	BoardRenderer() {
		for (int lane = 0; lane < 10; lane++)
			lanes[lane] = new a_2<Bubble>();
	}

	/** Shows grid; the lanes whose cells changed slide into place. */
	void show(Bubble[][] grid) {
		this.grid = grid;
		for (int lane = 0; lane < 10; lane++) {
			lanes[lane].d();
			for (int slot = 0; slot < 10; slot++) {
				Bubble bubble = grid[lane][slot];
				if (cells[lane][slot] != bubble) {
					cells[lane][slot] = bubble;
					laneChanged[lane] = true;
				}
				if (bubble != null)
					lanes[lane].a(bubble);
			}
		}
		dirty = true;
	}

	/** Moves the bubbles of changed lanes toward their slots; a lane is done when all arrived. */
	void update(float delta) {
		if (!dirty)
			return;
		dirty = false;
		float step = SPEED * delta;
		for (int lane = 0; lane < 10; lane++) {
			if (!laneChanged[lane])
				continue;
			laneChanged[lane] = false;
			for (int slot = 0; slot < lanes[lane].b; slot++) {
				Bubble bubble = lanes[lane].get(slot);
				float dx = layout.slotX(slot) - bubble.i_3, dy = layout.laneY(lane) - bubble.j;
				float distance = (float) Math.sqrt(dx * dx + dy * dy);
				if (distance <= step) {
					bubble.a(layout.slotX(slot), layout.laneY(lane));
				} else {
					bubble.a(bubble.i_3 + dx / distance * step, bubble.j + dy / distance * step);
					laneChanged[lane] = true;
					dirty = true;
				}
			}
		}
	}
}
