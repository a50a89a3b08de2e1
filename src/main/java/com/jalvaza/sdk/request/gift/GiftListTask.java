package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.GiftListResponse;

public class GiftListTask extends BaseRequest<GiftListResponse> {

	@Override
	protected void execute(Object... params) {
		// params[0] must be a non-null Integer, or unboxing throws.
		int tabIndex = (Integer) params[0];
		String page = String.valueOf(params[1]) ;
		String gameId = "" ;
		String giftId = "" ;
		// Trailing params are optional. With only two params, the game id and the gift id go out as
		// empty strings.
		if (params.length >= 3 ) {
			gameId = String.valueOf(params[2]) ;
		}
		if (params.length >= 4 ) {
			giftId = String.valueOf(params[3]) ;
		}
		ApiClient.getInstance().getGiftList(tabIndex, page,gameId,giftId ,this);
	}

}
