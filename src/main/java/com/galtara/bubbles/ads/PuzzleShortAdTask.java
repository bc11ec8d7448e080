/*
 * Timer task that shows the loaded short-path interstitial over GameConfig.admobNetworks.
 * PuzzleShortShowCallback reaches the original handler, timeout and event through callback.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.services.AdService;

final class PuzzleShortAdTask extends Timer.Task {
	final PuzzleShortAdCallback		callback;
	
	PuzzleShortAdTask(PuzzleShortAdCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		AdService.show(new PuzzleShortShowCallback(this), GameConfig.admobNetworks);
	}
}
