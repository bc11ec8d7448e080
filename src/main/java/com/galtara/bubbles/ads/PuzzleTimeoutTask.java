package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.CrashLogger;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

/**
 * Counts from the load request, so the GameConfig.adShowDelay wait before showing falls inside the
 * same timeoutSeconds; reports failure once, only while awaitingAd is set.
 */
final class PuzzleTimeoutTask extends Timer.Task {
	final PuzzleAdHandler	handler;
	final GameEvent			event;
	
	PuzzleTimeoutTask(PuzzleAdHandler handler, GameEvent event) {
		this.handler = handler;
		this.event = event;

	}
	
	@Override
	public void run() {
		if(handler.awaitingAd) {
			AdFailedMessage fail	= GameEvent.obtain(AdFailedMessage.class);
			fail.level = ((GameMessage)event).getLevel();
			fail.target = "ALL";
			fail.target = AdService.AdType.INTERSTITIAL.name();
			handler.sink.send(fail);
			
			handler.awaitingAd = false;			
			CrashLogger.report(new Exception("Ad Processing Timeout 10 secs"));
		}
	}
}
