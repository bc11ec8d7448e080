/*
 * Builds a rating prompt from a panel and two buttons, each of which ends in close(). close takes
 * the dialog off its stage, drops it from DialogQueue and sends a ContinueMessage carrying the
 * round, so play resumes. isReady only reports whether the dialog is attached to a stage.
 */
package com.galtara.bubbles.dialogs;

import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.RoundMode;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.bubbles.services.GameRater;
import com.galtara.bubbles.ui.ButtonFactory;
import com.galtara.engine.events.ContinueMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.RoundMessage;

/**
 * Asks the player to rate the game at the end of a round. Rating or closing ends the dialog and
 * continues the round.
 */
public final class ReviewDialog extends e implements QueuedDialog {
	/**
	 * Read in close() for the round number; a mode that is not a RoundMode makes the message carry
	 * -1.
	 */
	private final GameMode mode;
	private final MessageSink<GameEvent> sink;

	public ReviewDialog(GameMode rl, MessageSink<GameEvent> sink) {
		this.mode = rl;
		this.sink = sink;
		c panel = new c(Assets.menu.atlas.a("review/panel"));
		panel.a(ScreenSize.width / 2 - panel.f() / 2, 300);
		b(panel);
		c rate = ButtonFactory.button("review/rate-btn", 90, 320);
		rate.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
			@Override
			public void a(f event) {
				// Rating goes through GameRater first, then the dialog closes exactly as the close
				// button does.
				GameRater.instance.rate();
				close();
			}
		});
		b(rate);
		c close = ButtonFactory.button("review/close-btn", 250, 320);
		close.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
			@Override
			public void a(f event) {
				close();
			}
		});
		b(close);
	}

	/** Ready while it is on a live screen. */
	@Override
	public boolean isReady() {
		return getStage() != null;
	}

	@Override
	public void show() {
		g_3 = true;
	}

	private void close() {
		remove();
		// Leaving the shared queue keeps a later finished round from picking this dialog up again.
		DialogQueue.getInstance().dialogs.removeValue(this);
		RoundMessage next = GameEvent.obtain(ContinueMessage.class);
		// Listeners receive the round that was just played, taken from the RoundMode when there is
		// one.
		next.round = mode instanceof RoundMode ? ((RoundMode) mode).getRound() : -1;
		sink.send(next);
	}
}
