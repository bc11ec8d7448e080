// Stand-in for libGDX's Gdx under its shortened name g: the same globals.
package com.badlogic.gdx;

public class g extends Gdx {
}
