package com.galtara.bubbles;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.o;
import com.galtara.bubbles.screens.MainMenuScreen;

/** The game: loads the assets and the level pack, then shows one screen at a time. */
public final class BubblesGame implements b_2 {

	public static BubblesGame instance;

	public LevelProgress progress;

	private o screen;

	public o getScreen() {
		return screen;
	}

	/** Hides and disposes the current screen, then shows next. */
	public void showScreen(o next) {
		if (screen != null) {
			screen.b();
			screen.c();
		}
		screen = next;
		next.a();
		next.a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
	}

	@Override
	public void a() {
		instance = this;
		Assets.load();
		progress = new LevelProgress();
		LevelUpdater.updateLevels();
		showScreen(new MainMenuScreen());
	}

	@Override
	public void a(int width, int height) {
		screen.a(width, height);
	}

	@Override
	public void b() {
		screen.a(com.badlogic.gdx.g.b.e());
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}

	@Override
	public void e() {
		screen.b();
		screen.c();
	}
}
