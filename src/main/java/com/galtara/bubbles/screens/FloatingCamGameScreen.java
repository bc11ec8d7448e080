/*
 * Builds the floating-camera mode for one level. Before wiring anything, createLogic resets seven
 * object pools and drains both pending event queues into their sinks. This way, state held there
 * from an earlier screen is dealt with before the new FloatingGame is built. It then registers a
 * puzzle HUD, board and score HUDs, a round tracker, a level tracker and a dispatcher on the loop,
 * and attaches the drawable ones to the cameras. Unlike the arcade and puzzle screens it adds no
 * ad handler, and ContinueMessage goes to a StartMenuListener.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.EventQueues;
import com.galtara.bubbles.GameMode;
import com.galtara.bubbles.QueuedEvent;
import com.galtara.bubbles.ads.AutoAdvanceFactory;
import com.galtara.bubbles.ads.EventDispatcher;
import com.galtara.bubbles.ads.LevelTracker;
import com.galtara.bubbles.ads.RoundStateTracker;
import com.galtara.bubbles.ads.StartMenuListener;
import com.galtara.bubbles.control.InputListenerFactory;
import com.galtara.bubbles.hud.BoardHud;
import com.galtara.bubbles.hud.PuzzleHud;
import com.galtara.bubbles.hud.ScoreHud;
import com.galtara.bubbles.logic.FloatingGame;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.engine.pools.ObjectPools;
import com.galtara.engine.events.RoundOverMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.util.events.InputEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.ContinueMessage;

public final class FloatingCamGameScreen extends GameScreen {

    final int level;

    public FloatingCamGameScreen(Object id, int level) {
        // createLogic runs inside the super constructor, so the level is set first
        this.level = level;
        // Passes 1 as the sfx volume, where the other screens pass GameConfig.sfxVolume.
        super(id, 1);
    }

    @Override
    public GameLogic createLogic(MessageSink<GameEvent> gameLoop, CameraBase camera) {
        //Reset pools
        ObjectPools.getInstance();
        ObjectPools pools = ObjectPools.getInstance();

        pools.bubbles.reset();
        pools.lines.reset();
        pools.combos.reset();
        pools.particles.reset();
        pools.balls.reset();
        pools.texts.reset();
        pools.effects.reset();

        //Events also have to be cleared.
        EventQueues queues = ObjectPools.getInstance().events;
        queues.pending.clear();
        // After clear, every entry poll still returns is passed to the sink, queues.size drops by
        // one and pending.recycle is called; the loop ends at the first null.
        while (true) {
            QueuedEvent qEvent = queues.pending.poll();
            if (qEvent == null) {
                break;
            }
            // queues.size is decreased by this loop and by the bubble loop below, so it is a
            // single count across both queues.
            --queues.size;
            queues.sink.add(qEvent);
            queues.pending.recycle();
        }
        queues.pendingBubbles.clear();
        while (true) {
            Bubble bubble = queues.pendingBubbles.poll();
            if (bubble == null)
                break;
            --queues.size;
            queues.bubbleSink.add(bubble);
            queues.pendingBubbles.recycle();
        }

        //Huds
        PuzzleHud hud = new PuzzleHud();
        gameLoop.add(hud);

        // FloatingGame gets the level. The GameCamera wrapping it has only the game and, further
        // down, roundState attached; no death effect is used here.
        FloatingGame logic = new FloatingGame(gameLoop, level);
        GameCamera gameCamera = new GameCamera(logic);

        gameCamera.attach(logic);

        BoardHud boardHud = new BoardHud(logic);
        gameLoop.add(boardHud);

        ScoreHud scoreHud = new ScoreHud();
        gameLoop.add(scoreHud);

        RoundStateTracker roundState = new RoundStateTracker();
        gameLoop.add(roundState);

        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.subscribe(InputListenerFactory.create(logic, camera), new Class[]{InputEvent.class});
        // Only RoundOverMessage goes to auto-advance here; nothing subscribes to AdMessage on this
        // screen.
        dispatcher.subscribe(AutoAdvanceFactory.create(logic, gameLoop, camera), new Class[]{RoundOverMessage.class});
        dispatcher.subscribe(new StartMenuListener(), new Class[]{ContinueMessage.class});
        gameLoop.add(dispatcher);

        LevelTracker levelTracker = new LevelTracker(
                BubblesGame.instance.progress,
                GameMode.FLOATING_CAM.id);
        gameLoop.add(levelTracker);

        gameCamera.attach(roundState);
        camera.attach(hud);
        camera.attach(gameCamera);
        camera.attach(boardHud);
        camera.attach(scoreHud);

        camera.attach(dispatcher);

        return logic;
    }
}
