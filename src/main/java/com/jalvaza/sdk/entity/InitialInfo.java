/*
 * Holds the data returned by the initialization request as plain fields with getters and setters,
 * and has no logic of its own. The int fields are per-channel flags, named in their field
 * comments, plus a termination flag with its message. b_rate is the rate LeCoinPaymentHandler
 * multiplies a pay amount by before comparing the result with the user's balance. The class is
 * Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.jalvaza.sdk.entity;

import com.jalvaza.sdk.entity.pay.RechargeCardInfo;

import java.io.Serializable;

/**
 * 初始化请求返回的数据
 * 
 */
public class InitialInfo implements Serializable {

	/**
	 * Static, so this value is not part of the serialized state of an instance.
	 */
	public static final int HIDE_SIGN = 1;// 隐藏标识

	/**
	 * Every int field starts at 0 until its setter runs, so an unset flag reads as 0 and never
	 * equals HIDE_SIGN.
	 */
	private int hide_cardpay;// 是否隐藏新的充值卡充值
	private int hide_yeepay;// 是否隐藏易宝支付
	private int hide_tenpay;// 是否隐藏腾讯财付通
	private int hide_unionpay;// 银联
	private int hide_wxpay;// 是否隐藏微信
	private int hide_lb_recharge;// 是否隐藏乐币充值
	private int hide_lbpay;// 是否隐藏乐币支付
	private int hide_h5_wxpay;
	/**
	 * Stored as an int rather than a boolean; nothing in this class ties its value to
	 * termination_msg.
	 */
	private int is_termination;// 资源是否被终结
	private int hide_alipay;// 是否隐藏支付宝
	/**
	 * Serializing this object also serializes card, so a non-null card whose class is not
	 * serializable makes writing fail with NotSerializableException.
	 */
	private RechargeCardInfo card;// 充值卡信息
	private String termination_msg;// 终结信息
	/**
	 * Example: with b_rate 10, a payment of "6" is compared as 60 against the user's LeCoin
	 * balance.
	 */
	private float b_rate;// 游戏币比例
	private String resource_id;// 游戏id
	private String msg;
	/**
	 * Kept as one raw String; this class neither splits nor validates it.
	 */
	private String lb_recharge_amounts;// 乐币充值支持的金额列表
	private String name;// 资源名称

	public int getHide_h5_wxpay() {
		return hide_h5_wxpay;
	}

	public void setHide_h5_wxpay(int hide_h5_wxpay) {
		this.hide_h5_wxpay = hide_h5_wxpay;
	}

	public int getHide_lbpay() {
		return hide_lbpay;
	}

	public void setHide_lbpay(int hide_lbpay) {
		this.hide_lbpay = hide_lbpay;
	}

	public int getHide_lb_recharge() {
		return hide_lb_recharge;
	}

	public void setHide_lb_recharge(int hide_lb_recharge) {
		this.hide_lb_recharge = hide_lb_recharge;
	}

	public String getLb_recharge_amounts() {
		return lb_recharge_amounts;
	}

	public void setLb_recharge_amounts(String lb_recharge_amounts) {
		this.lb_recharge_amounts = lb_recharge_amounts;
	}

	public float getB_rate() {
		return b_rate;
	}

	public void setB_rate(float b_rate) {
		this.b_rate = b_rate;
	}

	public String getResource_id() {
		return resource_id;
	}

	public void setResource_id(String resource_id) {
		this.resource_id = resource_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getHide_alipay() {
		return hide_alipay;
	}

	public void setHide_alipay(int hide_alipay) {
		this.hide_alipay = hide_alipay;
	}

	public int getHide_cardpay() {
		return hide_cardpay;
	}

	public void setHide_cardpay(int hide_cardpay) {
		this.hide_cardpay = hide_cardpay;
	}

	public int getHide_yeepay() {
		return hide_yeepay;
	}

	public void setHide_yeepay(int hide_yeepay) {
		this.hide_yeepay = hide_yeepay;
	}

	public int getHide_tenpay() {
		return hide_tenpay;
	}

	public void setHide_tenpay(int hide_tenpay) {
		this.hide_tenpay = hide_tenpay;
	}

	public int getHide_unionpay() {
		return hide_unionpay;
	}

	public void setHide_unionpay(int hide_unionpay) {
		this.hide_unionpay = hide_unionpay;
	}

	public int getHide_wxpay() {
		return hide_wxpay;
	}

	public void setHide_wxpay(int hide_wxpay) {
		this.hide_wxpay = hide_wxpay;
	}

	public RechargeCardInfo getCard() {
		return card;
	}

	public void setCard(RechargeCardInfo card) {
		this.card = card;
	}

	public int getIs_termination() {
		return is_termination;
	}

	public void setIs_termination(int is_termination) {
		this.is_termination = is_termination;
	}

	public String getTermination_msg() {
		return termination_msg;
	}

	public void setTermination_msg(String termination_msg) {
		this.termination_msg = termination_msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

}
