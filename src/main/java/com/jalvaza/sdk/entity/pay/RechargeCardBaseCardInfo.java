/*
 * Describes one recharge card kind. getSupportAmountList splits support_amount again on every call
 * and returns a new list each time.
 */
package com.jalvaza.sdk.entity.pay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of recharge card. support_amount lists the amounts the card comes in, comma separated
 * like InitialInfo.lb_recharge_amounts. A "*" in card_num or pass_num selects the generic hint.
 */
public class RechargeCardBaseCardInfo
{
  private String card_num;
  private String name;
  private String pass_num;
  private String pc_pm_id;
  private String support_amount;

  public String getCard_num()
  {
    return this.card_num;
  }

  public String getName()
  {
    return this.name;
  }

  public String getPass_num()
  {
    return this.pass_num;
  }

  public String getPc_pm_id()
  {
    return this.pc_pm_id;
  }

  /**
   * Never null: no amounts give an empty list.
   */
  public List<String> getSupportAmountList()
  {
    List<String> amounts = new ArrayList<String>();
    if (!TextUtils.isEmpty(this.support_amount))
    {
      // For example, "100,50" gives ["100", "50"]. Trailing empties are dropped, so "100," gives
      // ["100"], but "100,,50" keeps an empty middle entry. Spaces are kept, so "100, 50" gives "
      // 50".
      for (String amount : this.support_amount.split(","))
        amounts.add(amount);
    }
    return amounts;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setPc_pm_id(String pc_pm_id)
  {
    this.pc_pm_id = pc_pm_id;
  }
}
