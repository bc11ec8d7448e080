package com.galtara.puzzle.events;

import com.galtara.engine.events.GameEvent;

/** Tells the board that the grid it shows was replaced and play goes on. */
public class NextLevelEvent extends GameEvent {
}
