// Stand-in for libGDX's FileHandle (shortened name a): a local file, or an internal one read from the class path.
package com.badlogic.gdx.c;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.badlogic.gdx.utils.af;
import com.badlogic.gdx.utils.h;

public class a {
	/** The file; null for an internal file. */
	public final File a_4;
	/** The file type. */
	public final String b;
	private final String path;

	public a(File file, String path) {
		a_4 = file;
		this.path = path;
		b = file != null ? "Local" : "Internal";
	}

	public boolean exists() {
		return a_4 != null ? a_4.exists() : a.class.getClassLoader().getResource(path) != null;
	}

	public InputStream read() {
		try {
			InputStream in = a_4 != null ? new FileInputStream(a_4) : a.class.getClassLoader().getResourceAsStream(path);
			if (in == null)
				throw new IOException("not found");
			return in;
		} catch (IOException e) {
			throw new h("Error reading file: " + path + " (" + b + ")", e);
		}
	}

	public byte[] readBytes() {
		InputStream in = read();
		try {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new h("Error reading file: " + path + " (" + b + ")", e);
		} finally {
			af.a(in);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	/** write(false): overwrites the file */
	public OutputStream n() {
		try {
			return new FileOutputStream(a_4);
		} catch (IOException e) {
			throw new h("Error writing file: " + path + " (" + b + ")", e);
		}
	}
}
