package com.galtara.engine.events;

/** Follows the result of a round. */
public class RoundOverMessage extends GameEvent {
}
