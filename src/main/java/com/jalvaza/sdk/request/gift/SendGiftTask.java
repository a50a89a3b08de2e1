package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.BaseResponse;

public class SendGiftTask extends BaseRequest<BaseResponse> {

	@Override
	protected void execute(Object... params) {
		// Both params go through String.valueOf, so numbers work; null becomes the text "null".
		String type =String.valueOf(params[0]);
		String recordId = String.valueOf(params[1]);
		ApiClient.getInstance().deleteGiftRecord(type, recordId, this);
	}

}
