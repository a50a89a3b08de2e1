/*
 * Requests the bank card list from ApiClient with this request attached; load params are ignored
 * entirely.
 */
package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RefreshTokenTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		ApiClient.getInstance().getBankCardList(this);
	}

}
