package com.galtara.engine.events;

/** An ad's progress for one level; the type is the AdState. */
public class AdMessage extends GameMessage {
	public String target;
}
