/*
 * An ad message whose type is preset to AdState.FAILED.
 */
package com.galtara.engine.events;

public class AdFailedMessage extends AdMessage {
	public AdFailedMessage() {
		type = AdState.FAILED;
	}
}
