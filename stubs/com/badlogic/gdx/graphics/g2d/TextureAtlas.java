// Stand-in for libGDX's TextureAtlas: one PNG per region, folder/name.png on the class path.
package com.badlogic.gdx.graphics.g2d;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.h;

public class TextureAtlas {
	private final String folder;
	private final Map<String, o> regions = new HashMap<>();

	public TextureAtlas(String folder) {
		this.folder = folder;
	}

	/** findRegion; null when there is no such image */
	public o a(String name) {
		if (!regions.containsKey(name)) {
			try (InputStream in = TextureAtlas.class.getClassLoader().getResourceAsStream(folder + "/" + name + ".png")) {
				byte[] bytes = in == null ? null : in.readAllBytes();
				regions.put(name, bytes == null ? null : new o(new m(new k(bytes, bytes.length))));
			} catch (IOException e) {
				throw new h("Error reading region " + folder + "/" + name, e);
			}
		}
		return regions.get(name);
	}
}
