/*
 * Order-state response whose data carries one OrderState, next to the inherited BaseResponse
 * fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.OrderState;
import com.jalvaza.sdk.response.BaseResponse;

public class OrderStateResponse extends BaseResponse {

	private OrderState data;

	public OrderState getData() {
		return data;
	}

	public void setData(OrderState data) {
		this.data = data;
	}

}
