package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class VerifyCodeTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// Params are the order id then validation code; confirmYeePay receives them in that order.
		String orderId = (String) params[0];
		String validateCode = (String) params[1];
		ApiClient.getInstance().confirmYeePay(orderId, validateCode, this);
	}


}
