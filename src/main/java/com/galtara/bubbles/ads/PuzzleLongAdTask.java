/*
 * Timer task that shows the loaded long-path interstitial over the fallback networks.
 * PuzzleLongShowCallback reaches the handler, timeout and event through callback.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Timer;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.services.AdService;

final class PuzzleLongAdTask extends Timer.Task {
	final PuzzleLongAdCallback	callback;
	
	PuzzleLongAdTask(PuzzleLongAdCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		AdService.show(new PuzzleLongShowCallback(this), GameConfig.admobFallbackNetworks);
	}
}
