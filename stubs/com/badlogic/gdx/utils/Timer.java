// Stand-in for libGDX's Timer: tasks run on the frame loop, in frame time.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Timer {
	public abstract static class Task implements Runnable {
		private float left;

		@Override
		public abstract void run();

		public void cancel() {
			synchronized (tasks) {
				tasks.remove(this);
			}
		}
	}

	private static final List<Task> tasks = new ArrayList<>();

	public Task scheduleTask(Task task, float delaySeconds) {
		synchronized (tasks) {
			task.left = delaySeconds;
			if (!tasks.contains(task))
				tasks.add(task);
		}
		return task;
	}

	/** Cancels every task. */
	public void clear() {
		synchronized (tasks) {
			tasks.clear();
		}
	}

	/** Schedules the task on the shared timer, delaySeconds from now. */
	public static Task schedule(Task task, float delaySeconds) {
		return new Timer().scheduleTask(task, delaySeconds);
	}

	/** Runs the task on the next frame. */
	public static Task post(Task task) {
		return schedule(task, 0);
	}

	/** Called by the backend once a frame: runs the tasks that are due. */
	public static void update(float delta) {
		List<Task> due = new ArrayList<>();
		synchronized (tasks) {
			for (Task t : tasks)
				if ((t.left -= delta) <= 0)
					due.add(t);
		}
		for (Task t : due) {
			synchronized (tasks) {
				if (!tasks.remove(t))
					continue;
			}
			t.run();
		}
	}
}
