/*
 * Queries an order by the order number in params[0], which must be a String, passing this request
 * to ApiClient's queryOrder.
 */
package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class QueryTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String orderNo = (String) params[0];
		ApiClient.getInstance().queryOrder(orderNo, this);
	}

}
