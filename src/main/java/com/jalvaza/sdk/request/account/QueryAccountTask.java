package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class QueryAccountTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are user name then password as Strings, forwarded to unbindMember in order.
	 */
	@Override
	protected void execute(Object... params) {
		String userName = (String) params[0];
		String password = (String) params[1];
		ApiClient.getInstance().unbindMember(userName, password, this);
	}

}
