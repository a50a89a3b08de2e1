/*
 * Forwards the old and new password, the first two load params, to ApiClient's changePassword with
 * this request; a missing or non-String param throws inside load's try.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class BindPhoneTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String oldPassword = (String) params[0];
		String newPassword = (String) params[1];
		ApiClient.getInstance().changePassword(oldPassword, newPassword,this);
	}

}
