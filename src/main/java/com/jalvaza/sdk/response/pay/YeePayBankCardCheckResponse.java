/*
 * Bank-card check response whose data carries one YeePayBankCardInfo, next to the inherited
 * BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.YeePayBankCardInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class YeePayBankCardCheckResponse extends BaseResponse {

	private YeePayBankCardInfo data;

	public YeePayBankCardInfo getData() {
		return data;
	}

	public void setData(YeePayBankCardInfo data) {
		this.data = data;
	}

}
