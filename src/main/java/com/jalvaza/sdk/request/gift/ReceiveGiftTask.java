package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;

public class ReceiveGiftTask extends BaseRequest<ReceiveGiftResponse> {

	@Override
	protected void execute(Object... params) {
		// Needs four params: username, package name, game name, version. String.valueOf turns a
		// null into "null".
		String username = String.valueOf(params[0]);
		String packageName = String.valueOf(params[1]);
		String gameName = String.valueOf(params[2]);
		String versionName = String.valueOf(params[3]);
		ApiClient.getInstance().getGuideList(username, packageName,gameName,versionName, this);
	}

}
