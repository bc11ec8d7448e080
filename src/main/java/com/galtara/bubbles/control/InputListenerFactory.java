/*
 * Turns each dispatched message into a shooter action on the given GameLogic. Key events turn the
 * aim or fire. Every other message is read as a touch, converted to field units, and used only
 * when it lies above the shooter.
 */
package com.galtara.bubbles.control;

import com.galtara.bubbles.ads.EventDispatcher;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.bubbles.screens.CameraBase;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.engine.events.Message;
import com.galtara.util.events.InputEvent;
import com.galtara.util.events.KeyEvent;

/** Touches above the shooter aim and, on release, shoot; LEFT/RIGHT turn the aim, CENTER/ENTER shoot. */
public final class InputListenerFactory {
	/**
	 * Radians per key press, about 2.9 degrees; GameLogic.turn keeps the result inside its 0.1 to
	 * 3.04 clamp.
	 */
	private static final float TURN = 0.05f;

	public static EventDispatcher.Listener create(final GameLogic logic, CameraBase camera) {
		return new EventDispatcher.Listener() {
			@Override
			public void handle(Message m) {
				if (m instanceof KeyEvent) {
					switch (((KeyEvent) m).keycode) {
					case 21: logic.turn(TURN); break;
					case 22: logic.turn(-TURN); break;
					case 23:
					case 66: logic.shoot(); break;
					default: break;
					}
					return;
				}
				InputEvent e = (InputEvent) m;
				// Flips the screen y into field y below viewTop: with viewTop 0 and a height of
				// 800, a touch at e.y 100 becomes field y 700, just above SHOOTER_Y 720.
				float y = logic.viewTop + ScreenSize.height - e.y;
				// Touches at or below the shooter are ignored. Each event above it re-aims, and
				// only the release also fires.
				if (y < logic.shooterY()) {
					logic.aim(e.x, y);
					if (e.type == InputEvent.Action.UP)
						logic.shoot();
				}
			}
		};
	}
}
