/*
 * Holds an order created for TenPay as plain strings: order id, amount, a payment URL, and return
 * URLs for success and failure, each with a getter and setter. Being Serializable, the whole
 * object can be written and read back as one unit.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;

public class TenPayOrderInfo
  implements Serializable
{
  /**
   * Kept at 1 so serialized copies still load while the fields stay compatible; changing it makes
   * older serialized forms fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  private String amount;
  private String failure_return_url;
  private String orderid;
  private String pay_url;
  private String success_return_url;

  public String getAmount()
  {
    return this.amount;
  }

  public String getFailure_return_url()
  {
    return this.failure_return_url;
  }

  public String getOrderid()
  {
    return this.orderid;
  }

  public String getPay_url()
  {
    return this.pay_url;
  }

  public String getSuccess_return_url()
  {
    return this.success_return_url;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public void setFailure_return_url(String failure_return_url)
  {
    this.failure_return_url = failure_return_url;
  }

  public void setOrderid(String orderid)
  {
    this.orderid = orderid;
  }

  public void setPay_url(String pay_url)
  {
    this.pay_url = pay_url;
  }

  public void setSuccess_return_url(String success_return_url)
  {
    this.success_return_url = success_return_url;
  }
}
