/*
 * Load callback for PuzzleAdHandler's short path, used when the last long ad falls within
 * longIntervalMs, and loaded over GameConfig.admobNetworks. A load schedules a PuzzleShortAdTask
 * after GameConfig.adShowDelay seconds. A failure clears awaitingAd, cancels the timeout and sends
 * an AdFailedMessage carrying the event's level.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

final class PuzzleShortAdCallback extends AdService.AdCallback {
	final PuzzleAdHandler		handler;
	final Timer.Task			timeoutTask;
	final GameEvent		event;
	
	PuzzleShortAdCallback(PuzzleAdHandler handler, Timer.Task timeoutTask, GameEvent event) {
		this.handler = handler;
		this.timeoutTask = timeoutTask;
		this.event = event;
	}

	/**
	 * The timeout keeps running after a load; the short show is scheduled GameConfig.adShowDelay
	 * seconds later and its callback cancels it.
	 */
	@Override
	public void onLoaded(String network) {
		super.onLoaded(network);
		Timer.schedule(new PuzzleShortAdTask(this), GameConfig.adShowDelay);
	}
	
	@Override
	public void onFailed(String network) {
		// Cleared before cancelling, so a timeout that still fires reports nothing more.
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
