package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class BindEmailTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are order number then source as Strings, forwarded to createUnionPayOrder.
	 */
	@Override
	protected void execute(Object... params) {
		String orderNo = (String) params[0];
		String source = (String) params[1] ;
		ApiClient.getInstance().createUnionPayOrder(orderNo,source,this);
	}


}
