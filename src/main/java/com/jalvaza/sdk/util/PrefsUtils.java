package com.jalvaza.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	
	/**
	 * All values live in the "sdk_pre" preferences file, opened in private mode (0).
	 */
	public static void putBoolean(Context context, String key, Boolean isCache){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(key, isCache);
		// commit writes on the calling thread and returns only after the write finishes.
		editor.commit();
	}
	
	public static boolean getBoolean2(Context context, String key, Boolean temp){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		// temp must not be null, because it is unboxed for the default.
		boolean ctemp = settings.getBoolean(key, temp);
		return ctemp;
	}
	
	public static void putInt(Context context, String key, int value){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	
	public static int getInt2(Context context, String key, int value){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		int ctemp = settings.getInt(key, value);
		return ctemp;
	}
}
