package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.Timing;
import com.galtara.bubbles.services.ActivityBinder;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.DeviceInfo;
import com.galtara.engine.events.AdLoadMessage;
import com.galtara.engine.events.AdSkipMessage;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;

import java.util.Date;

/**
 * Handler for PUZZLE and ARCADE: ads are loaded here and shown later by a delayed task.
 */
final class PuzzleAdHandler extends AdHandler {
	final Builder		builder;
	// rate limiting
	// and if no ad fills
	// up in 10 secs, we kill
	// it
	private long		minIntervalMs = DeviceInfo.isTestDevice() ?  0 : 120 * 1000;
	/**
	 * 10 * 60 * 1000 = 600000 ms, ten minutes between long-path ads; timeoutSeconds below is a Timer
	 * delay.
	 */
	private long		longIntervalMs = 10 * 60 * 1000;
	long				lastAdTime = Prefs.get().getLong("adsLastShowed"),
						lastLongAdTime = Prefs.get().getLong("lastShowedLongInt");
	private long		timeoutSeconds = 10;
	
	// set while an ad request is pending; the timeout
	// task only reports a failure while it is set
	boolean		awaitingAd;
		
	PuzzleAdHandler(Builder builder) {
		this.builder = builder;
	}
	
	@Override
	public final void onEvent(Object data) {
		super.routeMessage((GameEvent)data);
	}

	@Override
	public final void handleMessage(GameEvent msg) {
		if(Prefs.get().getBoolean(ActivityBinder.Feature.FREE_ADS.key, false)) {
			AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
			// Ad-free skips carry level -1, not the event's level.
			skip.level = -1;
			skip.target = "NONE";
			skip.target = AdService.AdType.INTERSTITIAL.name();
			sink.send(skip);
			return;
		}
		
		// Events that are not GameMessage get no reply at all.
		if(msg instanceof GameMessage) {
			GameMessage message = (GameMessage)msg;
			
			if((msg.getType() instanceof EventType)) {
				switch ((EventType)msg.getType()) {
				case EXIT_GAME:
					// an exit only goes on to the ad checks in debug mode and on a level other than adRoundInterval
					if (message.getLevel() == GameConfig.adRoundInterval || !GameConfig.debugMode) {
						AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
						skip.level = message.getLevel();
						skip.target = "NONE";
						skip.target = AdService.AdType.INTERSTITIAL.name();
						sink.send(skip);
						return;
					}
				case LOSE_GAME:
				case WIN_GAME:
					break;

				// RESTART and any other type return without sending anything.
				default:
					return;
				}
				
				// Both the two-minute interval and a level of at least GameConfig.adMinLevel are
				// needed; otherwise a skip is sent.
				if((new Date().getTime() - lastAdTime > minIntervalMs) && (message.getLevel() >= GameConfig.adMinLevel)) {
					AdLoadMessage load = GameEvent.obtain(AdLoadMessage.class);
					load.level = message.getLevel();
					load.target = "ALL";
					load.target = AdService.AdType.INTERSTITIAL.name();
					sink.send(load);

					awaitingAd = true;
					Timer.Task timeout 
									= Timer.schedule(new PuzzleTimeoutTask(this, msg), timeoutSeconds);

					// Past the ten-minute window the long path loads from the fallback networks;
					// otherwise the short path uses admobNetworks.
					if(Timing.elapsedSince(lastLongAdTime) > longIntervalMs) {
						AdService.load(new PuzzleLongAdCallback(this, timeout, msg), GameConfig.admobFallbackNetworks);
					} else {
						AdService.load(new PuzzleShortAdCallback(this, timeout, msg), GameConfig.admobNetworks);
					}
				} else {
					AdSkipMessage skip = GameEvent.obtain(AdSkipMessage.class);
					skip.level = message.getLevel();
					skip.target = "NONE";
					skip.target = AdService.AdType.INTERSTITIAL.name();
					sink.send(skip);
				}
			}
		}
	}
}
