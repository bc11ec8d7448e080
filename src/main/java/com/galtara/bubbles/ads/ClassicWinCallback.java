/*
 * Handles the result of showing an interstitial after a classic-mode win. It works like the loss
 * callback: a show stamps adsLastShowed in Prefs and copies it to lastAdTime, restarting the
 * minIntervalMs window, then clears awaitingAd and cancelCs the timeout before sending an
 * AdShownMessage. A failure clears the flag, cancels the timeout and sends an AdFailedMessage.
 * Both carry the level of the win event.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdFailedMessage;
import com.galtara.engine.events.AdShownMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

import java.util.Date;

final class ClassicWinCallback extends AdService.AdCallback {
	final ClassicAdHandler		handler;
	final Timer.Task			timeoutTask;
	final GameEvent		event;
	
	ClassicWinCallback(ClassicAdHandler handler, Timer.Task timeoutTask, GameEvent event) {
		this.handler = handler;
		this.timeoutTask = timeoutTask;
		this.event = event;
	}
	
	@Override
	public void onShown(String network) {
		super.onShown(network);
		
		Prefs.get().putLong("adsLastShowed", new Date().getTime()).flush();
		// Read back from Prefs so lastAdTime matches what the next handler will load on
		// construction.
		handler.lastAdTime = Prefs.get().getLong("adsLastShowed");
		handler.canShowAd = false;
		handler.awaitingAd = false;
		
		if(timeoutTask != null)
			timeoutTask.cancel();

		AdShownMessage shown	= GameEvent.obtain(AdShownMessage.class);
		shown.level = ((GameMessage)event).getLevel();
		shown.target = network;
		shown.target = AdService.AdType.INTERSTITIAL.name();
		handler.sink.send(shown);
	}
	
	@Override
	public void onFailed(String network) {
		// The flag is cleared before cancelling, so a timeout that fires anyway sends no duplicate
		// failure.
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
