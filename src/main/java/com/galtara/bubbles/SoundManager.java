/*
 * Plays sound effects by path, loading each one through Assets.manager and doing nothing when
 * Prefs.isSoundEnabled is false. The pop and bonus path tables are built once at class load, as 17
 * numbered wav files and 13 numbered ogg files.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.b.b;
import com.galtara.util.MathUtils;

public final class SoundManager {
		
	public static float volume = 0.1f;
	
	private static boolean muted = false;
	
	public static final String[] POP_SOUNDS = new String[17];
	static {
		for (int i = 0; i < POP_SOUNDS.length; i++) {
			POP_SOUNDS[i] = "sounds/bub_pop (" + (i + 1) + ").wav";
		}
	}
	public static final String[] BONUS_SOUNDS = new String[13];
	static {
		for (int i = 0; i < BONUS_SOUNDS.length; i++) {
			BONUS_SOUNDS[i] = "sounds/bonus (" + (i + 1) + ").ogg";
		}
	}
	
	private static b loadSound(String path) {
		return Assets.manager.a(path);
	}
	
	public static void playButtonPress()
	{
		playSound("sounds/button_press.wav");
	}

	public static long playSound(String path)
	{
		// Returns -1 when sound is off, otherwise whatever the sound's a() returns.
		return Prefs.isSoundEnabled() ? loadSound(path).a() : -1;
	}

	public static void playButtonBack()
	{
		playSound("sounds/button_back.wav");
	}
	
	public static void playSound(String path, float volumeFactor)
	{
		if (Prefs.isSoundEnabled())
		{
			b sound = loadSound(path);
			// The result of the no-argument a() is passed with volumeFactor to the two-argument a.
			sound.a(sound.a(), volumeFactor);
		}
	}
	
	public static void playPop(float volumeFactor)
	{
		if (Prefs.isSoundEnabled())
		{	
			// The index comes from MathUtils.random bounded by the last valid position.
			int index = MathUtils.random(SoundManager.POP_SOUNDS.length - 1);
			b sound = loadSound(SoundManager.POP_SOUNDS[index]);
			sound.a(sound.a(), volumeFactor);
		}
	}
	
	public static void playBonus(int index)
	{
		// index picks one of BONUS_SOUNDS. Only the top is clamped, so 12 and
		// above play the last file and a negative value throws.
		if (index > BONUS_SOUNDS.length - 1) {
			index = BONUS_SOUNDS.length - 1;
		}
		SoundManager.playSound(SoundManager.BONUS_SOUNDS[index]);
	}
}
