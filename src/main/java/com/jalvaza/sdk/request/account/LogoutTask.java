/*
 * Asks ApiClient for a random user name, passing this request; the load params are not read.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class LogoutTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		ApiClient.getInstance().getRandomUserName(this);
	}

}
