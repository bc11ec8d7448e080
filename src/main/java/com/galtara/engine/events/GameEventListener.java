/*
 * Gets each event a MessageSink delivers, as an Object to cast.
 */
package com.galtara.engine.events;

public interface GameEventListener {
	void onEvent(Object event);
}
