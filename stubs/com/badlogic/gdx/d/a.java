// Stand-in for libGDX's HttpParametersUtils (shortened name a).
package com.badlogic.gdx.d;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class a {
	/** convertHttpParameters: form-urlencoded */
	public static String a(Map<String, String> parameters) {
		StringBuilder s = new StringBuilder();
		for (Map.Entry<String, String> p : parameters.entrySet()) {
			if (s.length() > 0)
				s.append('&');
			s.append(URLEncoder.encode(p.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(p.getValue(), StandardCharsets.UTF_8));
		}
		return s.toString();
	}
}
