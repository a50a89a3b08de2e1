/*
 * Requests recharge records for one page through ApiClient with this request attached.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class UnbindAccountTask extends BaseRequest<RegisterResponse> {

	/**
	 * params[0] must be a String page for getRechargeRecord.
	 */
	@Override
	protected void execute(Object... params) {
		// A null params[0] casts to null and is passed on, while a non-String element throws.
		String page = (String) params[0];
		ApiClient.getInstance().getRechargeRecord(page, this);
	}

}
