/*
 * Holds a game order id and an int flag saying whether card payment should be hidden, with plain
 * getters and setters and no checks.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;

public class BaseOrderInfo implements Serializable
{
  /**
   * Intended values for hide_card_pay; the setter accepts any int, and an unset field reads 0,
   * which is CARD_PAY_NOT_HIDE.
   */
  public static final int CARD_PAY_HIDE = 1;
  public static final int CARD_PAY_NOT_HIDE = 0;
  private String game_orderid;
  private int hide_card_pay;

  public String getGame_orderid()
  {
    return this.game_orderid;
  }

  public void setGame_orderid(String game_orderid)
  {
    this.game_orderid = game_orderid;
  }

  public int getHide_card_pay()
  {
    return this.hide_card_pay;
  }

  public void setHide_card_pay(int hide_card_pay)
  {
    this.hide_card_pay = hide_card_pay;
  }
}
