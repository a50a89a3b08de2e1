/*
 * Recharge-card order response whose data carries one RechargeCardPayInfo, next to the inherited
 * BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.RechargeCardPayInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class CreateRechargeCardOrderResponse extends BaseResponse {
	private RechargeCardPayInfo data;

	public RechargeCardPayInfo getData() {
		return data;
	}

	public void setData(RechargeCardPayInfo data) {
		this.data = data;
	}

}
