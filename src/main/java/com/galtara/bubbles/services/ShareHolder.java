package com.galtara.bubbles.services;

/** The platform's share service. */
public abstract class ShareHolder {
	public static ShareHolder instance;
}
