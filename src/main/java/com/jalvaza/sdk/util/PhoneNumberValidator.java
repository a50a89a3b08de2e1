/*
 * Accepts only a non-null string of exactly eleven ASCII digits whose first digit is 1, and the
 * three public methods all give this same answer.
 */
package com.jalvaza.sdk.util;

import java.util.regex.Pattern;

/**
 * 手机号码校验：大陆手机号，1 开头的 11 位数字
 */
public class PhoneNumberValidator {

	private static final Pattern MOBILE_NUMBER = Pattern.compile("1\\d{10}");

	public static boolean isValid(String number) {
		return number != null && MOBILE_NUMBER.matcher(number).matches();
	}

	public static boolean isPhoneNumber(String number) {
		return isValid(number);
	}

	public static boolean isMobileNumber(String number) {
		return isValid(number);
	}
}
