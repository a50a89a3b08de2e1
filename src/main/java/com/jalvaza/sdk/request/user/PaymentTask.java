package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.BaseResponse;

public class PaymentTask extends BaseRequest<BaseResponse> {

	@Override
	protected void execute(Object... params) {
		String price =String.valueOf(params[0]);
		String password = String.valueOf(params[1]);
		String gameOrderId = String.valueOf(params[2]);
		// Params arrive as password then game order id, but payByBalance takes the order id first.
		ApiClient.getInstance().payByBalance(price,gameOrderId, password, this);
	}

}
