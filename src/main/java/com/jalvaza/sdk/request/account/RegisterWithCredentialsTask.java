package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RegisterWithCredentialsTask extends
		BaseRequest<RegisterResponse> {

	/**
	 * Expects mobile, code and email as Strings; fewer than three throws inside load.
	 */
	@Override
	protected void execute(Object... params) {
		String mobile = (String) params[0];
		String code = (String) params[1];
		String email = (String) params[2];
		ApiClient.getInstance().bindMember(mobile, code, email, this);
	}

}
