package com.galtara.bubbles;

/**
 * Adds a designed scene's layout to a screen. The game ships no scene layouts, so every scene
 * answers false and the screens build their own actors.
 */
public final class SceneNavigator {
	public enum Scene {
		MAIN_MENU, EXIT, INGAME
	}

	public static boolean show(com.badlogic.gdx.scenes.scene2d.e root, Scene scene) {
		return false;
	}

	public static boolean show(com.badlogic.gdx.scenes.scene2d.h stage, Scene scene) {
		return false;
	}
}
