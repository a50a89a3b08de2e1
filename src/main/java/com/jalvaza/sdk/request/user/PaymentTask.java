package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.BaseResponse;

public class PaymentTask extends BaseRequest<BaseResponse> {

	@Override
	protected void execute(Object... params) {
		String orderId =String.valueOf(params[0]);
		String areaCode = String.valueOf(params[1]);
		String areaName = String.valueOf(params[2]);
		// Params arrive as area code then area name, but payByBalance takes the name first.
		ApiClient.getInstance().payByBalance(orderId,areaName, areaCode, this);
	}

}
