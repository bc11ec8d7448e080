/*
 * The four ad states; each AdMessage subclass presets one as its type.
 */
package com.galtara.engine.events;

public enum AdState {
	PROCESSING, SHOWED, SKIPPED, FAILED
}
