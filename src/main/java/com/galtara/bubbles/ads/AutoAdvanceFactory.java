/*
 * Builds a dispatcher listener that acts when a round ends and no ad is in progress. It shows the
 * next ready queued dialog if there is one; otherwise it either adds a review dialog or sends a
 * ContinueMessage for the round. It keeps its own ad-processing flag, fed by the AdState messages
 * it receives.
 */
package com.galtara.bubbles.ads;

import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.dialogs.DialogQueue;
import com.galtara.bubbles.dialogs.QueuedDialog;
import com.galtara.bubbles.dialogs.ReviewDialog;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.modes.RoundMode;
import com.galtara.engine.events.AdState;
import com.galtara.engine.events.ContinueMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.Message;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.RoundMessage;
import com.galtara.engine.events.RoundOverMessage;

/** Builds the listener that moves on once a round is over and no ad is being processed. */
public final class AutoAdvanceFactory {
	public static EventDispatcher.Listener create(final GameMode mode, final MessageSink<GameEvent> sink, final com.badlogic.gdx.scenes.scene2d.e stage) {
		return new EventDispatcher.Listener() {
			// True only while the latest AdState message was PROCESSING; any other AdState clears
			// it.
			private boolean processing = false;

			@Override
			public void handle(Message message) {
				if (message.getType() instanceof AdState) {
					switch ((AdState) message.getType()) {
					case PROCESSING:
						processing = true;
						break;
					default:
						processing = false;
					}
				}

				// The flag is updated before this check, so ad messages change the state and then
				// return here. A round end seen while an ad is processing is dropped, not
				// deferred.
				if (!(message instanceof RoundOverMessage) || processing) return;

				boolean popped = false;
				DialogQueue queue = DialogQueue.getInstance();
				if (queue.dialogs.size > 0) {
					// The head dialog is only peeked and shown here, not removed. If it is not
					// ready, the code falls through to the review-or-continue path.
					QueuedDialog dialog = queue.dialogs.peek();
					if (dialog.isReady()) {
						dialog.show();
						popped = true;
					}
				}

				if (!popped) {
					if (GameConfig.reviewDialogEnabled) {
						ReviewDialog review = new ReviewDialog(mode, sink);
						stage.b(review);
						DialogQueue.register(review);
					} else {
						// The round stays -1 unless the mode is a RoundMode.
						RoundMessage next = GameEvent.obtain(ContinueMessage.class);
						next.round = -1;
						if (mode instanceof RoundMode) {
							next.round = ((RoundMode) mode).getRound();
						}
						sink.send(next);
					}
				}
			}
		};
	}
}
