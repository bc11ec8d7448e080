// Stand-in for libGDX's Matrix4: column-major val.
package com.badlogic.gdx.math;

import java.util.Arrays;

public class Matrix4 {
	public final float[] val = new float[16];

	public Matrix4() {
		idt();
	}

	public Matrix4 idt() {
		Arrays.fill(val, 0);
		val[0] = val[5] = val[10] = val[15] = 1;
		return this;
	}

	public Matrix4 set(Matrix4 m) {
		System.arraycopy(m.val, 0, val, 0, 16);
		return this;
	}

	/** setToOrtho2D(0, 0, width, height), near 0, far 1 */
	public Matrix4 a(float width, float height) {
		idt();
		val[0] = 2 / width;
		val[5] = 2 / height;
		val[10] = -2;
		val[12] = val[13] = val[14] = -1;
		return this;
	}

	/** mul: this = this * m */
	public Matrix4 b(Matrix4 m) {
		float[] r = new float[16];
		for (int c = 0; c < 4; c++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					r[c * 4 + row] += val[k * 4 + row] * m.val[c * 4 + k];
		System.arraycopy(r, 0, val, 0, 16);
		return this;
	}

	/**
	 * Inverts by Gauss-Jordan elimination in doubles with row pivoting, unlike libGDX's float
	 * cofactor formula, so rounding and which near-singular matrices throw may differ.
	 */
	public Matrix4 inv() {
		double[][] m = new double[4][8];
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 4; c++)
				m[r][c] = val[c * 4 + r];
			m[r][4 + r] = 1;
		}
		for (int c = 0; c < 4; c++) {
			int p = c;
			for (int r = c + 1; r < 4; r++)
				if (Math.abs(m[r][c]) > Math.abs(m[p][c]))
					p = r;
			if (m[p][c] == 0)
				throw new RuntimeException("non-invertible matrix");
			double[] t = m[c];
			m[c] = m[p];
			m[p] = t;
			double d = m[c][c];
			for (int k = 0; k < 8; k++)
				m[c][k] /= d;
			for (int r = 0; r < 4; r++) {
				double f = m[r][c];
				if (r != c)
					for (int k = 0; k < 8; k++)
						m[r][k] -= f * m[c][k];
			}
		}
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				val[c * 4 + r] = (float) m[r][4 + c];
		return this;
	}
}
