/*
 * Send-message response whose data is an inner class with no members, so the payload adds nothing
 * to BaseResponse.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.response.BaseResponse;

/**
 * 发送对话返回类
 */
public class SendMessageResponse extends BaseResponse {

	private SendMessageData data;

	public SendMessageData getData() {
		return data;
	}

	public void setData(SendMessageData data) {
		this.data = data;
	}

	public class SendMessageData {

	}
}
