package com.galtara.util;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.k;

import java.util.Random;

public final class MathUtils {
	private static final Random random = new Random();

	/** A whole number from 0 to max, both included. */
	public static int random(int max) {
		return random.nextInt(max + 1);
	}

	public static float random(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static boolean inRange(float value, float min, float max) {
		return value >= min && value <= max;
	}

	public static float clamp(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Scales rect to the largest size that fits inside bounds with its aspect kept, centred in
	 * bounds.
	 */
	public static void fit(k rect, k bounds) {
		float scale = Math.min(bounds.e / rect.e, bounds.f / rect.f);
		rect.e *= scale;
		rect.f *= scale;
		rect.c = bounds.c + (bounds.e - rect.e) / 2;
		rect.d = bounds.d + (bounds.f - rect.f) / 2;
	}

	/**
	 * Sets matrix to map the world area 0..worldWidth x 0..worldHeight onto the screen rectangle
	 * from (left, bottom) to (right, top).
	 */
	public static void ortho(Matrix4 matrix, float worldWidth, float worldHeight, float left, float bottom,
			float right, float top) {
		matrix.idt();
		matrix.val[0] = (right - left) / worldWidth;
		matrix.val[5] = (top - bottom) / worldHeight;
		matrix.val[12] = left;
		matrix.val[13] = bottom;
	}
}
