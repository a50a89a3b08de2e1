/*
 * Thin wrappers over android.util.Log at the debug, info, warn and error levels, passing Log's int
 * return value back to the caller.
 */
package com.jalvaza.sdk.util;

import android.util.Log;

public class Logger {
	
	public static int debug(String tag, String log) {
		return Log.d(tag, log);
	}

	public static int info(String tag, String log) {
		return Log.i(tag, log);
	}

	public static int warn(String tag, String log) {
		return Log.w(tag, log);
	}
	
	public static int error(String tag, String detailMessage, Throwable t) {
		return Log.e(tag, detailMessage, t);
	}

}
