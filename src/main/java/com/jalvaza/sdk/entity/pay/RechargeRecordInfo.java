/*
 * Holds one recharge record: ids, type name, amount and creation time, an int status code, and
 * status message and explanation text. Besides plain accessors, getStatusTip turns the status code
 * into a localized tip string through ResourceUtils and the given Context. toString dumps every
 * field.
 */
package com.jalvaza.sdk.entity.pay;

import android.content.Context;

import com.jalvaza.sdk.util.ResourceUtils;

public class RechargeRecordInfo
{
  /**
   * Status codes read by getStatusTip; its switch uses the matching literals 0 to 4 rather than
   * these names, so renumbering a constant does not move its tip.
   */
  public static final int STATUS_AMOUNT_CHANGE = 2;
  public static final int STATUS_DEAL = 3;
  public static final int STATUS_FAIL = 4;
  public static final int STATUS_NEW = 0;
  public static final int STATUS_SUCCESS = 1;
  /**
   * The amount stays a String exactly as set; nothing here parses or formats it as a number.
   */
  private String amount;
  private String create_time;
  private String explanation;
  private String game_order_id;
  private int id;
  private String order_id;
  private int status;
  private String status_message;
  private String type_name;

  /**
   * Picks a resource name by status and returns that string from the Context's resources. For
   * example, status 3 (STATUS_DEAL) yields recharge_record_status_dealing_tip. Resources.getString
   * throws NotFoundException if the id looked up does not name a string.
   */
  public String getStatusTip(Context context)
  {
    switch (status)
    {
    case 0:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_new_tip"));
    case 1:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_success_tip"));
    case 2:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_amount_change_tip"));
    case 3:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_dealing_tip"));
    case 4:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_fail_tip"));
    // Any code outside 0 to 4, such as -1 or 5, falls back to the same tip as STATUS_NEW.
    default:
      return context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_new_tip"));
    }
  }

  public String getAmount()
  {
    return this.amount;
  }

  public String getCreate_time()
  {
    return this.create_time;
  }

  public String getExplanation()
  {
    return this.explanation;
  }

  public String getGame_order_id()
  {
    return this.game_order_id;
  }

  public int getId()
  {
    return this.id;
  }

  public String getOrder_id()
  {
    return this.order_id;
  }

  public int getStatus()
  {
    return this.status;
  }

  public String getStatus_message()
  {
    return this.status_message;
  }

  public String getType_name()
  {
    return this.type_name;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public void setCreate_time(String create_time)
  {
    this.create_time = create_time;
  }

  public void setExplanation(String explanation)
  {
    this.explanation = explanation;
  }

  public void setGame_order_id(String game_order_id)
  {
    this.game_order_id = game_order_id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public void setOrder_id(String order_id)
  {
    this.order_id = order_id;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  public void setStatus_message(String status_message)
  {
    this.status_message = status_message;
  }

  public void setType_name(String type_name)
  {
    this.type_name = type_name;
  }

  /**
   * Lists all nine fields as raw values, so status appears as its number rather than as the tip
   * from getStatusTip.
   */
  @Override
  public String toString()
  {
    return "RechargeRecordInfo [id=" + this.id + ", type_name=" + this.type_name + ", amount=" + this.amount + ", explanation=" + this.explanation + ", order_id=" + this.order_id + ", game_order_id=" + this.game_order_id + ", status=" + this.status + ", status_message=" + this.status_message + ", create_time=" + this.create_time + "]";
  }
}
