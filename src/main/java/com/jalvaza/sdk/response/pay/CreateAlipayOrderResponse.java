/*
 * Alipay order-creation response whose data carries one AliPayOrderInfo, next to the BaseResponse
 * fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.AliPayOrderInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class CreateAlipayOrderResponse extends BaseResponse {
	private AliPayOrderInfo data;

	public AliPayOrderInfo getData() {
		return data;
	}

	public void setData(AliPayOrderInfo data) {
		this.data = data;
	}

}
