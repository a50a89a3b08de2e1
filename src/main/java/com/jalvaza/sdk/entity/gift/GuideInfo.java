/*
 * One guide article; id, title and type can be set, while create_date, source_name and pic are
 * filled only when a server record is parsed.
 */
package com.jalvaza.sdk.entity.gift;

import java.io.Serializable;

/**
 * One article of the guide list. type 4 and 6 get a border in the list.
 */
public class GuideInfo implements Serializable {

    private String id;
    private String title;
    /**
     * Kept as the text received, not parsed into a date.
     */
    private String create_date;
    private String source_name;
    private String pic;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
