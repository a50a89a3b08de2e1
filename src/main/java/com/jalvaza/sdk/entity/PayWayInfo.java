/*
 * Describes one payment option shown to the user: a display name, an icon resource id and a
 * PAY_WAY_* code that selects the channel.
 */
package com.jalvaza.sdk.entity;

import java.io.Serializable;

public class PayWayInfo implements Serializable {

	// 支付方式，用于选择是调用支付宝还是微信的标记
	public static final int PAY_WAY_ALIPAY = 1;
	public static final int PAY_WAY_WX = 2;
	public static final int PAY_WAY_LECOIN = 3;

	// 支付方式
	public int payWay;
	// 支付方式名称
	public String name;
	// 支付方式图标资源id
	public int iconId;

	/**
	 * Fills all three public fields; payWay is not checked against the PAY_WAY_* constants, so any
	 * int is stored.
	 */
	public static PayWayInfo obtain(String name, int iconId, int payWay) {
		PayWayInfo payWayInfo = new PayWayInfo();
		payWayInfo.name = name;
		payWayInfo.iconId = iconId;
		payWayInfo.payWay = payWay;
		return payWayInfo;
	}
}
