/*
 * Formats numbers with DecimalFormat patterns; the pattern "0.00" always shows two decimals, e.g.
 * "5" becomes "5.00" and 1.5f with "0.00" becomes "1.50".
 */
package com.jalvaza.sdk.util;

import java.text.DecimalFormat;

public class NumberUtils {
	
	public static String formatTwoDecimals(String number) {
		// Double.valueOf throws NumberFormatException for text that is not a number, and the
		// output uses the default locale's decimal separator.
		double db = Double.valueOf(number);
		DecimalFormat df = new java.text.DecimalFormat("0.00");
		return df.format(db);
	}
	
	public static String formatFloat(float number, String mode) {
		DecimalFormat df = new java.text.DecimalFormat(mode);
		return df.format(number);
	}

}
