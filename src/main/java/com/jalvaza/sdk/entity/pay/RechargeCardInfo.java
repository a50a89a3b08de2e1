/*
 * Holds two lists of RechargeCardBaseCardInfo, base_card and game_card, behind plain getters and
 * setters. Unlike most pay entities here, it does not implement Serializable.
 */
package com.jalvaza.sdk.entity.pay;

import java.util.List;

public class RechargeCardInfo
{
  private List<RechargeCardBaseCardInfo> base_card;
  private List<RechargeCardBaseCardInfo> game_card;

  public List<RechargeCardBaseCardInfo> getBase_card()
  {
    return this.base_card;
  }

  public void setBase_card(List<RechargeCardBaseCardInfo> base_card)
  {
    this.base_card = base_card;
  }

  public List<RechargeCardBaseCardInfo> getGame_card()
  {
    return this.game_card;
  }

  public void setGame_card(List<RechargeCardBaseCardInfo> game_card)
  {
    this.game_card = game_card;
  }
}
