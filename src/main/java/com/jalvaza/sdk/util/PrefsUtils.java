/*
 * Reads and writes boolean and int values in one shared preferences file, "sdk_pre", opened with
 * mode 0, which keeps it private to the app. Each put method commits synchronously before
 * returning and ignores the success flag that commit returns.
 */
package com.jalvaza.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	
	public static void putBoolean(Context context, String key, Boolean value){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		SharedPreferences.Editor editor = settings.edit();
		// value is unboxed here, so a null Boolean throws.
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static boolean getBoolean(Context context, String key, Boolean defValue){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		// defValue must not be null, because it is unboxed for the default.
		return settings.getBoolean(key, defValue);
	}
	
	public static void putInt(Context context, String key, int value){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	
	public static int getInt(Context context, String key, int defValue){
		SharedPreferences settings = context.getSharedPreferences(
				"sdk_pre", 0);
		// defValue is returned when the key is absent.
		return settings.getInt(key, defValue);
	}
}
