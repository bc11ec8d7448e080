/*
 * Handles the show result for the long-interval path, reaching the handler, timeout and triggering
 * event through task.callback. A show always restarts the minIntervalMs window through
 * adsLastShowed. It restarts the longIntervalMs window only when the showing network is listed in
 * GameConfig.admobFallbackNetworks. Both outcomes clear awaitingAd and cancel the timeout, then
 * send an AdShownMessage or an AdFailedMessage with the event's level.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.AdShownMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

import java.util.Date;

final class PuzzleLongShowCallback extends AdService.AdCallback {
	final PuzzleLongAdTask	task;
	
	PuzzleLongShowCallback(PuzzleLongAdTask task) {
		this.task = task;
	}

	@Override
	public void onShown(String network) {
		super.onShown(network);

		Prefs.get().putLong("adsLastShowed", new Date().getTime()).flush();
		task.callback.handler.lastAdTime = Prefs.get().getLong("adsLastShowed");
		
		// Only a network from the fallback list counts as a long ad. If the show came from a
		// network outside the list, lastLongAdTime keeps its old value, so the next eligible
		// request can take the long path again.
		for (String fallback : GameConfig.admobFallbackNetworks) {
			if(network.equals(fallback)) {
				Prefs.get().putLong("lastShowedLongInt", new Date().getTime()).flush();
				task.callback.handler.lastLongAdTime = Prefs.get().getLong("lastShowedLongInt");

				// Stops at the first match, so the key is written once even if the list repeats a
				// network.
				break;
			}
		}
		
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
		// Cleared first, so a timeout that fires anyway sends no duplicate failure.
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
