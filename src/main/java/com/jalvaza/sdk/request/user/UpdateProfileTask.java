package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class UpdateProfileTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are price, game order id, card type, card number, then card password; all must be
	 * Strings.
	 */
	@Override
	protected void execute(Object... params) {
		String price = (String) params[0];
		String gameOrderId = (String) params[1];
		String cardType = (String) params[2];
		String cardNum = (String) params[3];
		String cardPwd = (String) params[4];
		ApiClient.getInstance().payByRechargeCard(price, gameOrderId, cardType, cardNum, cardPwd, this);
	}

}
