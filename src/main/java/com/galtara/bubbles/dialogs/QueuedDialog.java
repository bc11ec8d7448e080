package com.galtara.bubbles.dialogs;

/** A dialog waiting in the DialogQueue. */
public interface QueuedDialog {
	boolean isReady();

	void show();
}
