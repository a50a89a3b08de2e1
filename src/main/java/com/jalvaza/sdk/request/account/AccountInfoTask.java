/*
 * Fetches account info through the shared ApiClient, passing this request along; any load params
 * are ignored.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class AccountInfoTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		ApiClient.getInstance().getAccountInfo(this);
	}

}
