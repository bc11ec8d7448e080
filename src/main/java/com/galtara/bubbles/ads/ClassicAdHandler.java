package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.services.ActivityBinder;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.DeviceInfo;
import com.galtara.engine.events.AdLoadMessage;
import com.galtara.engine.events.AdSkipMessage;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

import java.util.Date;

final class ClassicAdHandler extends AdHandler {
	final Builder		builder;
	// rate limiting
	// and if no ad fills
	// up in 10 secs, we kill
	// it
	private long		minIntervalMs = DeviceInfo.isTestDevice() ?  0 : 120 * 1000;
	long				lastAdTime = Prefs.get().getLong("adsLastShowed");
	/**
	 * Timer delays are in seconds, so this is the 10 s from the comment above; minIntervalMs is
	 * 120000 ms, two minutes.
	 */
	private long		timeoutSeconds = 10;
	
	// set while an ad request is pending; the timeout
	// task only reports a failure while it is set
	boolean		awaitingAd;
		
	ClassicAdHandler(Builder builder) {
		this.builder = builder;
	}
	
	@Override
	public final void onEvent(Object data) {
		super.routeMessage((GameEvent)data);
	}

	@Override
	public final void handleMessage(GameEvent msg) {
		// The ad-free feature answers every event with a skip before any rate check.
		if(Prefs.get().getBoolean(ActivityBinder.Feature.FREE_ADS.key, false)) {
			AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
			skip.target = "NONE";
			skip.target = AdService.AdType.INTERSTITIAL.name();
			sink.send(skip);
			return;
		}
		
		// Strictly greater: with the last ad at t, an event at t+120000 ms is skipped and one at
		// t+120001 ms goes on.
		if((msg.getType() instanceof EventType) && (new Date().getTime() - lastAdTime > minIntervalMs)) {
			AdLoadMessage load = GameEvent.obtain(AdLoadMessage.class);
			load.level = ((GameMessage)msg).getLevel();
			load.target = "ALL";
			load.target = AdService.AdType.INTERSTITIAL.name();
			sink.send(load);

			// Set before the timer is armed so the timeout sees the pending request; the callbacks,
			// or an exit or restart that shows no ad, clear it and cancel timeout.
			awaitingAd = true;
			Timer.Task timeout 
							= Timer.schedule(new ClassicTimeoutTask(this, msg), timeoutSeconds);

			switch ((EventType)msg.getType()) {
			case EXIT_GAME:
				if(!GameConfig.debugMode) {
					awaitingAd = false;
					timeout.cancel();
					AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
					skip.level = ((GameMessage)msg).getLevel();
					skip.target = "NONE";
					skip.target = AdService.AdType.INTERSTITIAL.name();
					sink.send(skip);
					return;
				}
				// in debug mode an exit is handled like a loss
			case LOSE_GAME:
				// Losses use the show callback and wins the win callback; both get timeout so they can
				// cancel the timeout.
				AdService.show(new ClassicShowCallback(this, timeout, msg), GameConfig.admobFallbackNetworks);
				break;
			case WIN_GAME:
				AdService.show(new ClassicWinCallback(this, timeout, msg), GameConfig.admobFallbackNetworks);
				break;

			default:
				awaitingAd = false;
				timeout.cancel();
				break;
			}
		} else {
			AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
			skip.target = "NONE";
			skip.target = AdService.AdType.INTERSTITIAL.name();
			sink.send(skip);
		}
	}
}
