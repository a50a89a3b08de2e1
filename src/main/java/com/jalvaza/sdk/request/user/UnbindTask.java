/*
 * Unbinds a bank card by the id in params[0]; the cast to String happens at the call, so a
 * non-String id throws there.
 */
package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class UnbindTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		Object cardId=params[0];
		ApiClient.getInstance().unbindBankCard((String) cardId, this);
	}

}
