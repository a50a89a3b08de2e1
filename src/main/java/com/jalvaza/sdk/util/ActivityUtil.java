/*
 * Decides whether a payment can be started again when a screen resumes. isAlive checks that the
 * activity exists and is not finishing, canResumeUnionPay reuses that check, and canResumeAlipay
 * asks RequestSender whether a network is available.
 */
package com.jalvaza.sdk.util;

import android.app.Activity;

import com.jalvaza.sdk.http.RequestSender;

/**
 * 界面恢复时重新发起支付前的判断
 */
public class ActivityUtil {

	/**
	 * 界面存在且未在关闭中
	 */
	public static boolean isAlive(Activity activity) {
		return activity != null && !activity.isFinishing();
	}

	/**
	 * 银联：与 UnionPayRechargeFragment.onResume 相同，界面存在即可继续
	 */
	public static boolean canResumeUnionPay(Activity activity) {
		return isAlive(activity);
	}

	/**
	 * 支付宝：与 AlipayRechargeFragment.onResume 相同，需有可用网络（重新下单）
	 */
	public static boolean canResumeAlipay(Activity activity) {
		return RequestSender.isNetworkAvailable(activity);
	}
}
