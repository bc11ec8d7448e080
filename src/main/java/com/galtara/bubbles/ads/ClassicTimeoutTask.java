package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.CrashLogger;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

/**
 * Fires timeoutSeconds after the ad request; it reports a failure only while awaitingAd is
 * still set, then clears it so the failure goes out once.
 */
final class ClassicTimeoutTask extends Timer.Task {
	final ClassicAdHandler	handler;
	final GameEvent			event;
	
	ClassicTimeoutTask(ClassicAdHandler handler, GameEvent event) {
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
