// Stand-in for libGDX's HttpResponse (shortened name b): the whole body, read on the request thread.
package com.badlogic.gdx.m;

import java.nio.charset.StandardCharsets;

public class b {
	private final HttpStatus status;
	private final byte[] body;

	public b(int status, byte[] body) {
		this.status = new HttpStatus(status);
		this.body = body;
	}

	/** getStatus */
	public HttpStatus c() {
		return status;
	}

	/** getResultAsString */
	public String b() {
		return new String(body, StandardCharsets.UTF_8);
	}

	/** getResult */
	public byte[] a() {
		return body;
	}
}
