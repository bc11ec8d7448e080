// Stand-in for libGDX's Input: the game View's touch and key listener, feeding the input processor.
package com.badlogic.gdx;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class Input implements View.OnTouchListener, View.OnKeyListener {
	private InputProcessor processor;

	/** setInputProcessor */
	public void a(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		InputProcessor p = processor;
		if (p == null)
			return true;
		int i = e.getActionIndex();
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			p.touchDown((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			p.touchUp((int) e.getX(i), (int) e.getY(i), e.getPointerId(i), 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int k = 0; k < e.getPointerCount(); k++)
				p.touchDragged((int) e.getX(k), (int) e.getY(k), e.getPointerId(k));
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent e) {
		// Key-up events never reach the processor here, unlike libGDX's Android input, which calls
		// keyUp.
		return e.getAction() == KeyEvent.ACTION_DOWN && processor != null && processor.keyDown(keyCode);
	}
}
