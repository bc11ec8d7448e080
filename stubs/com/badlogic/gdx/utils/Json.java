// Stand-in for libGDX's Json: parsing is handed to Gson.
package com.badlogic.gdx.utils;

import com.google.gson.Gson;

public class Json {
	/** fromJson */
	public <T> T a(Class<T> type, String json) {
		return new Gson().fromJson(json, type);
	}
}
