/*
 * Order-info response holding one RechargeRecordInfo from the pay entity package, not the account
 * one used by RechargeRecordResponse.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.RechargeRecordInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class OrderInfoResponse extends BaseResponse {

	private RechargeRecordInfo data;

	public RechargeRecordInfo getData() {
		return data;
	}

	public void setData(RechargeRecordInfo data) {
		this.data = data;
	}

}
