package com.galtara.bubbles.screens;

import com.badlogic.gdx.math.Matrix4;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.SoundManager;

/**
 * A menu-like screen: a Stage whose actors are laid out in ScreenSize units by populate, fitted to
 * the window.
 */
public abstract class BaseScreen implements com.badlogic.gdx.o {

	private final Matrix4 projection = new Matrix4();
	private final CameraBase camera = new FitCamera();
	protected final com.badlogic.gdx.scenes.scene2d.h stage;
	private boolean populated;

	public BaseScreen() {
		com.badlogic.gdx.graphics.j ucv = new com.badlogic.gdx.graphics.j();
		ucv.b();
		stage = new com.badlogic.gdx.scenes.scene2d.h(new com.badlogic.gdx.utils.c.c(ucv));
		stage.a(camera);
		stage.a(new com.badlogic.gdx.scenes.scene2d.g() {
			@Override
			public boolean c(int keycode) {
				// back key or backspace
				if (keycode == 4 || keycode == 67) {
					SoundManager.playButtonBack();
					onBack();
					return true;
				}
				return false;
			}
		});
	}

	protected abstract void populate(com.badlogic.gdx.scenes.scene2d.e root);

	/** Releases what a screen holds beside its stage. */
	protected void dispose() {
	}

	/** The back key; does nothing unless a screen says where back leads. */
	protected void onBack() {
	}

	@Override
	public void a() {
		if (!populated) {
			populated = true;
			populate(camera);
		}
		com.badlogic.gdx.g.d.a(stage);
	}

	@Override
	public void a(float delta) {
		com.badlogic.gdx.g.g.glClearColor(GameConfig.clearRed, GameConfig.clearGreen, GameConfig.clearBlue, 1);
		com.badlogic.gdx.g.g.glClear(16384);
		projection.a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
		projection.b(camera.getProjectionMatrix());
		stage.c.a(projection);
		stage.a(Math.min(delta, 0.1f));
		stage.a();
	}

	@Override
	public void a(int width, int height) {
		stage.b.a(width, height);
	}

	@Override
	public void b() {
		com.badlogic.gdx.g.d.a(null);
	}

	@Override
	public void c() {
		stage.c();
		dispose();
	}
}
