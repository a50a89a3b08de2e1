package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class ResetPasswordTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are order number then data, both Strings, forwarded to createTenpayOrder.
	 */
	@Override
	protected void execute(Object... params) {
		String orderNo = (String) params[0];
		String data = (String) params[1];
		ApiClient.getInstance().createTenpayOrder(orderNo,data,this);
	}

}
