/*
 * Builds a Popper game around one MessageSink. The sink delivers the board's events to the result
 * panel, the progress tracker and the audio listener, in that order. start() comes only after all
 * three are added and both actors are placed, so nothing is delivered before that. Back sends
 * EXIT_GAME with the board's level through the same sink, then shows the main menu.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameMode;
import com.galtara.bubbles.ads.AudioListener;
import com.galtara.bubbles.ads.LevelTracker;
import com.galtara.bubbles.board.GameBoard;
import com.galtara.bubbles.hud.LevelResultPanel;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameMessage;
import com.galtara.engine.events.MessageSink;

/** A Popper game: the board and its result panel, with progress and music on the board's loop. */
public final class PopperScreen extends BaseScreen {

	private final int level;
	MessageSink<GameEvent> sink;
	GameBoard board;

	public PopperScreen(int level) {
		this.level = level;
	}

	@Override
	protected void populate(com.badlogic.gdx.scenes.scene2d.e root) {
		sink = new MessageSink<GameEvent>(GameBoard.class);
		board = new GameBoard(sink, level);
		board.a(20, 190);
		LevelResultPanel panel = new LevelResultPanel(board);
		sink.add(panel);
		sink.add(new LevelTracker(BubblesGame.instance.progress, GameMode.POPPER.id));
		sink.add(new AudioListener(1f));
		root.b(board);
		root.b(panel);
		sink.start();
	}

	@Override
	protected void onBack() {
		GameMessage exit = GameEvent.obtain(GameMessage.class);
		exit.type = EventType.EXIT_GAME;
		exit.level = board.getLevel();
		sink.send(exit);
		BubblesGame.instance.showScreen(new MainMenuScreen());
	}
}
