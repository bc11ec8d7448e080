/*
 * Builds the main menu into the root group: a title label, then one menu-atlas image button per
 * mode plus an exit button, with back also showing the exit screen. Each button holds a Supplier
 * and builds a fresh screen only when its listener runs, never while the menu is built. Puzzle,
 * arcade, floating and popper start at the player's next level for that mode, capped by packLevel
 * at the pack's last level.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameMode;
import com.galtara.bubbles.LevelProgress;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.logic.ArcadeGame;
import com.galtara.bubbles.logic.ClassicOptions;
import com.galtara.bubbles.logic.FloatingGame;
import com.galtara.bubbles.ui.ButtonFactory;

import java.util.function.Supplier;

/** The main menu: a title, a button per mode and one to exit; back asks to exit too. */
public final class MainMenuScreen extends BaseScreen {

	@Override
	protected void populate(e root) {
		d title = new d("Bubble Shooter", new d.a(Assets.titleFont, GameConfig.highlightColor));
		title.l();
		title.a(ScreenSize.width / 2 - title.f() / 2, 680);
		root.b(title);

		// Button rows are 90 units apart from 560 down to 200, and the exit button sits lower at
		// 80.
		button(root, "puzzle", 560, () -> ScreenFactory.createPuzzle(packLevel(GameMode.PUZZLE)));
		button(root, "arcade", 470,
				() -> new ArcadeGameScreen(ArcadeGame.class, GameConfig.sfxVolume, packLevel(GameMode.ARCADE)));
		// The second argument is true until the stored CLASSIC_PLAYED flag is set; the lookup
		// defaults to false, so a fresh install passes true.
		button(root, "classic", 380, () -> ScreenFactory.createClassic(
				new ClassicOptions(Prefs.getDifficulty(), Prefs.getSpeed()),
				!Prefs.get().getBoolean("CLASSIC_PLAYED", false)));
		button(root, "floating", 290,
				() -> new FloatingCamGameScreen(FloatingGame.class, packLevel(GameMode.FLOATING_CAM)));
		button(root, "popper", 200, () -> new PopperScreen(packLevel(GameMode.POPPER)));
		button(root, "exit", 80, ExitScreen::new);
	}

	@Override
	protected void onBack() {
		BubblesGame.instance.showScreen(new ExitScreen());
	}


	private static void button(e root, String name, float y, final Supplier<com.badlogic.gdx.o> screen) {
		// Each button's left edge is 120 units left of the screen's middle, which is x 120 on the
		// 480-wide world.
		c button = ButtonFactory.button("buttons/" + name, ScreenSize.width / 2 - 120, y);
		button.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
			@Override
			public void a(f event) {
				// screen.get() is called here, inside the listener, so progress and Prefs are read
				// each time it runs rather than once when the menu is built.
				BubblesGame.instance.showScreen(screen.get());
			}
		});
		root.b(button);
	}

	/** The mode's next level, at most the level pack's last. */
	private static int packLevel(GameMode mode) {
		// For example, a lastLevel of 4 gives level 5, while a lastLevel equal to getLastLevel()
		// stays at that level instead of going past it.
		return Math.min(BubblesGame.instance.progress.getProgress(mode.id).lastLevel + 1, LevelProgress.getLastLevel());
	}
}
