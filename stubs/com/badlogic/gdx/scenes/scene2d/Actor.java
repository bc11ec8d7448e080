// Stand-in for libGDX's Actor under its plain name.
package com.badlogic.gdx.scenes.scene2d;

public class Actor extends b_2 {
}
