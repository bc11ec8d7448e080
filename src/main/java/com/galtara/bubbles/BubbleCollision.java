package com.galtara.bubbles;

import com.galtara.math.GeometryUtils;

public final class BubbleCollision {
	/** Whether a circle of radius r at (x, y) overlaps a bubble of the grid. */
	public static boolean collides(float x, float y, float r, PathCollisionGrid<?> grid) {
		float reach = r + grid.cellSize() / 2;
		int from = Math.max(0, (int) Math.floor((y - reach - grid.top) / grid.rowHeight()));
		int to = Math.min(grid.rows() - 1, (int) ((y + reach - grid.top) / grid.rowHeight()));
		for (int row = from; row <= to; row++)
			for (int col = 0; col < grid.columns(row); col++)
				if (grid.get(row, col) != null
						&& GeometryUtils.distanceSquared(x, y, grid.x(row, col), grid.y(row)) < reach * reach)
					return true;
		return false;
	}
}
