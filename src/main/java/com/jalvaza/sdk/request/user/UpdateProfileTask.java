package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class UpdateProfileTask extends BaseRequest<RegisterResponse> {

	/**
	 * Params are card number, card password, total fee, area name, then area code; all must be
	 * Strings.
	 */
	@Override
	protected void execute(Object... params) {
		String cardNo = (String) params[0];
		String cardPsw = (String) params[1];
		String totalFee = (String) params[2];
		String areaName = (String) params[3];
		String areaCode = (String) params[4];
		ApiClient.getInstance().payByRechargeCard(cardNo, cardPsw, totalFee, areaName, areaCode, this);
	}

}
