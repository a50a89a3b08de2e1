/*
 * Cancels a reservation: params[0] becomes the id via String.valueOf, so numbers are accepted and
 * a null turns into the text null.
 */
package com.jalvaza.sdk.request.gift;

import com.jalvaza.sdk.http.ApiClient;
import com.jalvaza.sdk.callback.BaseRequest;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;

public class GetGiftTask extends BaseRequest<ReceiveGiftResponse> {

	@Override
	protected void execute(Object... params) {
		String reservationId = String.valueOf(params[0]) ;
		ApiClient.getInstance().cancelReservation(reservationId, this);
	}

}
