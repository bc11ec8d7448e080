// Stand-in for libGDX's AddAction (shortened name b): adds action d to the target.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.a_2;

public class b extends a_2 {
	public a_2 d;

	@Override
	public boolean a(float delta) {
		target.a(d);
		return true;
	}
}
