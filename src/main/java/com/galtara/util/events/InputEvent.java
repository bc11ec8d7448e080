package com.galtara.util.events;

import com.galtara.engine.events.GameEvent;

/** A touch on the play field in world units; the type is its Action. */
public class InputEvent extends GameEvent {
	public enum Action {
		DOWN, DRAG, UP, KEY
	}

	public float x, y;
}
