/*
 * Sends a name and password, the first two load params in that order, to ApiClient's registerUser
 * along with this request.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class BindAccountTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// A missing or non-String param throws here, and load reports it through onExceptionLoad.
		String name = (String) params[0];
		String password = (String) params[1];
		ApiClient.getInstance().registerUser(name, password, this);
	}

}
