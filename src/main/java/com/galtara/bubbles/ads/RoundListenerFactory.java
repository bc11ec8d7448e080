/*
 * Builds a dispatcher listener that, after a ContinueMessage, moves to the round mode's next
 * screen. The screen is wrapped in an AdScreen when the continued round number is a multiple of
 * adFrequency. While an ad is processing, the move waits until an ad message clears the flag.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.modes.RoundMode;
import com.galtara.bubbles.screens.AdScreen;
import com.galtara.engine.events.AdMessage;
import com.galtara.engine.events.AdState;
import com.galtara.engine.events.ContinueMessage;
import com.galtara.engine.events.Message;

/**
 * Track and pause for advertising display.
 */
public final class RoundListenerFactory {

	/**
	 * adFrequency must not be zero, or the modulo throws. With 3, rounds 3, 6 and 9 show an ad first;
	 * round -1 never does.
	 */
	public static EventDispatcher.Listener create(final RoundMode round, final int adFrequency) {
		return new EventDispatcher.Listener() {
			private int number;
			private boolean pending = false;

			private boolean processing = false;
			@Override
			public void handle(Message message) {
				if (message instanceof ContinueMessage) {
					pending = true;
					// Holds the round from the latest ContinueMessage; a second one arriving
					// before the move overwrites the first.
					this.number = ((ContinueMessage) message).round;
				}
				if (message instanceof AdMessage) {
					// The cast assumes every AdMessage carries an AdState type.
					switch ((AdState) message.getType()) {
					case PROCESSING:
						processing = true; break;
					case SHOWED:
					case SKIPPED:
					case FAILED:
						processing = false;
					default: break;
					}
				}
				// pending is cleared before scheduling, so each ContinueMessage triggers at most
				// one screen change, made on this call or on the SHOWED, SKIPPED or FAILED message
				// that clears processing.
				if (pending && !processing) {
					pending = false;
					if (number % adFrequency == 0) {
						Gdx.a.a(new Runnable() {
							@Override
							public void run() {
								// nextScreen is called only when the Runnable runs, not when the
								// message arrives.
								BubblesGame.instance.showScreen(new AdScreen(round.nextScreen()));
							}
						});
					} else {
						Gdx.a.a(new Runnable() {
							@Override
							public void run() {
								BubblesGame.instance.showScreen(round.nextScreen());
							}
						});
					}
				}
			}
		};
	}
}
