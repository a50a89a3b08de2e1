package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class SubmitProfileTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String orderId = (String) params[0];
		String cardNo = (String) params[1];
		String validThru = (String) params[2];
		String cvv = (String) params[3];
		String phone = (String) params[4];
		String price = (String) params[5];
		String terminalId = (String) params[6];
		String isSkipCaptcha = (String) params[7];
		// productName is optional and is set only when exactly nine params are given; any other count
		// leaves it null.
		String productName = null;
		if (params.length == 9) {
			productName = (String) params[8];
		}
		// productName is passed before isSkipCaptcha, although it arrives last.
		ApiClient.getInstance().payByCreditCard(orderId, cardNo, validThru, cvv, phone, price, terminalId, productName,isSkipCaptcha, this);
	}

}
