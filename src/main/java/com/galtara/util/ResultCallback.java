/*
 * Gets a result together with a flag that says whether the operation succeeded.
 */
package com.galtara.util;

public interface ResultCallback<T> {
	void onResult(T result, boolean success);
}
