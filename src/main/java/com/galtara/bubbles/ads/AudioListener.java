/*
 * Starts the game music at the given volume as soon as the listener is built, and stops it when an
 * EXIT_GAME event arrives; every other event is ignored.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.screens.GameMusic;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;

public final class AudioListener implements GameEventListener {

	public AudioListener(float musicVolume) {
		GameMusic.play(musicVolume);
	}

	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;
		if (e.getType() instanceof EventType) {
			switch ((EventType) e.getType()) {
			case EXIT_GAME:
				GameMusic.stop();
				break;
			default:
				break;
			}
		}
	}
	
}
