package com.galtara.bubbles.screens;

/** The world size every screen is laid out in. */
public final class ScreenSize {
	public static final float width = 480;
	public static final float height = 800;
}
