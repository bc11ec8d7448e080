/*
 * Each frame, advances every piece in the shared array by gravity and its own velocity. Pieces
 * that pass their maxY are removed and reported to the sink as bubble deaths marked as falls.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.utils.Array;
import com.galtara.bubbles.BubbleTypes;
import com.galtara.bubbles.events.BubbleDeathMessage;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.MessageSink;
import com.galtara.math.geom.Point;

import java.util.Iterator;

/** Moves falling pieces and reports each one that drops past its limit. */
public final class FallingPiecesUpdater {
	private MessageSink<GameEvent> sink;
	/**
	 * Held by reference, so removals made here change the caller's array.
	 */
	private Array<BubbleTypes.Piece> pieces;
	private float gravity;

	public FallingPiecesUpdater(MessageSink<GameEvent> sink, Array<BubbleTypes.Piece> pieces, float gravity) {
		this.sink = sink;
		this.pieces = pieces;
		this.gravity = gravity;
	}

	public void update(float delta) {
		// Removing through the iterator keeps the walk valid while the array shrinks.
		for (Iterator<BubbleTypes.Piece> it = pieces.iterator(); it.hasNext(); ) {
			BubbleTypes.Piece piece = it.next();
			Point position = piece.position;

			// no horizontal acceleration
			piece.velocity.x += 0.0F * delta;
			// Gravity changes velocity before the move, so with gravity 10 and delta 0.1 the y
			// speed grows by 1 before this frame's step.
			piece.velocity.y += gravity * delta;
			BubbleTypes.move(piece, delta);
			if (piece.position.y > piece.maxY) {
				it.remove();
				// With a null sink, pieces are still removed; no death message is sent.
				if (sink != null) {
					BubbleDeathMessage ev = GameEvent.obtain(BubbleDeathMessage.class);
					ev.bubbleType = piece.type;
					ev.x = position.x;
					ev.y = position.y;
					// Set to true so receivers can tell this death came from falling.
					ev.fell = true;
					sink.send(ev);
				}
			}
		}
	}
}
