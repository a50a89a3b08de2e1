/*
 * Holds one chat line between the server's chat records and ChatMessageAdapter. The adapter treats
 * a nonzero current_status as a message sent from this device; with status 0, a non-empty
 * service_avatar marks a service reply and anything else counts as the user's own.
 */
package com.jalvaza.sdk.entity.account;

import java.io.Serializable;

/**
 * One line of a customer service chat. current_status is set on the client only.
 */
public class MessageChat implements Serializable {

    private String id;

    private String message_id;

    private String content;

    private String time;

    private String user_avatar;

    /**
     * No setter, so it is filled only when a server record is parsed; locally built messages leave
     * it null.
     */
    private String service_avatar;

    /**
     * 1 发送成功，2 发送失败，3 发送中
     */
    private int current_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getService_avatar() {
        return service_avatar;
    }

    public int getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(int current_status) {
        this.current_status = current_status;
    }

}
