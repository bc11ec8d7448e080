// Stand-in for libGDX's HttpRequest (shortened name a).
package com.badlogic.gdx.m;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {
	public String method;
	/** url */
	public String b;
	/** content */
	public String e;
	public final Map<String, String> headers = new LinkedHashMap<>();

	public a(String method) {
		this.method = method;
	}

	/** setHeader */
	public void a(String name, String value) {
		headers.put(name, value);
	}
}
