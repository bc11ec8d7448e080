// Stand-in for libGDX's Files: local files in the app's files dir, internal (asset) files from the class path.
package com.badlogic.gdx;

import java.io.File;

public class Files {
	private final File dir;

	public Files(File dir) {
		this.dir = dir;
	}

	/** local */
	public com.badlogic.gdx.c.a c(String path) {
		return new com.badlogic.gdx.c.a(new File(dir, path), path);
	}

	public com.badlogic.gdx.c.a internal(String path) {
		return new com.badlogic.gdx.c.a(null, path);
	}
}
