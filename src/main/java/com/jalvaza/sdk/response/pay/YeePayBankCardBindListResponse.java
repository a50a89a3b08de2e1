/*
 * Bank-card bind response whose data holds a single BankCardBindInfo object, not a list, next to
 * the BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.BankCardBindInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class YeePayBankCardBindListResponse extends BaseResponse {

	private BankCardBindInfo data;

	public BankCardBindInfo getData() {
		return data;
	}

	public void setData(BankCardBindInfo data) {
		this.data = data;
	}

}
