package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;

public class CreateAlipayOrderTask extends
		BaseRequest<CreateAlipayOrderResponse> {

	/**
	 * Params are price then game order id, both Strings, in createAlipayOrder's order.
	 */
	@Override
	protected void execute(Object... params) {
		String price = (String) params[0];
		String gameOrderId = (String) params[1];
		ApiClient.getInstance().createAlipayOrder(price, gameOrderId, this);
	}

}
