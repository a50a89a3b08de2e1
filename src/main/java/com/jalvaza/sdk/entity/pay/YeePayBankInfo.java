/*
 * Holds only the bank name, which YeePayBankCardInfo inherits for its label.
 */
package com.jalvaza.sdk.entity.pay;

public class YeePayBankInfo
{
  private String bankname;

  public String getBankname()
  {
    return this.bankname;
  }
}
