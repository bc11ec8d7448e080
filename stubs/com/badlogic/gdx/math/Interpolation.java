// Stand-in for libGDX's Interpolation.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public static final Interpolation linear = new Interpolation() {
		@Override
		public float apply(float a) {
			return a;
		}
	};

	public abstract float apply(float a);
}
