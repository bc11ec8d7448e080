// Stand-in for libGDX's ScreenViewport (shortened name c): the game sets the batch projection itself.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;

public class c {
	public c(j camera) {
	}

	/** update */
	public void a(int screenWidth, int screenHeight) {
	}
}
