// Stand-in for libGDX's AssetManager: one Sound (b.b) per loaded path, read from the assets as
// libGDX does, so a path without a file fails; knows which paths were loaded.
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.h;

public class AssetManager {
	private final Map<String, Object> assets = new HashMap<>();

	public void load(String path) {
		Gdx.e.internal(path).readBytes();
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
