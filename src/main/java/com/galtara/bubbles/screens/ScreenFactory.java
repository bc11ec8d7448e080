/*
 * Builds the puzzle and classic game screens as anonymous GameScreen subclasses. Their createLogic
 * adds HUDs, trackers, ad handling and an EventDispatcher to the loop. The dispatcher routes
 * input, round-over, continue and ad messages to listeners built around the game. The drawable
 * parts go under a GameCamera that wraps the game, and under the screen camera, following the same
 * scheme as ArcadeGameScreen. The classic screen differs in its HUD classes, an extra
 * StatsReporter, a switch that turns ads on, and a StartMenuListener in place of the round
 * listener.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.EventLogger;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameMode;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.ads.AdHandler;
import com.galtara.bubbles.ads.AutoAdvanceFactory;
import com.galtara.bubbles.ads.ComboTracker;
import com.galtara.bubbles.ads.DeathEffectActor;
import com.galtara.bubbles.ads.EventDispatcher;
import com.galtara.bubbles.ads.GameResultListener;
import com.galtara.bubbles.ads.LevelTracker;
import com.galtara.bubbles.ads.RoundListenerFactory;
import com.galtara.bubbles.ads.RoundStateTracker;
import com.galtara.bubbles.ads.ScoreRecorder;
import com.galtara.bubbles.ads.StartMenuListener;
import com.galtara.bubbles.ads.StatsReporter;
import com.galtara.bubbles.control.InputListenerFactory;
import com.galtara.bubbles.hud.BoardHud;
import com.galtara.bubbles.hud.ClassicBoardHud;
import com.galtara.bubbles.hud.ClassicHud;
import com.galtara.bubbles.hud.PuzzleHud;
import com.galtara.bubbles.logic.ClassicGame;
import com.galtara.bubbles.logic.ClassicGameVariant;
import com.galtara.bubbles.logic.ClassicOptions;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.bubbles.logic.PuzzleGame;
import com.galtara.bubbles.services.AbTest;
import com.galtara.bubbles.services.ActivityBinder;
import com.galtara.bubbles.services.AdService;
import com.galtara.engine.events.AdMessage;
import com.galtara.engine.events.RoundOverMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.util.events.InputEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.ContinueMessage;

public final class ScreenFactory {

	/**
	 * level is captured by the anonymous class and read when the GameScreen constructor calls
	 * createLogic, so it is ready even though no subclass field holds it.
	 */
	public static GameScreen createPuzzle(final int level) {
		// PuzzleGame.class is the loop id, and GameConfig.sfxVolume is the sound volume.
		return new GameScreen(PuzzleGame.class, GameConfig.sfxVolume) {
			@Override
			public GameLogic createLogic(MessageSink<GameEvent> gameLoop, CameraBase camera) {
				//Huds
				PuzzleHud hud = new PuzzleHud();
				gameLoop.add(hud);
				DeathEffectActor deathEffect = new DeathEffectActor();
				gameLoop.add(deathEffect);
                RoundStateTracker roundState = new RoundStateTracker();
                gameLoop.add(roundState);
                ComboTracker comboTracker = new ComboTracker();
                gameLoop.add(comboTracker);

                ScoreRecorder scoreRec = new ScoreRecorder(
                        EventLogger.Kind.PUZZLE,
                        level);
                gameLoop.add(scoreRec);

				//Ads
				AdHandler adHandler = new AdHandler.Builder(gameLoop).forMode(GameMode.PUZZLE).build();
				gameLoop.add(adHandler);

                GameResultListener gameResults = new GameResultListener(GameMode.PUZZLE.id);
                gameLoop.add(gameResults);

				// PuzzleGame is created after the HUDs, the score recorder, the ad handler and the
				// result listener, but before BoardHud, which takes it as its argument.
				PuzzleGame logic = new PuzzleGame(gameLoop, level);

                LevelTracker levelTrack = new LevelTracker(
                        BubblesGame.instance.progress,
                        GameMode.PUZZLE.id);
                gameLoop.add(levelTrack);

                BoardHud boardHud = new BoardHud(logic);
                gameLoop.add(boardHud);

				EventDispatcher dispatcher = new EventDispatcher();
				dispatcher.subscribe(InputListenerFactory.create(logic, camera), new Class[]{InputEvent.class});
				// AdMessage reaches both the auto-advance and the round listener. ContinueMessage
				// goes only to the round listener, which gets GameConfig.adRoundInterval.
				dispatcher.subscribe(AutoAdvanceFactory.create(logic, gameLoop, camera), new Class[]{RoundOverMessage.class, AdMessage.class});
				dispatcher.subscribe(RoundListenerFactory.create(logic, GameConfig.adRoundInterval), new Class[]{ContinueMessage.class, AdMessage.class});
				gameLoop.add(dispatcher);
				
				// Attach order, kept the same in ArcadeGameScreen: deathEffect, roundState, logic on
				// gameCamera; then hud, gameCamera, board HUD, dispatcher, adHandler on camera.
				GameCamera gameCamera = new GameCamera(logic);
				gameCamera.attach(deathEffect);
                gameCamera.attach(roundState);
				gameCamera.attach(logic);
				
				camera.attach(hud);
				camera.attach(gameCamera);
				camera.attach(boardHud);
				camera.attach(dispatcher);
				camera.attach(adHandler);
				
				return logic;
			}
		};
	}
	
	/**
	 * options and isTutorial go straight to ClassicGame; no level is involved in this mode.
	 */
	public static GameScreen createClassic(final ClassicOptions options, final boolean isTutorial) {
		return new GameScreen(
				AbTest.isVariantEnabled(GameConfig.abTestVariant) ? ClassicGameVariant.class : ClassicGame.class,
				GameConfig.sfxVolume) {
			@Override
			public GameLogic createLogic(MessageSink<GameEvent> gameLoop, CameraBase camera) {
                // Ads are switched on unless the FREE_ADS preference is true. A missing preference
                // reads as false, so ads are enabled by default; nothing in this method switches
                // them off.
                if (!Prefs.get().getBoolean(ActivityBinder.Feature.FREE_ADS.key, false)) {
                    AdService.setEnabled(true);
                }
				ClassicHud hud = new ClassicHud();
				gameLoop.add(hud);
				DeathEffectActor deathEffect = new DeathEffectActor();
				gameLoop.add(deathEffect);
                RoundStateTracker roundState = new RoundStateTracker();
                gameLoop.add(roundState);
                ComboTracker comboTracker = new ComboTracker();
                gameLoop.add(comboTracker);
                // StatsReporter is added only in classic mode and no local variable keeps it.
                gameLoop.add(new StatsReporter());
				
				ClassicGame game = new ClassicGame(gameLoop, options, isTutorial);

                ClassicBoardHud classicBoardHud = new ClassicBoardHud(game);
                gameLoop.add(classicBoardHud);

                // Classic mode has no level, so ScoreRecorder gets 0 as its level argument.
                ScoreRecorder scoreRec = new ScoreRecorder(EventLogger.Kind.CLASSIC, 0);
                gameLoop.add(scoreRec);

                AdHandler adHandler = new AdHandler.Builder(gameLoop).forMode(GameMode.CLASSIC).build();
                gameLoop.add(adHandler);

				EventDispatcher dispatcher = new EventDispatcher();
				dispatcher.subscribe(InputListenerFactory.create(game, camera), new Class[]{InputEvent.class});
				dispatcher.subscribe(AutoAdvanceFactory.create(game, gameLoop, camera), new Class[]{RoundOverMessage.class, AdMessage.class});
				// Here a StartMenuListener handles ContinueMessage and AdMessage, where the puzzle
				// screen uses a round listener. No LevelTracker or GameResultListener is
				// registered for classic mode.
				dispatcher.subscribe(new StartMenuListener(), new Class[]{ContinueMessage.class, AdMessage.class});
				gameLoop.add(dispatcher);
				
				GameCamera gameCamera = new GameCamera(game);
				gameCamera.attach(deathEffect);
                gameCamera.attach(roundState);
                gameCamera.attach(game);
				
				camera.attach(hud);
				camera.attach(gameCamera);
				camera.attach(classicBoardHud);
				camera.attach(dispatcher);
				camera.attach(adHandler);
				
				return game;
			}
		};
	}
}
