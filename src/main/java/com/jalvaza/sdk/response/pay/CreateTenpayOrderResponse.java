/*
 * Tenpay order-creation response whose data carries one TenPayOrderInfo, next to the inherited
 * BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.TenPayOrderInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class CreateTenpayOrderResponse extends BaseResponse {
	private TenPayOrderInfo data;

	public TenPayOrderInfo getData() {
		return data;
	}

	public void setData(TenPayOrderInfo data) {
		this.data = data;
	}

}
