/*
 * Reads device facts through Android system services. getNetworkType sorts the active connection
 * into a small integer code and writes it to the shared static SdkConfig.networkMode. getDeviceId
 * joins the telephony id, the Android id, the Wi-Fi and Bluetooth addresses and many Build fields
 * into one string. md5Hex hashes that string into a 32-character uppercase hexadecimal identifier.
 * The identifier stays the same only while every one of those inputs stays the same.
 */
package com.jalvaza.sdk.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jalvaza.sdk.config.SdkConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUtils  {
	
	/**
	 * 网络类型
	 */
	public static int getNetworkType(Context context) {
		// Maps the active network to a code and also stores it in SdkConfig.networkMode: 0 none
		// or unknown, 1 Wi-Fi, 2 for 2G-class radios, 3 for 3G-class radios, 4 LTE.
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and the check below turns
		// that into code 0.
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		int type;
		if (networkInfo != null && networkInfo.isAvailable()) {
			if (networkInfo != null
					&& networkInfo.isConnectedOrConnecting()) {
				// Mobile networks are refined by radio subtype; any subtype not listed below falls
				// to 0.
				switch (networkInfo.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
					switch (networkInfo.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						SdkConfig.networkMode = 3;
						break;
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
						SdkConfig.networkMode = 2;
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						SdkConfig.networkMode = 4;
						break;
					default:
						SdkConfig.networkMode = 0;
						break;
					}
					break;
				case ConnectivityManager.TYPE_WIFI:
					SdkConfig.networkMode = 1;
					break;
				default:
					SdkConfig.networkMode = 0;
					break;
				}
			}
			// Both branches return the value stored in SdkConfig.networkMode, so callers can read
			// either the result or that field.
			type = SdkConfig.networkMode;
		} else {
			SdkConfig.networkMode = 0;
			type = SdkConfig.networkMode;
		}
		return type;
	}
	
	/**
	 * 获得设备id
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceId(Context context){
		TelephonyManager phoneMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = phoneMgr.getDeviceId();

		// A null or empty device id is replaced with a fixed sixteen-character fallback, so this
		// part of the input is never missing.
		if (deviceId == null || "".equals(deviceId)) {
			deviceId = "0000000000000000";
		}

		StringBuffer sb = new StringBuffer();
		sb.append(deviceId);

		// StringBuffer.append writes "null" for a null string, so a missing Android id or MAC
		// address adds those four characters instead of failing.
		String androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		sb.append(androidId);

		WifiManager wifiMgr = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiMgr.getConnectionInfo();
		String wlanAddress = info.getMacAddress();
		sb.append(wlanAddress);

		// getDefaultAdapter returns null on devices without Bluetooth; the exception this causes,
		// like any other from this lookup, is caught and a fixed placeholder address is appended
		// instead.
		try {
			@SuppressWarnings("deprecation")
			String btAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
			sb.append(btAddress);
		} catch (Exception e) {
			sb.append("00:00:00:00:00:00");
		}
		// The Build fields follow in a fixed order; changing the order or the set of fields
		// changes every resulting id.
		sb.append(Build.BOARD).append(Build.BRAND).append(Build.CPU_ABI)
				.append(Build.DEVICE);
		sb.append(Build.DISPLAY).append(Build.HOST).append(Build.ID)
				.append(Build.MANUFACTURER);
		sb.append(Build.MODEL).append(Build.PRODUCT).append(Build.TAGS)
				.append(Build.TYPE).append(Build.USER);
		// MD5 yields 16 bytes, so the id is always 32 uppercase hex characters.
		return md5Hex(sb.toString());
	}
	
	public static String md5Hex(String message) {

		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// getBytes uses the platform default charset, so non-ASCII input is hashed in that
		// encoding.
		md.update(message.getBytes());
		byte[] md5Bytes = md.digest();
		StringBuilder hexValue = new StringBuilder();
		for (byte md5Byte : md5Bytes) {
			// Masking with 0xff turns the signed byte into 0..255, e.g. byte -1 becomes 255 and
			// prints "ff".
			int val = md5Byte & 0xff;
			// Values below 16 print as one hex digit, so a leading zero keeps two characters per
			// byte: 5 becomes "05".
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toHexString(val));
		}
		return hexValue.toString().toUpperCase();
	}

}
