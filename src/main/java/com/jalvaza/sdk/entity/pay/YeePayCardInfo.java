/*
 * One bound card. card_top and card_last hold the visible ends of the card number, and id is the
 * only field with a setter.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;

/**
 * A bound card as the server lists it: only the first and last digits of its number are given.
 */
public class YeePayCardInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String bankcode;
  private String card_last;
  private String card_name;
  private String card_top;
  private String id;

  public String getBankcode()
  {
    return this.bankcode;
  }

  public String getCard_last()
  {
    return this.card_last;
  }

  public String getCard_name()
  {
    return this.card_name;
  }

  public String getCard_top()
  {
    return this.card_top;
  }

  public String getId()
  {
    return this.id;
  }

  public void setId(String id)
  {
    this.id = id;
  }
}
