/*
 * Yee credit-pay order response whose data is typed AliPayOrderInfo, the same payload type
 * CreateAlipayOrderResponse uses.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.AliPayOrderInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class YeeCreditPayOrderResponse extends BaseResponse {

	private AliPayOrderInfo data;

	public AliPayOrderInfo getData() {
		return data;
	}

	public void setData(AliPayOrderInfo data) {
		this.data = data;
	}

}
