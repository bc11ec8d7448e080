package com.galtara.bubbles.control;

import com.galtara.bubbles.Assets;

/** Makes sure what a game screen builds on is loaded. */
public final class GameInit {
	public static void init() {
		if (Assets.atlas == null)
			Assets.load();
	}
}
