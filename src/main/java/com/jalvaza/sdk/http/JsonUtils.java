/*
 * Holds one Gson instance, built lazily on first use, for all JSON parsing and serializing.
 */
package com.jalvaza.sdk.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonUtils {
	private static Gson gson = null;

	public static Gson getGson() {
		if (gson == null) {
			gson = new GsonBuilder().create();
		}
		return gson;
	}

	public static <T> T fromJson(String str, Class<T> cls) throws Exception {
		// Null or empty text throws before reaching Gson, which GsonRequest turns into a
		// ParseError.
		if (TextUtils.isEmpty(str)) {
			throw new Exception("json string is empty");
		}
		return getGson().fromJson(str, cls);
	}

	public static String toJson(Object o) {
		return getGson().toJson(o);
	}

}
