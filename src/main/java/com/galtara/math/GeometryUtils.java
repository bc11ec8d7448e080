/*
 * Squared distance between two points: (0,0) to (3,4) gives 25, with no square root taken.
 */
package com.galtara.math;

public final class GeometryUtils {
	public static float distanceSquared(float x1, float y1, float x2, float y2) {
		float dx = x2 - x1, dy = y2 - y1;
		return dx * dx + dy * dy;
	}
}
