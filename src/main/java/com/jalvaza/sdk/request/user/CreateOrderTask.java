package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;

public class CreateOrderTask extends BaseRequest<CreateOrderResponse> {

	/**
	 * The notify URL must be passed as a String, not a number, or the cast throws.
	 */
	@Override
	protected void execute(Object... params) {
		String notifyUrl = (String) params[0];
		ApiClient.getInstance().createRechargeOrder(notifyUrl, this);
	}

}
