/*
 * Sends HTTP requests and reports each outcome through a ResultCallback: a form POST returns the
 * body as text, and two GET requests return the body as an image or as raw bytes. Every method
 * treats only status 200 as success and passes (null, false) for any other status or when the
 * request fails. In the two GET methods the successful result is handed over inside a Runnable,
 * while failures go to the callback directly from the response listener.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.d.b;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.k;
import com.galtara.util.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public final class NetUtils {
    private static b requestBuilder = new b();

    public static void postForm(final ResultCallback<String> callback, final String url, String... arguments) {
        final b builder = new b();
        builder.a();
        builder.a("POST");
        builder.b(url);
        // Arguments come in key/value pairs
        Map<String, String> data = new HashMap<String, String>();
        // Integer division drops an unpaired trailing argument: with five arguments the loop runs
        // twice, pairing argument 0 with 1 and 2 with 3 and ignoring argument 4; a repeated key
        // keeps the value from its later pair.
        for (int i = 0; i < arguments.length / 2; i++) {
            data.put(arguments[i * 2], arguments[i * 2 + 1]);
        }
        builder.c();
        builder.d.a("Content-Type", "application/x-www-form-urlencoded");
        builder.d.e = com.badlogic.gdx.d.a.a(data);
        builder.a("Content-Type", "application/x-www-form-urlencoded");
        final com.badlogic.gdx.m.a request = builder.b();
        g.f.a(request, new com.badlogic.gdx.m.c() {
            @Override
            public void handleHttpResponse(com.badlogic.gdx.m.b httpResponse) {
                // Only exactly 200 counts as success, so a 204 or any other 2xx status takes the
                // error branch.
                int statusCode = httpResponse.c().a;
                if (statusCode == 200) {
                    String result = httpResponse.b();
                    callback.onResult(result, true);
                } else {
                    callback.onResult(null, false);
                    g.a.a("NetUtils", "Http error code:" + statusCode);
                }
            }

            @Override
            public void failed(Throwable error) {
                callback.onResult(null, false);
                g.a.a("NetUtils", "Http exception:", error);
            }
        });
    }

    public static void loadImage(String url, final ResultCallback<k> callback) {
        com.badlogic.gdx.m.a request = new com.badlogic.gdx.m.a("GET");
        request.b = url;
        g.f.a(request, new com.badlogic.gdx.m.c() {
            @Override
            public void handleHttpResponse(com.badlogic.gdx.m.b httpResponse) {
                final int statusCode = httpResponse.c().a;
                if (statusCode == 200) {
                    // clone() gives the Runnable its own copy of the body, separate from the array
                    // the response returned.
                    final byte[] bytes = httpResponse.a().clone();
                    // The image is decoded on the render thread
                    g.a.a(new Runnable() {
                        @Override
                        public void run() {
                            k pixmap = new k(bytes, bytes.length);
                            callback.onResult(pixmap, true);
                        }
                    });
                } else {
                    g.a.a("NetUtils", "Imager request failed with status: " + httpResponse.c());
                    callback.onResult(null, false);
                }
            }

            @Override
            public void failed(Throwable error) {
                g.a.a("NetUtils", "Image request failed: ", error);
                callback.onResult(null, false);
            }
        });
    }

    public static void loadBytes(String url, final ResultCallback<byte[]> callback) {
        com.badlogic.gdx.m.a request = new com.badlogic.gdx.m.a("GET");
        request.b = url;
        g.f.a(request, new com.badlogic.gdx.m.c() {
            @Override
            public void handleHttpResponse(com.badlogic.gdx.m.b httpResponse) {
                final int statusCode = httpResponse.c().a;
                // Same rule as the image request: only status 200 is passed on as data, and every
                // other status reports (null, false) straight away.
                if (statusCode == 200) {
                    final byte[] bytes = httpResponse.a().clone();
                    g.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // The bytes reach the callback unchanged; LevelUpdater writes them out
                            // as the level file.
                            callback.onResult(bytes, true);
                        }
                    });
                } else {
                    g.a.a("NetUtils", "Bytes request failed with status: " + httpResponse.c());
                    callback.onResult(null, false);
                }
            }

            @Override
            public void failed(Throwable error) {
                g.a.a("NetUtils", "Bytes request failed: ", error);
                callback.onResult(null, false);
            }
        });
    }
}
