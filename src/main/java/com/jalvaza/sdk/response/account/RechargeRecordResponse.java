/*
 * Response holding a list of RechargeRecordInfo in data. The getter returns the stored reference,
 * or null when setData was never called.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.entity.account.RechargeRecordInfo;
import com.jalvaza.sdk.response.BaseResponse;

import java.util.List;

public class RechargeRecordResponse extends BaseResponse {

	private List<RechargeRecordInfo> data;

	public List<RechargeRecordInfo> getData() {

		return data;
	}

	public void setData(List<RechargeRecordInfo> data) {
		this.data = data;
	}

}
