/*
 * Routes game events to the interstitial ad logic for the current mode. A Builder picks a concrete
 * handler from the game mode and gives it the message sink. routeMessage then passes only exit,
 * lose, win and restart events on to the abstract handleMessage. Modes without a case get an
 * anonymous handler whose handleMessage does nothing, so build never returns null. forMode must
 * run before build for the sink to be installed; calling build alone yields the silent handler
 * with a null sink.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.scenes.scene2d.e;
import com.galtara.bubbles.GameMode;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.MessageSink;

public abstract class AdHandler extends e implements GameEventListener {
	// cleared once an interstitial has been shown
	protected boolean				canShowAd = true;
	
	/**
	 * Set only by Builder.forMode; it stays null for the silent handler, which never sends
	 * anything.
	 */
	protected MessageSink<GameEvent>		sink = null;
	
	public static final class Builder {
		protected GameMode				mode;
		protected AdHandler				handler = null;
		private MessageSink<GameEvent>	sink = null;
		
		public Builder(MessageSink<GameEvent> sink) {
			this.sink = sink;
		}
		
		public final Builder forMode(GameMode mode) {
			this.mode = mode;
			
			// PUZZLE and ARCADE share PuzzleAdHandler; any other mode falls to default and leaves
			// handler null for build to fill.
			switch (mode) {
			case CLASSIC:
				handler = new ClassicAdHandler(this);
				break;
			case PUZZLE:
			case ARCADE:
				handler = new PuzzleAdHandler(this);
				break;
			default:
				break;
			}
			
			// modes without ads leave the handler unset; build() supplies a silent one
			if(handler != null)
				handler.sink = sink;

			return this;
		}
		
		public final AdHandler build() {
			if(handler == null) {
				handler = new AdHandler() {
					@Override
					public void handleMessage(GameEvent msg) {
					}

					@Override
					public void onEvent(Object data) {
						routeMessage((GameEvent)data);	
					}
				};
			}

			return handler;
		}
	}

	@Override
	public void onEvent(Object data) {
		routeMessage((GameEvent)data);	
	}
	
	/**
	 * Events whose type is not an EventType, and every other EventType such as START_GAME, are
	 * dropped here without reaching handleMessage.
	 */
	public final void routeMessage(GameEvent msg) {
		if(msg.getType() instanceof EventType) {
			switch ((EventType)msg.getType()) {
			case EXIT_GAME:
			case LOSE_GAME:
			case WIN_GAME:
			case RESTART:
				handleMessage(msg);
				break;
			default:
				break;
			}
		}
	}
	
	public abstract void handleMessage(GameEvent msg);
}
