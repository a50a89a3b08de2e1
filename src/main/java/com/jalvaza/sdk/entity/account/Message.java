/*
 * A message-center entry stored in the message_info table. DatabaseTable reads its @Column fields
 * by reflection to create the table, build ContentValues, form the primary key where clause and
 * fill it from a cursor. The same objects also arrive as the data list of PushMessageResponse.
 */
package com.jalvaza.sdk.entity.account;


import com.jalvaza.sdk.storage.DatabaseTable;
import com.jalvaza.sdk.storage.annotation.Column;
import com.jalvaza.sdk.storage.annotation.Table;

import java.io.Serializable;

/**
 * 消息中心的一条消息。type 0 打开url，1 打开对话；is_read 1 已读。
 */
@Table(name = "message_info")
public class Message extends DatabaseTable implements Serializable {

    /**
     * The only primary key, so getPrimaryKeyWhereClause matches a row by id alone.
     */
    @Column(primaryKey = true, columnName = "id")
    private String id;

    @Column(columnName = "type")
    private int type;

    /**
     * A primitive int is never null, so toContentValues always writes it; an update from an object
     * that never set it writes 0.
     */
    @Column(columnName = "is_read")
    private int is_read;

    @Column(columnName = "name")
    private String name;

    @Column(columnName = "content")
    private String content;

    @Column(columnName = "time")
    private String time;

    @Column(columnName = "url")
    private String url;

    @Column(columnName = "icon_url")
    private String icon_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * No setter: the value is filled by reflection, for example by fromCursor.
     */
    public String getIcon_url() {
        return icon_url;
    }
}
