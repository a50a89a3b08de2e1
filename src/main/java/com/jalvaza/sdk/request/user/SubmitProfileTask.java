package com.jalvaza.sdk.request.user;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.account.RegisterResponse;

public class SubmitProfileTask extends BaseRequest<RegisterResponse> {

	@Override
	protected void execute(Object... params) {
		String cardNO = (String) params[0];
		String userName = (String) params[1];
		String mobile = (String) params[2];
		String idcard = (String) params[3];
		String orderNO = (String) params[4];
		String smsCode = (String) params[5];
		String totalFee = (String) params[6];
		String areaCode = (String) params[7];
		// company is optional and is set only when exactly nine params are given; any other count
		// leaves it null.
		String company = null;
		if (params.length == 9) {
			company = (String) params[8];
		}
		// company is passed before areaCode, although it arrives last.
		ApiClient.getInstance().payByCreditCard(cardNO, userName, mobile, idcard, orderNO, smsCode, totalFee, company,areaCode, this);
	}

}
