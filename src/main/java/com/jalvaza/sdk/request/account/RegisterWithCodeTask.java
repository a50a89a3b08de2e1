/*
 * Resets a password by passing phone, code and new password, load params zero to two, to
 * ApiClient's resetPassword; fewer than three params throw, and load catches it.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RegisterWithCodeTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String phone = (String) params[0];
		String code = (String) params[1];
		String password = (String) params[2];
		ApiClient.getInstance().resetPassword(phone,code,password,this);
	}

}
