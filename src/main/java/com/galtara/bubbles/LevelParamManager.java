/*
 * Keeps arcade parameters for each level, keyed by the level id as text. They are loaded once from
 * preferences and cached in a static field, and getArcadeParams reads through data(), which fills
 * the cache on first use. The class also holds a fixed 48-entry ratio table and a form post that
 * sleeps after sending.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.galtara.util.ResultCallback;

import java.util.HashMap;

public final class LevelParamManager {
	
	public static class ArcadeLevelParams {
        public float slowdownVel;
	}

	private static String LOGTAG = "LevelParamManager";
	
	private static String DATA_PREFS_KEY = "LevelParams";
	private static String LAST_ARCADE_BATCH_START_KEY = "LastArcadeBatchStart";
	
	private static int BATCH_SIZE = 10;

	private static Data sData;

	static class Data 
	{
		public HashMap<String, ArcadeLevelParams> map;

		public Data()
		{
		}
	}

	public static Data data()
	{
		if (sData == null)
		{
			String key = DATA_PREFS_KEY;
			Preferences prefs = Prefs.getPreferences();
			// When prefs.f(key) holds, the stored text is parsed into Data with Json; every other
			// case, including a null parse, falls through to an empty map below.
			sData = prefs.f(key) ? new Json().a(Data.class, prefs.d(key)) : null;

			if (sData == null)
			{
				sData = new Data();
				sData.map = new HashMap<String, ArcadeLevelParams>();
			}
		}
				
		return sData;
	}
	
    private static void dumbPost(String url, String... params) {
		ResultCallback<String> dummyListener = new ResultCallback<String>() {
			@Override
			public void onResult(String result, boolean success) {
				if (!success) {
					throw new RuntimeException("BAD!");
				}
			}
		};
    	NetUtils.postForm(dummyListener, url, params);
    	wait(30);
    }
    
	public static ArcadeLevelParams getArcadeParams(int levelId)
	{
		// The key is the decimal string, so level 7 looks up "7"; a missing level returns a new
		// default object that is not added to the map.
		ArcadeLevelParams result = data().map.get(String.valueOf(levelId));
		if (result == null)
		{
			result = new ArcadeLevelParams();
		}
		return result;
	}

	public static void maybeUpdate()
	{
	}

	/** The ratios repeat every 48 levels. */
	private static float targetLoseWinRatio(int levelId)
	{
		// Level 49 gives index 0 and ratio 0.5; a level id of 0 or below gives a negative index
		// and throws.
		int index = (levelId - 1) % 48;
		return new float[] { 0.5f, 1.5f, 1.0f, 2.0f, 0.5f, 1.0f, 0.5f, 2.0f, 2.0f, 1.0f, 3.0f, 8.0f, 1.0f, 1.5f, 1.0f,
				2.0f, 5.0f, 1.0f, 0.5f, 2.0f, 1.0f, 4.0f, 3.0f, 10.0f, 0.5f, 1.0f, 1.5f, 1.0f, 2.0f, 5.0f, 1.0f, 0.5f,
				2.0f, 2.0f, 4.0f, 3.0f, 15.0f, 1.0f, 1.5f, 1.0f, 2.0f, 5.0f, 1.0f, 0.5f, 2.0f, 1.0f, 4.0f, 2.0f }[index];
	}

	public static void update() {
	}

	public static void wait(int millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
	
	public static void test()
	{
	}
}
