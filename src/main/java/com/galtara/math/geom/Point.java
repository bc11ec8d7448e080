package com.galtara.math.geom;

public class Point {
	public float x, y;

	public Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
