/*
 * Base of the game screens. The constructor builds the stage, a FitCamera and a MessageSink loop,
 * lets the subclass fill the loop through createLogic, adds a key listener, and starts the loop
 * last. Each frame clamps delta, combines the FitCamera matrix into the projection, and draws the
 * FloatingCircles background only when premium is unlocked. createLogic runs inside this
 * constructor, so subclass fields assigned after super are not yet set when it runs.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.SceneNavigator;
import com.galtara.bubbles.SoundManager;
import com.galtara.bubbles.ads.AudioListener;
import com.galtara.bubbles.control.GameInit;
import com.galtara.bubbles.logic.GameLogic;
import com.galtara.bubbles.services.DeviceInfo;
import com.galtara.engine.events.GameEvent;
import com.galtara.util.events.KeyEvent;
import com.galtara.engine.events.MessageSink;

public abstract class GameScreen implements com.badlogic.gdx.o {

    /**
     * Created for every screen, but drawn only when GameConfig.premiumUnlocked is set.
     */
    FloatingCircles background = new FloatingCircles();
	
    Matrix4 projection = new Matrix4();
    
    private com.badlogic.gdx.scenes.scene2d.h stage;
    private CameraBase camera;
    
    MessageSink<GameEvent> gameLoop;
    GameLogic logic;

    public GameScreen(Object id, float sfxVolume) {
        GameInit.init();

        com.badlogic.gdx.graphics.j orthoCamera = new com.badlogic.gdx.graphics.j();
        orthoCamera.b();

        com.badlogic.gdx.utils.c.c viewport = new com.badlogic.gdx.utils.c.c(orthoCamera);
        stage = new com.badlogic.gdx.scenes.scene2d.h(viewport);

        AudioListener audioListener = new AudioListener(sfxVolume);

        SceneNavigator.show(stage, SceneNavigator.Scene.INGAME);

        camera = new FitCamera();
        gameLoop = new MessageSink<GameEvent>(id);
        // audioListener is added before createLogic, so it is registered on the loop ahead of
        // every listener the subclass adds.
        gameLoop.add(audioListener);
        stage.a(camera);
        // logic is stored here so the key listener below can call logic.onBack; createLogic gets
        // the same loop and camera kept in the fields.
        logic = createLogic(gameLoop, camera);

        stage.a(new com.badlogic.gdx.scenes.scene2d.g() {
            @Override
            public boolean c(int keycode) {
                // back key or backspace
                if (keycode == 4 || keycode == 67) {
                    SoundManager.playButtonBack();
                    logic.onBack();
                }

                // A KeyEvent is sent only when g.a.c() equals a_2.a.b and DeviceInfo.isAvailable()
                // is true. A back key can therefore trigger both onBack and a KeyEvent; the
                // listener returns false in every case.
                if (com.badlogic.gdx.g.a.c() == a_2.a.b) {
                    if (DeviceInfo.isAvailable()) {
                        KeyEvent event = GameEvent.obtain(KeyEvent.class);
                        event.keycode = keycode;
                        gameLoop.send(event);
                    }
                }

                return false;
            }
        });

        DeviceInfo.isAvailable();

        // The loop is started only after createLogic and the key listener are in place.
        gameLoop.start();
    }
	
	public abstract GameLogic createLogic(MessageSink<GameEvent> gameLoop, CameraBase camera);
	
	@Override
	public final void a() {
		com.badlogic.gdx.g.d.a(stage);
	}

	@Override
	public final void a(float delta) {
		// A 0.25 s frame is advanced as 0.1 s, so a long stall moves the game by at most one
		// bounded step.
		if (delta > 0.1) delta = 0.1f;
		
		com.badlogic.gdx.g.g.glClearColor(
                GameConfig.clearRed, GameConfig.clearGreen,
                GameConfig.clearBlue, 1);
		// color buffer bit
		com.badlogic.gdx.g.g.glClear(16384);

        // alpha blending
        com.badlogic.gdx.g.g.glEnable(3042);
        com.badlogic.gdx.g.g.glBlendFunc(770, 771);

		// The projection is rebuilt each frame from g.b.a(), g.b.b() and the camera matrix, so a
		// size change is picked up on the next frame without extra handling.
		projection.a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
		projection.b(camera.getProjectionMatrix());
		stage.c.a(projection);
		
		if (GameConfig.premiumUnlocked) {
            background.render(stage.c);
        }

		stage.a(delta);

		stage.a();
	}

	@Override
	public final void a(int width, int height) {
		stage.b.a(width, height);
	}
	
	@Override
	public final void b() {
		com.badlogic.gdx.g.d.a(null);
	}

	@Override
	public final void c() {
		stage.c();
	}
}
