package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class VerifyCodeTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// Params are the validation code then mobile; confirmYeePay receives them in that order.
		String validateCode = (String) params[0];
		String mobile = (String) params[1];
		ApiClient.getInstance().confirmYeePay(validateCode, mobile, this);
	}


}
