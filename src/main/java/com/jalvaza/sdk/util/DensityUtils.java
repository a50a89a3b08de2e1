/*
 * Converts dp values to pixels using the display density; dpToPx and dip2px pass their arguments
 * to dipToPx unchanged.
 */
package com.jalvaza.sdk.util;

import android.content.Context;

/**
 * 屏幕密度换算
 */
public class DensityUtils {

	/**
	 * dp 转 px，四舍五入
	 */
	public static int dipToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values: density 2.75 and 10 dp give 27.5 +
		// 0.5 = 28. The cast truncates toward zero, so -10 dp at density 2 gives -19.
		return (int) (density * dp + 0.5f);
	}

	public static int dpToPx(Context context, float dp) {
		return dipToPx(context, dp);
	}

	public static int dip2px(Context context, float dp) {
		return dipToPx(context, dp);
	}
}
