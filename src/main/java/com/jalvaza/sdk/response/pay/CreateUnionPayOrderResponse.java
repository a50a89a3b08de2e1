/*
 * UnionPay order-creation response whose data carries one UnionPayOrderInfo, next to the inherited
 * BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.UnionPayOrderInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class CreateUnionPayOrderResponse extends BaseResponse {

	private UnionPayOrderInfo data;

	public UnionPayOrderInfo getData() {
		return data;
	}

	public void setData(UnionPayOrderInfo data) {
		this.data = data;
	}

}
