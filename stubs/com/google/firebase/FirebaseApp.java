// Stands in for FirebaseApp: the project has no Firebase config, so no app is initialised.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class FirebaseApp {
	public static List<FirebaseApp> a(Context context) {
		return Collections.emptyList();
	}
}
