/*
 * Carries a list of YeePayCardInfo entries behind one getter and setter; the list is stored and
 * returned exactly as given.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;
import java.util.List;

public class BankCardBindInfo implements Serializable
{
  private List<YeePayCardInfo> yeepay_card;

  public List<YeePayCardInfo> getYeepay_card()
  {
    return this.yeepay_card;
  }

  public void setYeepay_card(List<YeePayCardInfo> yeepay_card)
  {
    this.yeepay_card = yeepay_card;
  }
}
