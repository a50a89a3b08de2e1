package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class SendCodeTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		// params[0] is the order id String sent to sendYeePayValidateCode.
		String orderId = (String) params[0];
		ApiClient.getInstance().sendYeePayValidateCode(orderId, this);
	}

}
