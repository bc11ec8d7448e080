/*
 * Keeps up to max particles in parallel arrays, with the live ones packed in slots 0 to count-1;
 * spawn adds, update ages, moves and removes, draw paints.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.util.MathUtils;

/** Pieces of a region that fly apart from a point and fade out within a second. */
public final class ParticleBurst {
	private static final float SIZE = 14;

	private final TextureRegion region;
	private final float[] x, y, vx, vy, life;
	private final b[] colors;
	private int count;

	public ParticleBurst(TextureRegion region, int max) {
		this.region = region;
		x = new float[max];
		y = new float[max];
		vx = new float[max];
		vy = new float[max];
		life = new float[max];
		colors = new b[max];
	}

	public void spawn(b color, float px, float py, int n) {
		// Spawning stops at capacity: with 3 free slots and n = 5, only 3 particles are added.
		for (int i = 0; i < n && count < x.length; i++, count++) {
			// A random direction over the full circle and a speed between 60 and 180 units per
			// second.
			float angle = MathUtils.random(0f, 6.2831855f), speed = MathUtils.random(60f, 180f);
			x[count] = px;
			y[count] = py;
			vx[count] = speed * (float) Math.cos(angle);
			vy[count] = speed * (float) Math.sin(angle);
			life[count] = 1;
			colors[count] = color;
		}
	}

	public void update(float delta) {
		for (int i = 0; i < count; i++) {
			life[i] -= delta;
			if (life[i] <= 0) {
				// A dead particle is overwritten by the last live one and i steps back, so the
				// moved particle is aged and checked in this same pass.
				count--;
				x[i] = x[count];
				y[i] = y[count];
				vx[i] = vx[count];
				vy[i] = vy[count];
				life[i] = life[count];
				colors[i] = colors[count];
				i--;
				continue;
			}
			x[i] += vx[i] * delta;
			y[i] += vy[i] * delta;
		}
	}

	public void draw(Batch batch) {
		for (int i = 0; i < count; i++) {
			batch.a(colors[i].red, colors[i].green, colors[i].blue, life[i]);
			batch.a(region, x[i] - SIZE / 2, y[i] - SIZE / 2, SIZE, SIZE);
		}
		batch.a(1, 1, 1, 1);
	}
}
