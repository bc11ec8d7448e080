// Stand-in for libGDX's Gdx: the globals, set by the Android backend stand-in.
package com.badlogic.gdx;

public class Gdx {
	public static a_2 a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static Net f;
	public static GL20 g;
}
