/*
 * Holds one gift card for the gift lists and gift actions. Only card_status, type, user_code,
 * reservation_id, id, name, tao_num and remark have setters, so these are the fields client code
 * can change after an entry is parsed; the others, such as icon_url, value, service_area and rule,
 * are read-only once filled. description and rule hold HTML text rather than plain strings.
 */
package com.jalvaza.sdk.entity.gift;

import java.io.Serializable;

/**
 * One gift card entry, as the gift lists and the gift actions return it.
 */
public class GiftListItemInfo implements Serializable {

    private String id;
    private String name;
    private String icon_url;
    private int card_status;// 见ReceiveGiftResponse.STATUS_*
    private int type;// 见ReceiveGiftResponse.TAG_TYPE_*
    private String user_code;
    private String reservation_id;
    private String record_id;
    private String value;
    private String description;// HTML
    private int receive_code_percentage;
    private int tao_num;
    /**
     * Seconds; multiply by 1000L before building a java.util.Date, e.g. 1 becomes 1000 ms.
     */
    private long start_timestamp;// 秒
    /**
     * Also seconds, on the same scale as start_timestamp.
     */
    private long end_timestamp;// 秒
    private String service_area;
    private String rule;// HTML
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getCard_status() {
        return card_status;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getReservation_id() {
        return reservation_id;
    }

    public void setReservation_id(String reservation_id) {
        this.reservation_id = reservation_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public int getReceive_code_percentage() {
        return receive_code_percentage;
    }

    public int getTao_num() {
        return tao_num;
    }

    public void setTao_num(int tao_num) {
        this.tao_num = tao_num;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public String getService_area() {
        return service_area;
    }

    public String getRule() {
        return rule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
