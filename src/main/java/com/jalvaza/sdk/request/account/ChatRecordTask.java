package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.ChatRecordResponse;

public class ChatRecordTask extends BaseRequest<ChatRecordResponse> {

	/**
	 * Params are the page then the message id; a non-String element throws on cast.
	 */
	@Override
	protected void execute(Object... params) {
		String page = (String) params[0];
		String messageId = (String) params[1];
		ApiClient.getInstance().getChatRecords(page,messageId, this);
		
	}

}
