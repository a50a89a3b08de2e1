package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;

public class ClaimGiftTask extends BaseRequest<ReceiveGiftResponse> {

	@Override
	protected void execute(Object... params) {
		String giftId = String.valueOf(params[0]);
		// The type must be a boxed Integer; a Long or String throws on cast.
		int type = (Integer) params[1];
		ApiClient.getInstance().receiveGift(giftId, type,this);
	}

}
