/*
 * Order-creation response whose data carries one BaseOrderInfo, next to the inherited BaseResponse
 * fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class CreateOrderResponse extends BaseResponse {

	private BaseOrderInfo data;

	public BaseOrderInfo getData() {
		return data;
	}

	public void setData(BaseOrderInfo data) {
		this.data = data;
	}

}
