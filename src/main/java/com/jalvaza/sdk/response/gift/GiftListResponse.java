/*
 * Gift list response carrying three separate GiftListItemInfo lists: data, hot_list and
 * other_data. Each list has its own getter and setter.
 */
package com.jalvaza.sdk.response.gift;

import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.response.BaseResponse;

import java.util.ArrayList;

public class GiftListResponse extends BaseResponse {
    /**
     * Independent of data and hot_list: setting one list leaves the other two unchanged, and any
     * of them may be null when never filled.
     */
    private ArrayList<GiftListItemInfo> other_data;

    public ArrayList<GiftListItemInfo> getOther_data() {
        return other_data;
    }

    public void setOther_data(ArrayList<GiftListItemInfo> other_data) {
        this.other_data = other_data;
    }

    private ArrayList<GiftListItemInfo> data;
	private ArrayList<GiftListItemInfo> hot_list;

	public ArrayList<GiftListItemInfo> getData() {
		return data;
	}

	public void setData(ArrayList<GiftListItemInfo> data) {
		this.data = data;
	}

	public ArrayList<GiftListItemInfo> getHot_list() {
		return hot_list;
	}

	public void setHot_list(ArrayList<GiftListItemInfo> hot_list) {
		this.hot_list = hot_list;
	}
}
