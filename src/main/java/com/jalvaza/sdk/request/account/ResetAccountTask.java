package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class ResetAccountTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// Params are username then password; both go to loginByUsername in that order.
		String username = (String) params[0];
		String password = (String) params[1];
		ApiClient.getInstance().loginByUsername(username, password, this);
	}

}
