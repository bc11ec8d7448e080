package com.selvanor.main;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command: launches GameActivity and plays a script of device commands
 * (-Dscript=FILE: wait S, tap X Y, drag X1 Y1 X2 Y2, key CODE, shot FILE.png), or with none runs
 * three seconds and saves screen.png. -Dpref.KEY=VALUE puts a value in the game's store first.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		SharedPreferences.Editor store = RuntimeEnvironment.getApplication()
				.getSharedPreferences("planet.bubble.shooter", Context.MODE_PRIVATE).edit();
		for (String name : System.getProperties().stringPropertyNames())
			if (name.startsWith("pref."))
				store.putString(name.substring(5), System.getProperty(name));
		store.commit();
		GameHarness game = new GameHarness();
		String script = System.getProperty("script");
		List<String> lines = script == null ? Arrays.asList("wait 3", "shot screen.png")
				: Files.readAllLines(Paths.get(script));
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			System.out.println("> " + line);
			switch (w[0]) {
			case "wait": game.run(Float.parseFloat(w[1])); break;
			case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "drag": game.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]),
					Float.parseFloat(w[4])); break;
			case "key": game.key(Integer.parseInt(w[1])); break;
			case "shot": game.shot(new java.io.File(w[1])); break;
			default: break;
			}
			Class<?> screen = game.screen().getClass();
			System.out.println("  screen: " + (screen.isAnonymousClass() ? screen.getSuperclass() : screen).getSimpleName());
		}
	}
}
