/*
 * Load callback for PuzzleAdHandler's long-interval path, chosen when more than longIntervalMs has
 * passed since the last long ad. A successful load only schedules a PuzzleLongAdTask after
 * GameConfig.adShowDelay seconds, leaving awaitingAd and the timeout to the show callback. A
 * failed load ends the request here by clearing awaitingAd, cancelling the timeout and sending an
 * AdFailedMessage with the event's level.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

final class PuzzleLongAdCallback extends AdService.AdCallback {
	final PuzzleAdHandler		handler;
	final Timer.Task			timeoutTask;
	final GameEvent		event;
	
	PuzzleLongAdCallback(PuzzleAdHandler handler, Timer.Task timeoutTask, GameEvent event) {
		this.handler = handler;
		this.timeoutTask = timeoutTask;
		this.event = event;
	}
	
	/**
	 * A load does not cancel the timeout; the show is scheduled GameConfig.adShowDelay seconds
	 * later, and the show callback cancels it.
	 */
	@Override
	public void onLoaded(String network) {
		super.onLoaded(network);
		Timer.schedule(new PuzzleLongAdTask(this), GameConfig.adShowDelay);
	}
	
	@Override
	public void onFailed(String network) {
		// Cleared before cancelling, so a timeout that still fires sends no second failure.
		handler.awaitingAd = false;
		
		if(timeoutTask != null)
			timeoutTask.cancel();

		AdFailedMessage fail	= GameEvent.obtain(AdFailedMessage.class);
		fail.level = ((GameMessage)event).getLevel();
		fail.target = network;
		fail.target = AdService.AdType.INTERSTITIAL.name();
		handler.sink.send(fail);
	}
}
