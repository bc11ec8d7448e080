package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.galtara.util.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/** Game records posted as forms to the stats server. */
public final class GameStats {
	public static final class Record {
		public enum ValueType {
			DISCRETE, CONTINUOUS
		}

		/** The form's keys and values, in turn. */
		final ArrayList<String> form = new ArrayList<>();

		public Record(String event, String version, String mode, int value) {
			Collections.addAll(form, "event", event, "version", version, "mode", mode, "value",
					Integer.toString(value));
		}

		/** Adds a value under its key prefixed with its type, e.g. "discrete_shots". */
		public void put(String key, ValueType type, int value) {
			Collections.addAll(form, type.name().toLowerCase(Locale.ROOT) + "_" + key, Integer.toString(value));
		}
	}

	public static void submit(Record record) {
		NetUtils.postForm(new ResultCallback<String>() {
			@Override
			public void onResult(String result, boolean success) {
				Gdx.a.a("GameStats", "Record sent? " + success);
			}
		}, GameConfig.analyticsUrl, record.form.toArray(new String[0]));
	}
}
