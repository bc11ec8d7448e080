// Stand-in for libGDX's RemoveAction (shortened name j): removes action d from the target.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.a_2;

public class j extends a_2 {
	public a_2 d;

	@Override
	public boolean a(float delta) {
		target.removeAction(d);
		return true;
	}
}
