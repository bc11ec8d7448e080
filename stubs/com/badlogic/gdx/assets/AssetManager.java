// Stand-in for libGDX's AssetManager: one Sound (b.b) per loaded path; knows which paths were loaded.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.utils.h;

public class AssetManager {
	private final Map<String, Object> assets = new HashMap<>();

	public void load(String path) {
		assets.putIfAbsent(path, new com.badlogic.gdx.b.b(path));
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		Object asset = assets.get(path);
		if (asset == null)
			throw new h("Asset not loaded: " + path);
		return (T) asset;
	}
}
