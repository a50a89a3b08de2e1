/*
 * Maps a bank code to the drawable resource id of its icon and falls back to a default icon.
 * bankCodes and bankIconNames are read as parallel arrays: each code's icon name sits at the same
 * index.
 */
package com.jalvaza.sdk.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvaza.sdk.util.ResourceUtils;

public class BankIcons {

	/**
	 * Both arrays hold 16 entries; a new bank must be added at the same position in each, or codes
	 * will resolve to the wrong icon.
	 */
	public final static String[] bankCodes = { "CCB", "ABC", "ICBC", "BOC",
			"SPDB", "CEB", "PINGAN", "CIB", "POST", "ECITIC", "HXB",
			"CMBCHINA", "GDB", "BCCB", "SHB", "CMBC" };
	public final static String[] bankIconNames = {
			"jalvaza_lewan_sdk_bank_ccb_icon",
			"jalvaza_lewan_sdk_bank_abc_icon",
			"jalvaza_lewan_sdk_bank_icbc_icon",
			"jalvaza_lewan_sdk_bank_boc_icon",
			"jalvaza_lewan_sdk_bank_spdb_icon",
			"jalvaza_lewan_sdk_bank_ceb_icon",
			"jalvaza_lewan_sdk_bank_pingan_icon",
			"jalvaza_lewan_sdk_bank_cib_icon",
			"jalvaza_lewan_sdk_bank_post_icon",
			"jalvaza_lewan_sdk_bank_ecitic_icon",
			"jalvaza_lewan_sdk_bank_hxb_icon",
			"jalvaza_lewan_sdk_bank_cmbchina_icon",
			"jalvaza_lewan_sdk_bank_gdb_icon",
			"jalvaza_lewan_sdk_bank_bccb_icon",
			"jalvaza_lewan_sdk_bank_shb_icon",
			"jalvaza_lewan_sdk_bank_cmbc_icon" };
	private static String tag = BankIcons.class.getSimpleName();

	/**
	 * Starts from the default icon and scans every code, with no early break. For "ICBC", index 2
	 * selects jalvaza_lewan_sdk_bank_icbc_icon. A null or unknown code matches nothing and keeps
	 * the default. A NullPointerException during lookup also falls back to the default.
	 */
	public static int getBankIconRes(Context context, String code) {
		int iconRes = ResourceUtils.getResourceId(context, "drawable",
				"jalvaza_lewan_sdk_bank_default_icon");
		for (int i = 0; i < bankCodes.length; i++) {
			if (TextUtils.equals(code, bankCodes[i])) {
				try {
					iconRes = ResourceUtils.getResourceId(context, "drawable",
							bankIconNames[i]);
				} catch (NullPointerException e) {
					Log.e(tag, "bank icon not found");
					iconRes = ResourceUtils
							.getResourceId(context, "drawable",
									"jalvaza_lewan_sdk_bank_default_icon");
				}
			}
		}
		return iconRes;
	}
}
