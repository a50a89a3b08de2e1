/*
 * Gives a fixed SDK version string and reads the host app's display label from the package manager
 * of the application context.
 */
package com.jalvaza.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtils {
	private static StringBuilder cache = null;
	private static int cacheIndex = -1;
	
	public static String getSdkVersion() {
		return "1.0"; // SDK版本
	}
	
	public static String getAppName(Context context) {
		PackageManager pm = null;
		ApplicationInfo ai = null;
		try {
			pm = context.getApplicationContext().getPackageManager();
			// Flag 0 requests the plain ApplicationInfo with no extra metadata.
			ai = pm.getApplicationInfo(context.getApplicationContext()
					.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (String) pm.getApplicationLabel(ai);
	}
	
}
