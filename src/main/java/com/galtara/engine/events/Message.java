package com.galtara.engine.events;

/** Anything a dispatcher can route by its class and type. */
public interface Message {
	Object getType();
}
