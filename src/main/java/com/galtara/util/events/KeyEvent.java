/*
 * An InputEvent preset to Action.KEY that carries a keycode.
 */
package com.galtara.util.events;

public class KeyEvent extends InputEvent {
	public int keycode;

	public KeyEvent() {
		type = Action.KEY;
	}
}
