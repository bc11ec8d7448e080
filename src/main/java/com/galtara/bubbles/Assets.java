/*
 * load fills static fields with the atlases, fonts, sound paths and level pack; bubble and every
 * reader of levelData or build.version depend on it having run, while colorOf only reads the fixed
 * COLORS table.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.c.a;
import com.galtara.bubbles.screens.GameMusic;
import com.galtara.bubbles.services.DeviceInfo;

/** The game's images, fonts, sounds and level pack. */
public final class Assets {
	public static final class Menu {
		public TextureAtlas atlas;
	}

	public static final class Build {
		public String version;
	}

	/** The local copy of the level pack, written by LevelUpdater. */
	public static final String levelFile = "levels.txt";
	private static final String shippedLevels = "levels/levels.txt";

	/**
	 * Six entries, so colorOf accepts types 0 to 5; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final b[] COLORS = { new b(0.9f, 0.2f, 0.2f, 1f), new b(0.2f, 0.7f, 0.25f, 1f),
			new b(0.2f, 0.4f, 0.95f, 1f), new b(0.95f, 0.85f, 0.2f, 1f), new b(0.7f, 0.3f, 0.85f, 1f),
			new b(0.2f, 0.85f, 0.85f, 1f) };

	public static TextureAtlas atlas;
	public static Menu menu = new Menu();
	public static TextureAtlas textures;
	public static BitmapFont titleFont, smallFont, numberFont;
	public static AssetManager manager;
	public static LevelData levelData;
	public static Build build = new Build();

	public static void load() {
		atlas = new TextureAtlas("atlas");
		menu.atlas = new TextureAtlas("menu");
		textures = new TextureAtlas("textures");
		// Title and number fonts both come from fontFiles[1], at sizes 40 and 32; the small font
		// comes from fontFiles[0] at 24.
		titleFont = new BitmapFont(GameConfig.fontFiles[1], 40);
		smallFont = new BitmapFont(GameConfig.fontFiles[0], 24);
		numberFont = new BitmapFont(GameConfig.fontFiles[1], 32);
		manager = new AssetManager();
		for (String path : SoundManager.POP_SOUNDS)
			manager.load(path);
		for (String path : SoundManager.BONUS_SOUNDS)
			manager.load(path);
		manager.load("sounds/button_press.wav");
		manager.load("sounds/button_back.wav");
		manager.load(GameMusic.PATH);
		// The copy at levelFile is preferred, and the shipped pack is read only when levelFile
		// does not exist yet.
		a local = Gdx.e.c(levelFile);
		levelData = new LevelData(local.exists() ? local : Gdx.e.internal(shippedLevels));
		build.version = DeviceInfo.config.getVersionName();
	}

	/** The bubble image of a colour. */
	public static o bubble(int type) {
		// Looks up the region named "bubble" plus the type, e.g. type 3 gives "bubble3".
		return textures.a("bubble" + type);
	}

	public static b colorOf(int type) {
		return COLORS[type];
	}
}
