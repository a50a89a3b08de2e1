/*
 * Carries one game list entry: catalogue data such as name, package, version and icon, download
 * and trailer details, server start time, and per-user 0/1 flags for favorite, shared and direct
 * download. It is a Serializable value holder filled through setters. The int constants name the
 * codes that the resource-type and flag fields hold. Identity is the id: equals and hashCode both
 * go by it, though equals also accepts a bare package-name string.
 */
package com.jalvaza.sdk.entity.gift;

import com.jalvaza.sdk.storage.DatabaseTable;

import java.io.Serializable;

public class GameListItemInfo extends DatabaseTable implements
        Serializable {
    /**
     * Fixed at 1, so older serialized instances still read back after fields are added. Changing
     * it makes those instances fail deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Sole basis of equals against another item and of hashCode.
     */
    private String id;
    private String name;
    /**
     * Compared directly when equals receives a String.
     */
    private String package_name;
    private String version;
    private String version_code;
    private String iconurl;
    private String category;
    private String cat_id;
    /**
     * Size, rating and version code are held as text, unlike the int counters that follow.
     */
    private String filesize;
    private String star;
    private int num_good;
    private int num_cmt;
    private int num_guide;
    private String pay_type;
    private String os2_name;

    /**
     * Picture size is public and also has getters and setters, so it can be changed without going
     * through them.
     */
    public int pic_w, pic_h;
    /**
     * Resource-type codes; the values are not consecutive, as movie uses 15.
     */
    public static final int RES_TYPE_SINGLE_GAME = 1;       // 单机游戏
    public static final int RES_TYPE_ONLINE_GAME = 2;       // 网络游戏
    public static final int RES_TYPE_MOVIE = 15;            // 电影

    /**
     * Pairs of 1/0 codes that match the documented values of is_share, is_direct_down and
     * is_favorite below.
     */
    public static final int TYPE_SHARED = 1;                // 已分享
    public static final int TYPE_UN_SHARE = 0;              // 未分享
    public static final int TYPE_IS_DIRECT_DOWN = 1;        // 直接下载
    public static final int TYPE_UN_DIRECT_DOWN = 0;
    public static final int TYPE_COLLECTIONED = 1;          // 已收藏 
    public static final int TYPE_UNCOLLECTION = 0;          // 未收藏

    /**
     * Integer label code, printed by toString and otherwise only passed through the accessors.
     */
    private int label;
    private String update_time;
    private String description;
    private String down_url;
    private String pic_url;

    /**
     * Update and trailer timestamps are strings, while star_timestamp is a long; they are not
     * interchangeable without parsing.
     */
    private String update_timestamp;

    /**
     * versionId is a separate string from version and version_code, and none of the three is
     * derived from another.
     */
    private String versionId;
    private String caption;
    private String type;
    private String file_type;
    /**
     * Install mode is kept as a string flag, unlike the int 0/1 flags further down.
     */
    private String is_silent_install;
    /**
     * down_num is the raw count as an int, and down_num_h is a separate string that is set
     * independently of it.
     */
    private int down_num;
    private String server_name;
    /**
     * Server start time as display text, and star_timestamp as a number, both set separately and
     * never synced.
     */
    private String star_time;      //开服时间
    private long star_timestamp;
    /**
     * Int flag for whether activation codes exist; this class gives it no fixed values.
     */
    private int is_card;           //是否有激活码
    private String trailer_pic_url;
    /**
     * Trailer fields are independent strings; trailer_release_data and trailer_release_time are
     * set separately.
     */
    private String trailer_release_time;
    private String trailer_release_data;
    private String trailer_release_timestamp;
    private String trailer_type_name;
    private int trailer_num;
    /**
     * Int 0/1 flag rather than boolean, keeping the value as received.
     */
    private int is_need_google_services;   //是否需要google框架   0-不需要  1-需要
    private String down_num_h;
    private int is_favorite;               //是否收藏  0-未收藏    1-已收藏
    private int is_share;                  //是否分享  0-未分享    1-已分享
    private int is_direct_down;            //是否直接下载  0-否    1-是
    /**
     * Int channel package id, separate from the string id used for equality.
     */
    private int channel_id;                //渠道包id
    /**
     * Online player count kept as text.
     */
    private String players;                //在线人数

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getIs_direct_down() {
        return is_direct_down;
    }

    public void setIs_direct_down(int is_direct_down) {
        this.is_direct_down = is_direct_down;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }


    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getDown_num_h() {
        return down_num_h;
    }

    public void setDown_num_h(String down_num_h) {
        this.down_num_h = down_num_h;
    }

    public int getIs_need_google_services() {
        return is_need_google_services;
    }

    public void setIs_need_google_services(int is_need_google_services) {
        this.is_need_google_services = is_need_google_services;
    }

    public String getTrailer_pic_url() {
        return trailer_pic_url;
    }

    public void setTrailer_pic_url(String trailer_pic_url) {
        this.trailer_pic_url = trailer_pic_url;
    }

    public String getTrailer_release_time() {
        return trailer_release_time;
    }

    public void setTrailer_release_time(String trailer_release_time) {
        this.trailer_release_time = trailer_release_time;
    }

    public String getTrailer_release_data() {
        return trailer_release_data;
    }

    public void setTrailer_release_data(String trailer_release_data) {
        this.trailer_release_data = trailer_release_data;
    }


    public String getTrailer_release_timestamp() {
        return trailer_release_timestamp;
    }

    public void setTrailer_release_timestamp(String trailer_release_timestamp) {
        this.trailer_release_timestamp = trailer_release_timestamp;
    }

    public String getTrailer_type_name() {
        return trailer_type_name;
    }

    public void setTrailer_type_name(String trailer_type_name) {
        this.trailer_type_name = trailer_type_name;
    }

    public int getTrailer_num() {
        return trailer_num;
    }

    public void setTrailer_num(int trailer_num) {
        this.trailer_num = trailer_num;
    }

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getStar_time() {
        return star_time;
    }

    public void setStar_time(String star_time) {
        this.star_time = star_time;
    }

    public long getStar_timestamp() {
        return star_timestamp;
    }

    public void setStar_timestamp(long star_timestamp) {
        this.star_timestamp = star_timestamp;
    }

    public String getIs_silent_install() {
        return is_silent_install;
    }

    public void setIs_silent_install(String is_silent_install) {
        this.is_silent_install = is_silent_install;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public int getDown_num() {
        return down_num;
    }

    public void setDown_num(int down_num) {
        this.down_num = down_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getPlayers() {
        return players;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the package_name
     */
    public String getPackage_name() {
        return package_name;
    }

    /**
     * @param package_name the package_name to set
     */
    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the version_code
     */
    public String getVersion_code() {
        return version_code;
    }

    /**
     * @param version_code the version_code to set
     */
    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    /**
     * @return the iconurl
     */
    public String getIconurl() {
        return iconurl;
    }

    /**
     * @param iconurl the iconurl to set
     */
    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the cat_id
     */
    public String getCat_id() {
        return cat_id;
    }

    /**
     * @param cat_id the cat_id to set
     */
    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * @return the filesize
     */
    public String getFilesize() {
        return filesize;
    }

    /**
     * @param filesize the filesize to set
     */
    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    /**
     * @return the star
     */
    public String getStar() {
        return star;
    }

    /**
     * @param star the star to set
     */
    public void setStar(String star) {
        this.star = star;
    }

    /**
     * @return the num_good
     */
    public int getNum_good() {
        return num_good;
    }

    /**
     * @param num_good the num_good to set
     */
    public void setNum_good(int num_good) {
        this.num_good = num_good;
    }

    /**
     * @return the num_cmt
     */
    public int getNum_cmt() {
        return num_cmt;
    }

    /**
     * @param num_cmt the num_cmt to set
     */
    public void setNum_cmt(int num_cmt) {
        this.num_cmt = num_cmt;
    }

    /**
     * @return the num_guide
     */
    public int getNum_guide() {
        return num_guide;
    }

    /**
     * @param num_guide the num_guide to set
     */
    public void setNum_guide(int num_guide) {
        this.num_guide = num_guide;
    }

    public int getPic_w() {
        return pic_w;
    }

    public void setPic_w(int pic_w) {
        this.pic_w = pic_w;
    }

    public int getPic_h() {
        return pic_h;
    }

    public void setPic_h(int pic_h) {
        this.pic_h = pic_h;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }


    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOs2_name() {
        return os2_name;
    }

    public void setOs2_name(String os2_name) {
        this.os2_name = os2_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdate_timestamp() {
        return update_timestamp;
    }

    public void setUpdate_timestamp(String update_timestamp) {
        this.update_timestamp = update_timestamp;
    }

    /**
     * Two kinds of argument can match. Another GameListItemInfo matches on equal id, so this.id
     * must be non-null. A String matches on package_name, so package_name must be non-null. Null
     * and any other type return false. For example, an item with package_name "x.y" equals "x.y".
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GameListItemInfo) {
            GameListItemInfo g = (GameListItemInfo) o;
            // g.getId() may be null; String.equals(null) is false, so an item without an id never
            // matches this one.
            if (this.id.equals(g.getId())) {
                return true;
            }
        } else if (o instanceof String) {
            String packagename = (String) o;
            if (this.package_name.equals(packagename)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches equals for items: the id's hash (0 with no id).
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Lists every field in a fixed order, including the public pic_w and pic_h; a new field must
     * be added here by hand.
     */
    @Override
    public String toString() {
        return "GameListItemInfo [id=" + id + ", name=" + name
                + ", package_name=" + package_name + ", version=" + version
                + ", version_code=" + version_code + ", iconurl=" + iconurl
                + ", category=" + category + ", cat_id=" + cat_id
                + ", filesize=" + filesize + ", star=" + star + ", num_good="
                + num_good + ", num_cmt=" + num_cmt + ", num_guide="
                + num_guide + ", pic_w=" + pic_w + ", pic_h=" + pic_h
                + ", label=" + label + ", update_time=" + update_time
                + ", pay_type=" + pay_type + ", os2_name=" + os2_name
                + ", description=" + description + ", down_url=" + down_url
                + ", pic_url=" + pic_url + ", update_timestamp="
                + update_timestamp + ", versionId=" + versionId + ", type="
                + type + ", file_type=" + file_type + ", is_silent_install="
                + is_silent_install + ", down_num=" + down_num
                + ", server_name=" + server_name + ", star_time=" + star_time
                + ", star_timestamp=" + star_timestamp + ", is_card=" + is_card
                + ", trailer_pic_url=" + trailer_pic_url
                + ", trailer_release_time=" + trailer_release_time
                + ", trailer_release_data=" + trailer_release_data
                + ", trailer_release_timestamp=" + trailer_release_timestamp
                + ", trailer_type_name=" + trailer_type_name + ", trailer_num="
                + trailer_num + ", is_need_google_services="
                + is_need_google_services + ", down_num_h=" + down_num_h
                + ", is_favorite=" + is_favorite + ", is_share=" + is_share
                + ", is_direct_down=" + is_direct_down + ", channel_id="
                + channel_id + ", players=" + players + "]";
    }

}
