/*
 * Registers by mobile: the mobile number, SMS code and password come from the first three load
 * params and go to registerByMobile in that order with this request.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RegisterWithTokenTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String mobile = (String) params[0];
		String smsCode = (String) params[1];
		String password = (String) params[2];
		ApiClient.getInstance().registerByMobile(mobile, smsCode, password, this);
	}

}
