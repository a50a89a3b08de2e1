/*
 * Holds the result of a YeePay request: an order id, a YeePayBankInfo and an int smsconfirm flag.
 */
package com.jalvaza.sdk.entity.pay;

public class YeePayRequestResultInfo
{
  /**
   * Values for smsconfirm; an unset field reads 0, the same as SMS_CONFIRM_FALSE, and the setter
   * takes any int.
   */
  public static final int SMS_CONFIRM_FALSE = 0;
  public static final int SMS_CONFIRM_TRUE = 1;
  private YeePayBankInfo bank;
  private String orderid;
  private int smsconfirm;

  public YeePayBankInfo getBank()
  {
    return this.bank;
  }

  public String getOrderid()
  {
    return this.orderid;
  }

  public int getSmsconfirm()
  {
    return this.smsconfirm;
  }

  public void setBank(YeePayBankInfo bank)
  {
    this.bank = bank;
  }

  public void setOrderid(String orderid)
  {
    this.orderid = orderid;
  }

  public void setSmsconfirm(int smsconfirm)
  {
    this.smsconfirm = smsconfirm;
  }
}
