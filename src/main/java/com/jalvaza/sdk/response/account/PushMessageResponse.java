/*
 * A push message reply: the unread count plus a list of Message records, which the message_info
 * table can store directly.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.entity.account.Message;
import com.jalvaza.sdk.response.BaseResponse;

import java.util.List;

/**
 * 推送消息返回类
 */
public class PushMessageResponse extends BaseResponse {

	private int unread_num;// 未读消息数

	private List<Message> data;

	public int getUnread_num() {
		return unread_num;
	}

	public List<Message> getData() {
		return data;
	}

	public void setData(List<Message> data) {
		this.data = data;
	}

}
