package com.galtara.bubbles.services;

/** The platform's ad reporter. */
public abstract class AdsHolder {
	public static AdsHolder instance;
}
