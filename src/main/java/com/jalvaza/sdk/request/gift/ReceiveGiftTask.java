package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.GuideListResponse;

public class ReceiveGiftTask extends BaseRequest<GuideListResponse> {

	@Override
	protected void execute(Object... params) {
		// Needs four params: game id, channel id, type, page. String.valueOf turns a
		// null into "null".
		String gameId = String.valueOf(params[0]);
		String channelId = String.valueOf(params[1]);
		String type = String.valueOf(params[2]);
		String page = String.valueOf(params[3]);
		ApiClient.getInstance().getGuideList(gameId, channelId,type,page, this);
	}

}
