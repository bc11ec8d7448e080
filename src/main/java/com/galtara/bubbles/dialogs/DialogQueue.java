package com.galtara.bubbles.dialogs;

import com.badlogic.gdx.utils.Array;

/** The dialogs of the game; the last registered is the one a finished round looks at. */
public final class DialogQueue {
	private static final DialogQueue instance = new DialogQueue();

	public final Array<QueuedDialog> dialogs = new Array<QueuedDialog>();

	public static DialogQueue getInstance() {
		return instance;
	}

	public static void register(QueuedDialog dialog) {
		instance.dialogs.a(dialog);
	}
}
