package com.galtara.bubbles.ui;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.SoundManager;

public final class ButtonFactory {
	/** An image button of the menu atlas at (x, y). */
	public static c button(String region, float x, float y) {
		c button = new c(Assets.menu.atlas.a(region));
		button.a(x, y);
		track(button);
		return button;
	}

	/** Shrinks the image to GameConfig.tapScale while pressed and plays the press sound. */
	public static void track(final c image) {
		image.a(new g() {
			@Override
			public boolean touchDown(f event, float x, float y, int pointer, int button) {
				image.c(image.f() / 2, image.g() / 2);
				image.d(GameConfig.tapScale);
				SoundManager.playButtonPress();
				return true;
			}

			@Override
			public void touchUp(f event, float x, float y, int pointer, int button) {
				image.d(1f);
			}
		});
	}
}
