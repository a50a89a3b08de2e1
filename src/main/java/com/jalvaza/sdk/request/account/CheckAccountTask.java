package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class CheckAccountTask extends BaseRequest<RegisterResponse> {

	/**
	 * params[0] must be the page String; any extra params are ignored.
	 */
	@Override
	protected void execute(Object... params) {
		String page = (String) params[0];
		ApiClient.getInstance().getLbRechargeRecord(page, this);
	}

}
