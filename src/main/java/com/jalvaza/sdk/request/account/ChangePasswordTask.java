package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class ChangePasswordTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are phone then purpose, both Strings, forwarded to requestSmsCode.
	 */
	@Override
	protected void execute(Object... params) {
		String phone = (String) params[0];
		String purpose = (String) params[1];
		ApiClient.getInstance().requestSmsCode(phone, purpose, this);
	}

}
