package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class BindEmailTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are price then game order id as Strings, forwarded to createUnionPayOrder.
	 */
	@Override
	protected void execute(Object... params) {
		String price = (String) params[0];
		String gameOrderId = (String) params[1] ;
		ApiClient.getInstance().createUnionPayOrder(price,gameOrderId,this);
	}


}
