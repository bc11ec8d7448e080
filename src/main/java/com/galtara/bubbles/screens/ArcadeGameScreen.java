/*
 * Builds the arcade mode of the bubble game for one level. The GameScreen constructor calls
 * createLogic, which registers HUDs, trackers, ad handling and an event dispatcher with the
 * message loop, then creates an ArcadeGame. It hangs the drawable parts under two cameras. The
 * death effect, the round state and the game sit under a GameCamera that wraps the game. That
 * GameCamera sits beside the HUDs under the screen camera. The wiring follows
 * ScreenFactory.createPuzzle, but the level-scoped trackers are tagged ARCADE and things are built
 * in a different order.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.EventLogger;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.GameMode;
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
import com.galtara.bubbles.control.InputListenerFactory;
import com.galtara.bubbles.hud.BoardHud;
import com.galtara.bubbles.hud.PuzzleHud;
import com.galtara.bubbles.logic.ArcadeGame;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.engine.events.AdMessage;
import com.galtara.engine.events.RoundOverMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.util.events.InputEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.ContinueMessage;

public final class ArcadeGameScreen extends GameScreen {

    /**
     * Passed to both ArcadeGame and ScoreRecorder, so recorded scores belong to the level being
     * played.
     */
    final int level;

    public ArcadeGameScreen(Object id, float sfxVolume, int level) {
        // createLogic runs inside the super constructor, so the level is set first
        this.level = level;
        super(id, sfxVolume);
    }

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

        // ArcadeGame is built before the result, score and level trackers here, while createPuzzle
        // builds its game between them; all of them are added to the same loop either way.
        ArcadeGame logic = new ArcadeGame(gameLoop, level);
        GameCamera gameCamera = new GameCamera(logic);

        GameResultListener gameResults = new GameResultListener(GameMode.ARCADE.id);
        gameLoop.add(gameResults);
        ScoreRecorder scoreRec = new ScoreRecorder(EventLogger.Kind.ARCADE, level);
        gameLoop.add(scoreRec);
        LevelTracker levelTrack = new LevelTracker(
                BubblesGame.instance.progress,
                GameMode.ARCADE.id);
        gameLoop.add(levelTrack);

        //Ads
        AdHandler adHandler = new AdHandler.Builder(gameLoop).forMode(GameMode.ARCADE).build();
        gameLoop.add(adHandler);

        EventDispatcher dispatcher = new EventDispatcher();
        // AdMessage is routed to two subscribers, the auto-advance and the round listener.
        // InputEvent reaches only the input listener, and ContinueMessage only the round listener.
        dispatcher.subscribe(InputListenerFactory.create(logic, camera), new Class[]{InputEvent.class});
        dispatcher.subscribe(AutoAdvanceFactory.create(logic, gameLoop, camera), new Class[]{RoundOverMessage.class, AdMessage.class});
        // Shows an ad screen as often as the puzzle screen does.
        dispatcher.subscribe(RoundListenerFactory.create(logic, GameConfig.adRoundInterval), new Class[]{ContinueMessage.class, AdMessage.class});
        gameLoop.add(dispatcher);

        // The death effect and the round state are attached to gameCamera before the game itself,
        // in the same order createPuzzle uses.
        gameCamera.attach(deathEffect);
        gameCamera.attach(roundState);
        gameCamera.attach(logic);

        camera.attach(hud);
        camera.attach(gameCamera);
        
        // boardHud is created after the camera tree is set up, yet it is attached to camera ahead
        // of dispatcher and adHandler.
        BoardHud boardHud = new BoardHud(logic);
        gameLoop.add(boardHud);
        
        camera.attach(boardHud);

        camera.attach(dispatcher);
        camera.attach(adHandler);

        return logic;
    }
}
