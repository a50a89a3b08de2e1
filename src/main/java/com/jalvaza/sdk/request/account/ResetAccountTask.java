package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class ResetAccountTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// Params are mobile then device; both go to loginByUsername in that order.
		String mobile = (String) params[0];
		String device = (String) params[1];
		ApiClient.getInstance().loginByUsername(mobile, device, this);
	}

}
