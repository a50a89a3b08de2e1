package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;

public class CreateAlipayOrderTask extends
		BaseRequest<CreateAlipayOrderResponse> {

	/**
	 * Params are card number then SMS code, both Strings, in createAlipayOrder's order.
	 */
	@Override
	protected void execute(Object... params) {
		String cardNo = (String) params[0];
		String smsCode = (String) params[1];
		ApiClient.getInstance().createAlipayOrder(cardNo, smsCode, this);
	}

}
