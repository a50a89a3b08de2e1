/*
 * Adds the card check fields to the bank name from YeePayBankInfo and formats a short label for
 * the card.
 */
package com.jalvaza.sdk.entity.pay;

import android.content.Context;

import com.jalvaza.sdk.util.ResourceUtils;

/**
 * Result of the bank card check. cardtype 1 is a debit card, 2 a credit card; isvalid "1" means
 * the card can be used.
 */
public class YeePayBankCardInfo extends YeePayBankInfo
{
  private String bankcode;
  private String cardno;
  private int cardtype;
  private String isvalid;

  public String getBankcode()
  {
    return this.bankcode;
  }

  public String getCardno()
  {
    return this.cardno;
  }

  public int getCardtype()
  {
    return this.cardtype;
  }

  public String getIsvalid()
  {
    return this.isvalid;
  }

  /**
   * Bank name and the card number's last four digits, in the debit or the credit card text.
   */
  public String getParseSimpleCardInfo(Context context)
  {
    // Takes the last four characters, e.g. "6222021234567890" gives "7890". A cardno shorter than
    // 4 characters makes substring throw StringIndexOutOfBoundsException.
    String lastFour = this.cardno.substring(this.cardno.length() - 4);
    // Any cardtype other than 1, including 0 when it is unset, selects the credit card text.
    String resName = this.cardtype == 1 ? "yee_pay_auto_input_debit_card" : "yee_pay_auto_input_credit_card";
    // The string resource gets two format arguments: bank name first, then the last four digits.
    return context.getString(ResourceUtils.getResourceId(context, "string", resName), getBankname(), lastFour);
  }
}
