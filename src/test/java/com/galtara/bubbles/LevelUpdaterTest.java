/*
 * Tests the level-pack update that GameHarness runs at start, against a local HTTP server whose
 * URL is stored under GameConfig.wadUrlKey. The server counts its requests and answers with a
 * fixed pack body, using the status the test sets. A good download replaces the pack and records
 * the URL under LAST_WAD_URL, so a second launch with the same URL makes no request. A failed
 * download keeps the shipped pack and records nothing. A third test reads one level's arcade
 * parameters from JSON stored under LevelParams.
 */
package com.galtara.bubbles;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvanor.main.GameHarness;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/** The level pack update at start, against a local server named by the remote config's setting. */
@RunWith(RobolectricTestRunner.class)
public class LevelUpdaterTest {
	private final AtomicInteger hits = new AtomicInteger();
	private int status = 200;
	private HttpServer server;
	private String url;
	private GameHarness game;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			hits.incrementAndGet();
			byte[] pack = "3\n00000000000\n\n4\n11111111111\n".getBytes();
			ex.sendResponseHeaders(status, pack.length);
			ex.getResponseBody().write(pack);
			ex.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pack.txt";
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private SharedPreferences store() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("planet.bubble.shooter", Context.MODE_PRIVATE);
	}

	/** Launches with the pack URL set and gives the download real time to finish. */
	private void launch() throws InterruptedException {
		store().edit().putString(GameConfig.wadUrlKey, url).commit();
		game = new GameHarness();
		// Twenty frames of 0.05 s with 25 ms sleeps give about half a second of wall time for the
		// download to land.
		for (int i = 0; i < 20; i++, Thread.sleep(25))
			game.run(0.05f);
	}

	@Test
	public void aNewUrlReplacesThePackAndTheSameUrlFetchesNothing() throws Exception {
		launch();
		assertEquals(1, hits.get());
		assertEquals(url, store().getString("LAST_WAD_URL", ""));
		assertEquals(2, Assets.levelData.count());
		assertEquals(4, Assets.levelData.get(2).shots);

		launch();
		// Still 1, because the stored URL matches and the second launch sends no request.
		assertEquals(1, hits.get());
		assertEquals(2, Assets.levelData.count());
	}

	@Test
	public void aFailedDownloadKeepsTheShippedPack() throws Exception {
		status = 404;
		launch();
		assertEquals(1, hits.get());
		assertEquals(48, Assets.levelData.count());
		// The empty default shows that no URL was recorded after the 404.
		assertEquals("", store().getString("LAST_WAD_URL", ""));
	}

	@Test
	public void arcadeParamsAreReadFromTheStoredJson() throws Exception {
		store().edit().putString("LevelParams", "{\"map\":{\"3\":{\"slowdownVel\":2.5}}}").commit();
		// Clearing the static sData cache by reflection makes the new harness read the LevelParams
		// just stored, not values cached by an earlier run.
		java.lang.reflect.Field cache = LevelParamManager.class.getDeclaredField("sData");
		cache.setAccessible(true);
		cache.set(null, null);
		new GameHarness();
		assertEquals(2.5f, LevelParamManager.getArcadeParams(3).slowdownVel, 0);
		// Level 4 has no entry in the stored map, so its slowdownVel is 0.
		assertEquals(0f, LevelParamManager.getArcadeParams(4).slowdownVel, 0);
	}
}
