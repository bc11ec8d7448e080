/*
 * Returns to the main menu after a ContinueMessage, holding the switch while an ad is processing.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.screens.MainMenuScreen;
import com.galtara.engine.events.AdMessage;
import com.galtara.engine.events.AdState;
import com.galtara.engine.events.ContinueMessage;
import com.galtara.engine.events.Message;

public final    class StartMenuListener implements EventDispatcher.Listener {
	private boolean started = false;
	private boolean processing = false;
	@Override
	public void handle(Message message) {
		if (message instanceof ContinueMessage) {
			// The switch runs on this same call unless an ad is processing; otherwise it runs on
			// the SHOWED, SKIPPED or FAILED message that clears the flag.
			started = true;
		}
		if (message instanceof AdMessage) {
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
		if (started && !processing) {
			// Reset first, so one ContinueMessage causes only one switch.
			started = false;
			Gdx.a.a(new Runnable() {
				@Override
				public void run() {
					BubblesGame.instance.showScreen(new MainMenuScreen());
				}
			});
		}
	}
}
