// Stand-in for libGDX's OrthographicCamera (shortened name j): the game sets the batch projection itself.
package com.badlogic.gdx.graphics;

public class j {
	/** update */
	public void b() {
	}
}
