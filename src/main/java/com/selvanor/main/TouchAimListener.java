package com.selvanor.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands every touch to the game's input. While the player aims (from the touch down until it is
 * lifted or cancelled), the parent layout may not take the drag for itself.
 */
public final class TouchAimListener implements View.OnTouchListener {
	private final View.OnTouchListener input;

	public TouchAimListener(View.OnTouchListener input) {
		this.input = input;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		view.getParent().requestDisallowInterceptTouchEvent(
				action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
		return input.onTouch(view, event);
	}
}
