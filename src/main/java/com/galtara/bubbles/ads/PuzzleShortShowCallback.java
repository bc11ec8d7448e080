/*
 * Handles the show result for PuzzleAdHandler's short path through task.callback. A show stamps
 * adsLastShowed in Prefs and on the handler, restarting the minIntervalMs window, while
 * lastLongAdTime is left unchanged. Both outcomes clear awaitingAd and cancel the timeout before
 * sending an AdShownMessage or an AdFailedMessage with the event's level.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.AdShownMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

import java.util.Date;

final class PuzzleShortShowCallback extends AdService.AdCallback {
	final PuzzleShortAdTask	task;
	
	PuzzleShortShowCallback(PuzzleShortAdTask task) {
		this.task = task;
	}
	
	@Override
	public void onShown(String network) {
		super.onShown(network);
		
		// Unlike the long path, there is no network check; a short show never touches
		// lastShowedLongInt.
		Prefs.get().putLong("adsLastShowed", new Date().getTime()).flush();
		task.callback.handler.lastAdTime = Prefs.get().getLong("adsLastShowed");
		task.callback.handler.canShowAd = false;
		task.callback.handler.awaitingAd = false;
		
		if(task.callback.timeoutTask != null)
			task.callback.timeoutTask.cancel();

		AdShownMessage shown	= GameEvent.obtain(AdShownMessage.class);
		shown.level = ((GameMessage)task.callback.event).getLevel();
		shown.target = network;
		shown.target = AdService.AdType.INTERSTITIAL.name();
		task.callback.handler.sink.send(shown);
	}
	
	@Override
	public void onFailed(String network) {
		// Cleared first, so the timeout, if it fires anyway, sends no duplicate failure.
		task.callback.handler.awaitingAd = false;
		
		if(task.callback.timeoutTask != null)
			task.callback.timeoutTask.cancel();

		AdFailedMessage fail	= GameEvent.obtain(AdFailedMessage.class);
		fail.level = ((GameMessage)task.callback.event).getLevel();
		fail.target = network;
		fail.target = AdService.AdType.INTERSTITIAL.name();
		task.callback.handler.sink.send(fail);
	}
	
}
