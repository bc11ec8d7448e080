/*
 * An ad message whose type is preset to AdState.SKIPPED.
 */
package com.galtara.engine.events;

public class AdSkipMessage extends AdMessage {
	public AdSkipMessage() {
		type = AdState.SKIPPED;
	}
}
