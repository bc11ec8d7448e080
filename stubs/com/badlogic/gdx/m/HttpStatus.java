// Stand-in for libGDX's HttpStatus: field a is the status code.
package com.badlogic.gdx.m;

public class HttpStatus {
	public final int a;

	HttpStatus(int code) {
		a = code;
	}

	@Override
	public String toString() {
		return String.valueOf(a);
	}
}
