package com.selvanor.main;

/** The build's version code (the version name is kept in GameActivity). */
public final class BuildInfo {
	public static final int versionCode = 1;
}
