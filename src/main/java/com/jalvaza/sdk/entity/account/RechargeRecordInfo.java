/*
 * Holds one recharge order record as plain fields and turns its numeric status into a localized
 * tip string. The status codes are the STATUS_ constants below. getStatusTip reads the current
 * status and looks up the matching text by resource name through ResourceUtils, so it needs a
 * Context on each call and caches nothing. The other members are plain accessors plus a toString
 * that lists every field.
 */
package com.jalvaza.sdk.entity.account;

import android.content.Context;

import com.jalvaza.sdk.util.ResourceUtils;

import java.io.Serializable;

public class RechargeRecordInfo implements Serializable {

    /**
     * 0:新订单
     */
    public static final int STATUS_NEW = 0;
    /**
     * 1:充值成功
     */
    public static final int STATUS_SUCCESS = 1;
    /**
     * 2:充值成功，金额有变化
     */
    public static final int STATUS_AMOUNT_CHANGE = 2;
    /**
     * 3:充值处理中
     */
    public static final int STATUS_DEAL = 3;

    /**
     * 4:充值失败
     */
    public static final int STATUS_FAIL = 4;

    /**
     * Record number as an int, kept apart from the two string order ids below.
     */
    private int id;

    private String type_name;

    /**
     * Amount is kept as text, exactly as set, and is never parsed in this class.
     */
    private String amount;

    private String explanation;

    private String order_id;

    private String game_order_id;

    /**
     * Expected to hold one of the STATUS_ codes 0 to 4; any other value still works with
     * getStatusTip through its default branch.
     */
    private int status;

    private String status_message;

    private String create_time;

    /**
     * Each branch passes a string resource name, not an R constant, so a renamed or missing
     * resource is not caught at compile time and only shows up when that status is displayed.
     */
    public String getStatusTip(Context context) {
        String statusTip;
        switch (status) {
            case STATUS_NEW:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_new_tip"));
                break;
            case STATUS_AMOUNT_CHANGE:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_amount_change_tip"));
                break;
            case STATUS_DEAL:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_dealing_tip"));
                break;
            case STATUS_FAIL:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_fail_tip"));
                break;
            case STATUS_SUCCESS:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_success_tip"));
                break;
            // Unknown codes, for example 7 or -1, reuse the new-order tip instead of failing.
            default:
                statusTip = context.getResources().getString(ResourceUtils.getResourceId(context, "string", "recharge_record_status_new_tip"));
                break;
        }
        return statusTip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGame_order_id() {
        return game_order_id;
    }

    public void setGame_order_id(String game_order_id) {
        this.game_order_id = game_order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    /**
     * Lists all nine fields in declaration order; a new field must be added here by hand to
     * appear.
     */
    @Override
    public String toString() {
        return "RechargeRecordInfo [id=" + id + ", type_name=" + type_name
                + ", amount=" + amount + ", explanation=" + explanation
                + ", order_id=" + order_id + ", game_order_id=" + game_order_id
                + ", status=" + status + ", status_message=" + status_message
                + ", create_time=" + create_time + "]";
    }

}
