// Stand-in for libGDX's HttpResponseListener (shortened name c).
package com.badlogic.gdx.m;

public interface c {
	void handleHttpResponse(b response);

	void failed(Throwable error);
}
