package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class ChangePasswordTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are type then mobile, both Strings, forwarded to requestSmsCode.
	 */
	@Override
	protected void execute(Object... params) {
		String type = (String) params[0];
		String mobile = (String) params[1];
		ApiClient.getInstance().requestSmsCode(type, mobile, this);
	}

}
