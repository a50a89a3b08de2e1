package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.GiftListResponse;

public class GiftListTask extends BaseRequest<GiftListResponse> {

	@Override
	protected void execute(Object... params) {
		// params[0] must be a non-null Integer, or unboxing throws.
		int page = (Integer) params[0];
		String giftType = String.valueOf(params[1]) ;
		String lastId = "" ;
		String loggedIn = "" ;
		// Trailing params are optional. With only two params, the last id and the flag go out as
		// empty strings.
		if (params.length >= 3 ) {
			lastId = String.valueOf(params[2]) ;
		}
		if (params.length >= 4 ) {
			loggedIn = String.valueOf(params[3]) ;
		}
		ApiClient.getInstance().getGiftList(page, giftType,lastId,loggedIn ,this);
	}

}
