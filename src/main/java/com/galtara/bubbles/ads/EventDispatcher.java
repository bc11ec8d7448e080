/*
 * Keeps a map from message class to listener set and forwards each incoming event to every
 * listener subscribed to a class the event is an instance of. Listeners registered for a
 * superclass therefore also receive its subclasses.
 */
package com.galtara.bubbles.ads;

import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Forwards each event to the listeners subscribed to one of its classes.
 */
public final class EventDispatcher extends com.badlogic.gdx.scenes.scene2d.e implements GameEventListener {
	public interface Listener {
		public void handle(Message message);
	}

	private Map<Class<? extends Message>, Set<Listener>> listeners = new HashMap<>();

	/**
	 * A listener given several classes is added to each class's set; the HashSet ignores a repeat
	 * subscription to the same class.
	 */
	public void subscribe(Listener l, Class<? extends Message> ...events) {
		for (Class<? extends Message> x : events) {
			if (!listeners.containsKey(x))
				listeners.put(x, new HashSet<Listener>());
			listeners.get(x).add(l);
		}
	}

	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;

		// Map and set iteration order is unspecified, and a listener registered under two matching
		// classes is called once per class.
		if (listeners != null) for (Class<? extends Message> c : listeners.keySet() ) {
			if (c.isInstance(e))
				for (Listener l : listeners.get(c))
					l.handle(e);
		}
	}

	@Override
	public void e() {
		if (listeners != null)
			listeners.clear();
		listeners = null;
	}

}
