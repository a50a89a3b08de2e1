/*
 * Chat-record response: data holds a list of MessageChat entries alongside the inherited
 * BaseResponse fields.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.entity.account.MessageChat;
import com.jalvaza.sdk.response.BaseResponse;

import java.util.ArrayList;

/**
 * 获取对话记录返回类
 */
public class ChatRecordResponse extends BaseResponse {

	private ArrayList<MessageChat> data;

	/**
	 * Returns the stored list itself, not a copy, or null if it was never set.
	 */
	public ArrayList<MessageChat> getData() {
		return data;
	}

	public void setData(ArrayList<MessageChat> data) {
		this.data = data;
	}
}
