package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RegisterWithCredentialsTask extends
		BaseRequest<RegisterResponse> {

	/**
	 * Expects username, password and device as Strings; fewer than three throws inside load.
	 */
	@Override
	protected void execute(Object... params) {
		String username = (String) params[0];
		String password = (String) params[1];
		String device = (String) params[2];
		ApiClient.getInstance().bindMember(username, password, device, this);
	}

}
