// Stand-in for libGDX's Net: real HTTP on a background thread (callbacks on that thread), URIs opened by intent.
package com.badlogic.gdx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Net {
	private final Activity activity;

	public Net(Activity activity) {
		this.activity = activity;
	}

	/** sendHttpRequest */
	public void a(final com.badlogic.gdx.m.a request, final com.badlogic.gdx.m.c listener) {
		// Starts a new thread for every request, where libGDX's Java networking runs requests on a
		// shared thread pool.
		new Thread(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) URI.create(request.b).toURL().openConnection();
				c.setRequestMethod(request.method);
				for (Map.Entry<String, String> h : request.headers.entrySet())
					c.setRequestProperty(h.getKey(), h.getValue());
				if (request.e != null) {
					c.setDoOutput(true);
					try (OutputStream out = c.getOutputStream()) {
						out.write(request.e.getBytes(StandardCharsets.UTF_8));
					}
				}
				int status = c.getResponseCode();
				InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
				byte[] body = in == null ? new byte[0] : in.readAllBytes();
				c.disconnect();
				listener.handleHttpResponse(new com.badlogic.gdx.m.b(status, body));
			} catch (Exception e) {
				listener.failed(e);
			}
		}, "gdx-net").start();
	}

	/** openURI */
	public void a(String uri) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
