/*
 * Builds a projection for each request. It passes a world rectangle of ScreenSize and a rectangle
 * of the current sw by sh to MathUtils.fit, moves the fitted rectangle to the middle, and feeds
 * both to MathUtils.ortho.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.math.Matrix4;
import com.galtara.util.MathUtils;

public final class FitCamera extends CameraBase {

	/**
	 * The matrix and both rectangles are reused on every call, so getProjectionMatrix returns the
	 * same Matrix4 object, overwritten each time.
	 */
	Matrix4 projectionMatrix = new Matrix4();

	com.badlogic.gdx.math.k viewport = new com.badlogic.gdx.math.k();
	com.badlogic.gdx.math.k worldRect = new com.badlogic.gdx.math.k();

    float offsetY = 0;
	
	public FitCamera() {
	}
	
	@Override
	public final Matrix4 getProjectionMatrix() {
		final float sw = com.badlogic.gdx.g.b.a();
		final float sh = com.badlogic.gdx.g.b.b();

		viewport.a(0, 0, ScreenSize.width, ScreenSize.height);
		worldRect.a(0, 0, sw, sh);
		MathUtils.fit(viewport, worldRect);

        // center the fitted viewport on the screen
        viewport.c = (sw - viewport.e) / 2;
        // The same centring applies vertically: with sh = 600 and viewport.f = 400, viewport.d
        // becomes 100; with sw = 800 and viewport.e = 480, viewport.c is 160.
        viewport.d = (sh - viewport.f) / 2;
		
		MathUtils.ortho(
				projectionMatrix,
                ScreenSize.width, ScreenSize.height,
				viewport.c, viewport.d,
				viewport.c + viewport.e,
				viewport.d + viewport.f);
		
		return projectionMatrix;
	}
}
