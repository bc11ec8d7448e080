/*
 * An ad message whose type is preset to AdState.PROCESSING.
 */
package com.galtara.engine.events;

public class AdLoadMessage extends AdMessage {
	public AdLoadMessage() {
		type = AdState.PROCESSING;
	}
}
