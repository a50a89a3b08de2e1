package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.ChatRecordResponse;

public class ChatRecordTask extends BaseRequest<ChatRecordResponse> {

	/**
	 * Params are the last chat id then facility; a non-String element throws on cast.
	 */
	@Override
	protected void execute(Object... params) {
		String lastChatId = (String) params[0];
		String facility = (String) params[1];
		ApiClient.getInstance().getChatRecords(lastChatId,facility, this);
		
	}

}
