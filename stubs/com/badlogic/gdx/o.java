// Stand-in for libGDX's Screen (shortened name o).
package com.badlogic.gdx;

public interface o {
	/** show */
	void a();

	/** render */
	void a(float delta);

	/** resize */
	void a(int width, int height);

	/** hide */
	void b();

	/** dispose */
	void c();
}
