/*
 * Registers a guest through ApiClient with this request attached; no params are read, so load can
 * be called empty.
 */
package com.jalvaza.sdk.request.account;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class RegisterVisitorTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		ApiClient.getInstance().registerGuest(this);
	}



}
