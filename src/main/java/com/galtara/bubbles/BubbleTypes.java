package com.galtara.bubbles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.math.geom.Point;

/** The bubbles of both games: board bubbles as actors, and falling pieces. */
public final class BubbleTypes {

	/** A bubble of one colour; once detached it flies off with its speed. */
	public static class Bubble extends Actor {
		public int type;
		public int lane;
		public boolean detached;
		public float speedX, speedY;

		public Bubble(int type, float size) {
			this.type = type;
			b(size, size);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if (detached)
				a(i_3 + speedX * delta, j + speedY * delta);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.a(color.red, color.green, color.blue, color.alpha * parentAlpha);
			batch.a(Assets.bubble(type), i_3, j, f(), g());
		}
	}

	/** A bubble falling off the play field, in field units (y down). */
	public static class Piece {
		public Point position = new Point();
		public Point velocity = new Point();
		public float maxY;
		public int type;
	}

	public static void move(Piece piece, float delta) {
		piece.position.x += piece.velocity.x * delta;
		piece.position.y += piece.velocity.y * delta;
	}
}
