// Stand-in for libGDX's Android backend: frames on the main looper (~60/s), create and resize on the first frame.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.a_2;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.utils.Timer;

public class AndroidApplication extends Activity implements a_2 {
	public Graphics a_4;
	private Input input;
	private b_2 listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private final List<Runnable> runnables = new ArrayList<>();
	private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
	private final Map<String, Preferences> preferences = new HashMap<>();
	private boolean created, paused;
	private long lastFrame;
	private int width, height;

	/** initializeForView: sets the globals and starts the frames; returns the game View. */
	public View a(b_2 listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		View view = new View(this);
		a_4 = new Graphics(view);
		input = new Input();
		view.setOnTouchListener(input);
		view.setOnKeyListener(input);
		Gdx.a = this;
		Gdx.b = a_4;
		Gdx.d = input;
		Gdx.e = new Files(getFilesDir());
		Gdx.f = new Net(this);
		Gdx.g = new GL20();
		new Timer().clear();
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
		return view;
	}

	/**
	 * This runs on the main thread, as touch, key and lifecycle callbacks do, so none of them runs
	 * alongside render; libGDX instead renders on a separate GL thread.
	 */
	private void frame() {
		long now = SystemClock.uptimeMillis();
		a_4.delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!created) {
			created = true;
			listener.a();
		}
		if (a_4.a() != width || a_4.b() != height) {
			width = a_4.a();
			height = a_4.b();
			listener.a(width, height);
		}
		Runnable[] posted;
		synchronized (runnables) {
			posted = runnables.toArray(new Runnable[0]);
			runnables.clear();
		}
		for (Runnable r : posted)
			r.run();
		Timer.update(a_4.delta);
		listener.b();
		handler.postDelayed(frame, 16);
	}

	/** getInput */
	public Input e() {
		return input;
	}

	/** addLifecycleListener */
	public void a(LifecycleListener l) {
		lifecycleListeners.add(l);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(frame);
		paused = true;
		if (created) {
			for (LifecycleListener l : lifecycleListeners)
				l.pause();
			listener.c();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!paused)
			return;
		paused = false;
		if (created) {
			for (LifecycleListener l : lifecycleListeners)
				l.resume();
			listener.d();
		}
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(frame);
		if (created) {
			for (LifecycleListener l : lifecycleListeners)
				l.dispose();
			listener.e();
		}
	}

	@Override
	public Preferences a(String name) {
		return preferences.computeIfAbsent(name, n -> new Preferences(getSharedPreferences(n, MODE_PRIVATE)));
	}

	@Override
	public void a(Runnable r) {
		synchronized (runnables) {
			runnables.add(r);
		}
	}

	@Override
	public void a(String tag, String message) {
		Log.i(tag, message);
	}

	@Override
	public void a(String tag, String message, Throwable error) {
		Log.i(tag, message, error);
	}

	@Override
	public a_2.a c() {
		return a_2.a.b;
	}

	@Override
	public void d() {
		finish();
	}
}
