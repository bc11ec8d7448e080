// Stand-in for libGDX's HttpRequestBuilder (shortened name b).
package com.badlogic.gdx.d;

public class b {
	/** The request being built. */
	public com.badlogic.gdx.m.a d;

	/** newRequest */
	public b a() {
		d = new com.badlogic.gdx.m.a("GET");
		return this;
	}

	/** method */
	public b a(String method) {
		d.method = method;
		return this;
	}

	/** url */
	public b b(String url) {
		d.b = url;
		return this;
	}

	/** Nothing for the stand-in to set. */
	public b c() {
		return this;
	}

	/** header */
	public b a(String name, String value) {
		d.a(name, value);
		return this;
	}

	/** build */
	public com.badlogic.gdx.m.a b() {
		com.badlogic.gdx.m.a request = d;
		d = null;
		return request;
	}
}
