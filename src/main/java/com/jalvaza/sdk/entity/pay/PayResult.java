/*
 * A Serializable bean with getters and setters for one payment outcome; serialVersionUID is fixed
 * at 1, so an instance written into an Intent reads back into the same class.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;

/**
 * Result of one payment, built on the client and passed to the result page in an Intent.
 * resultCode: 1 and 5 success, 3 pending, 4 failed.
 */
public class PayResult
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String amount;
  private String failedMsg;
  private String orderId;
  /**
   * Until it is set it is 0, which is none of the listed codes.
   */
  private int resultCode;
  private int type;

  public String getAmount()
  {
    return this.amount;
  }

  public String getFailedMsg()
  {
    return this.failedMsg;
  }

  public String getOrderId()
  {
    return this.orderId;
  }

  public int getResultCode()
  {
    return this.resultCode;
  }

  public int getType()
  {
    return this.type;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public void setFailedMsg(String failedMsg)
  {
    this.failedMsg = failedMsg;
  }

  public void setOrderId(String orderId)
  {
    this.orderId = orderId;
  }

  public void setResultCode(int resultCode)
  {
    this.resultCode = resultCode;
  }

  public void setType(int type)
  {
    this.type = type;
  }
}
