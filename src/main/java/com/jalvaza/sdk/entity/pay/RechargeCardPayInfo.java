/*
 * Holds only a recharge card payment's order id; it has no setter.
 */
package com.jalvaza.sdk.entity.pay;

public class RechargeCardPayInfo
{
  private String orderid;

  public String getOrderid()
  {
    return this.orderid;
  }
}
