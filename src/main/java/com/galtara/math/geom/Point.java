/*
 * A mutable pair of float coordinates, both zero when created.
 */
package com.galtara.math.geom;

public class Point {
	public float x, y;
}
