package com.selvanor.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.galtara.bubbles.BubblesGame;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;

/**
 * Drives GameActivity as a device would: frames on the main looper, touches on the game view in
 * screen pixels (480x800, y down), key presses, screenshots.
 */
public final class GameHarness {
	public final GameActivity activity;

	public GameHarness(Intent intent) {
		activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		run(0.5f);
	}

	public GameHarness() {
		this(new Intent());
	}

	/** Lets the game run for the given seconds of frame time. */
	public void run(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Runs frames until the screen is of the given class, at most the given seconds. */
	public <T> T waitFor(Class<T> screen, float seconds) {
		for (float t = 0; t < seconds && !screen.isInstance(screen()); t += 0.1f)
			run(0.1f);
		return screen.cast(screen());
	}

	public Object screen() {
		return BubblesGame.instance.getScreen();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.1f);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
			run(0.02f);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(0.1f);
	}

	public void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		run(0.1f);
	}

	public void shot(File file) {
		Gdx.b.writePng(file);
	}

	private void touch(int action, float x, float y) {
		View view = Gdx.b.b;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
