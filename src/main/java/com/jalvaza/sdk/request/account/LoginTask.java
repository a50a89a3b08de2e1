package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class LoginTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are mobile then code, both Strings, passed to verifyMobile in that order.
	 */
	@Override
	protected void execute(Object... params) {
		String mobile = (String) params[0];
		String code = (String) params[1];
		ApiClient.getInstance().verifyMobile(mobile,code,this);
	}

}
