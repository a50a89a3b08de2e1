/*
 * Holds the InitialInfo that the SDK receives at start-up and answers whether each payment method
 * is hidden, each by comparing its flag with InitialInfo.HIDE_SIGN. setInfo also passes the card
 * section on to RechargeCardHolder, so recharge-card lookups rely on setInfo having run.
 */
package com.jalvaza.sdk.account;

import com.jalvaza.sdk.entity.InitialInfo;

/**
 * 存储初始化信息
 *
 */
public class InitialInfoHolder {
  private static InitialInfoHolder instance;
  private InitialInfo info;

  private InitialInfoHolder(){
		// Starts with an empty InitialInfo so the isXHidden checks can run before setInfo without
		// a null reference.
		info = new InitialInfo();
    }

	private  synchronized static void createInstance(){
		if(instance ==null){
			instance = new InitialInfoHolder();
		}
	}
	public static InitialInfoHolder getInstance(){
		if(instance ==null){
			createInstance();
		}
		return instance;
	}

  public InitialInfo getInfo() {
    return info;
  }

  /**
   * A null argument throws at info.getCard() after the field has already been replaced.
   */
  public void setInfo(InitialInfo info) {
    this.info = info;
    RechargeCardHolder.getInstance().setRechargeCardInfo(info.getCard());
  }

  public boolean isAlipayHidden(){
    return info.getHide_alipay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isH5WxpayHidden(){
    return info.getHide_h5_wxpay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isTenpayHidden(){
    return info.getHide_tenpay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isCardpayHidden(){
    return info.getHide_cardpay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isUnionpayHidden(){
    return info.getHide_unionpay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isYeepayHidden(){
    return info.getHide_yeepay() == InitialInfo.HIDE_SIGN;
  }

  public boolean isLbpayHidden(){
    return info.getHide_lbpay() == InitialInfo.HIDE_SIGN;
  }

  /**
   * 统计未隐藏的支付方式数
   */
  public int countVisiblePayMethods() {
    // Starts from five and subtracts one for each hidden method among alipay, card, tenpay,
    // unionpay and yeepay; the H5 wxpay and lbpay flags do not count. For example, with alipay and
    // yeepay hidden the result is 3, so the range is 0 to 5.
    int result = 5;
    if (isAlipayHidden()) {
      result -= 1;
    }
    if (isCardpayHidden()) {
      result -= 1;
    }
    if (isTenpayHidden()) {
      result -= 1;
    }
    if (isUnionpayHidden()) {
      result -= 1;
    }
    if (isYeepayHidden()) {
      result -= 1;
    }
    return result;
  }
}
