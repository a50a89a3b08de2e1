/*
 * Carries a UnionPay order as five strings: the order id, an order info payload, spId, sysProvider
 * and a test-mode setting, each with a plain getter and setter.
 */
package com.jalvaza.sdk.entity.pay;

public class UnionPayOrderInfo
{
  private String orderInfo;
  private String orderid;
  private String spId;
  private String sysProvider;
  /**
   * useTestMode is text, not a boolean; whatever string is set comes back unchanged, and nothing
   * here interprets it.
   */
  private String useTestMode;

  public String getOrderInfo()
  {
    return this.orderInfo;
  }

  public String getOrderid()
  {
    return this.orderid;
  }

  public String getSpId()
  {
    return this.spId;
  }

  public String getSysProvider()
  {
    return this.sysProvider;
  }

  public String getUseTestMode()
  {
    return this.useTestMode;
  }

  public void setOrderInfo(String orderInfo)
  {
    this.orderInfo = orderInfo;
  }

  public void setOrderid(String orderid)
  {
    this.orderid = orderid;
  }

  public void setSpId(String spId)
  {
    this.spId = spId;
  }

  public void setSysProvider(String sysProvider)
  {
    this.sysProvider = sysProvider;
  }

  public void setUseTestMode(String useTestMode)
  {
    this.useTestMode = useTestMode;
  }
}
