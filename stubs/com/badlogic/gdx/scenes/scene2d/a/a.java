// Stand-in for libGDX's Actions (shortened name a) with the actions it builds.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.utils.Pools;

public class a {
	/** action: obtains an action of that type */
	public static <T extends a_2> T a(Class<T> type) {
		return Pools.get(type).obtain();
	}

	/** sequence */
	public static a_2 a(a_2... actions) {
		return new Sequence(actions);
	}

	/** parallel */
	public static a_2 b(a_2 action1, a_2 action2) {
		return new Parallel(action1, action2);
	}

	/** scaleTo; a null interpolation is linear */
	public static a_2 b(final float x, final float y, float duration, Interpolation interpolation) {
		return new Temporal(duration, interpolation) {
			float startX, startY;

			@Override
			void begin() {
				startX = target.scaleX;
				startY = target.scaleY;
			}

			@Override
			void update(float p) {
				target.scaleX = startX + (x - startX) * p;
				target.scaleY = startY + (y - startY) * p;
			}
		};
	}

	/** alpha (fade to) */
	public static a_2 b(final float alpha, float duration) {
		return new Temporal(duration, null) {
			float start;

			@Override
			void begin() {
				start = target.color.alpha;
			}

			@Override
			void update(float p) {
				target.color.alpha = start + (alpha - start) * p;
			}
		};
	}

	/** delay */
	public static a_2 a(float duration) {
		return new Temporal(duration, null) {
			@Override
			void update(float p) {
			}
		};
	}

	/** moveBy(0, amountY) */
	public static a_2 a(final float amountY, float duration) {
		return new Temporal(duration, null) {
			float last;

			@Override
			void begin() {
				last = 0;
			}

			@Override
			void update(float p) {
				target.j += amountY * (p - last);
				last = p;
			}
		};
	}

	/** removeActor */
	public static a_2 a() {
		return new a_2() {
			@Override
			public boolean a(float delta) {
				// The target is removed on every call, unlike libGDX's RemoveActorAction, which
				// removes it only on the first call until restarted.
				target.remove();
				return true;
			}
		};
	}

	private abstract static class Temporal extends a_2 {
		final float duration;
		final Interpolation interpolation;
		float time;
		boolean began;

		Temporal(float duration, Interpolation interpolation) {
			this.duration = duration;
			this.interpolation = interpolation == null ? Interpolation.linear : interpolation;
		}

		@Override
		public boolean a(float delta) {
			if (!began) {
				began = true;
				begin();
			}
			// Once finished, each further call here still adds delta and calls update(1) again,
			// where libGDX's TemporalAction returns true at once.
			time += delta;
			boolean done = time >= duration;
			update(interpolation.apply(done ? 1 : time / duration));
			return done;
		}

		@Override
		public void q_() {
			time = 0;
			began = false;
		}

		void begin() {
		}

		abstract void update(float percent);
	}

	private static class Sequence extends a_2 {
		final a_2[] actions;
		int index;

		Sequence(a_2... actions) {
			this.actions = actions;
		}

		@Override
		public void setActor(b_2 actor) {
			super.setActor(actor);
			for (a_2 action : actions)
				action.setActor(actor);
		}

		@Override
		public boolean a(float delta) {
			if (index < actions.length && actions[index].a(delta))
				index++;
			return index >= actions.length;
		}

		@Override
		public void q_() {
			index = 0;
			for (a_2 action : actions)
				action.q_();
		}
	}

	private static class Parallel extends Sequence {
		Parallel(a_2... actions) {
			super(actions);
		}

		@Override
		public boolean a(float delta) {
			boolean done = true;
			for (a_2 action : actions)
				done &= action.a(delta);
			return done;
		}
	}
}
