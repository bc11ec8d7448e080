package com.galtara.bubbles;

/**
 * A shooter's hex grid in play-field units (y down): row 0 hangs from top, odd rows are shifted
 * half a cell right and hold one cell less.
 */
public final class PathCollisionGrid<T> {
	public final int columns;
	/** cells[row][column]; null is empty. */
	public final Object[][] cells;
	/** The field y of row 0's top edge. */
	public float top;
	private final float cellSize;

	public PathCollisionGrid(int columns, int rows, float width) {
		this.columns = columns;
		cells = new Object[rows][columns];
		cellSize = width / columns;
	}

	public float cellSize() {
		return cellSize;
	}

	public float width() {
		return columns * cellSize;
	}

	public float rowHeight() {
		return cellSize * 0.8660254f;
	}

	public int rows() {
		return cells.length;
	}

	public int columns(int row) {
		return columns - row % 2;
	}

	/** The cell's content; null when empty or off the grid. */
	@SuppressWarnings("unchecked")
	public T get(int row, int col) {
		return row >= 0 && row < cells.length && col >= 0 && col < columns(row) ? (T) cells[row][col] : null;
	}

	public void set(int row, int col, T value) {
		cells[row][col] = value;
	}

	public float x(int row, int col) {
		return (col + 0.5f + row % 2 * 0.5f) * cellSize;
	}

	public float y(int row) {
		return top + row * rowHeight() + cellSize / 2;
	}
}
