/*
 * An ad message whose type is preset to AdState.SHOWED.
 */
package com.galtara.engine.events;

public class AdShownMessage extends AdMessage {
	public AdShownMessage() {
		type = AdState.SHOWED;
	}
}
