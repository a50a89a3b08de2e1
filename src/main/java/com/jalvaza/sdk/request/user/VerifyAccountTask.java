/*
 * Checks a bank card number, given as the String params[0], through ApiClient's
 * checkYeePayBankCard, passing this request along.
 */
package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class VerifyAccountTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String cardNo = (String) params[0] ;
		ApiClient.getInstance().checkYeePayBankCard(cardNo, this);
	}


}
