/*
 * Holds one order id; the accessors are named getOrderId and setOrderId while the field is
 * orderid.
 */
package com.jalvaza.sdk.entity.pay;

public class YeePayConfirmPayInfo
{
  private String orderid;

  public String getOrderId()
  {
    return this.orderid;
  }

  public void setOrderId(String orderid)
  {
    this.orderid = orderid;
  }
}
