/*
 * Yee pay SMS-code result response whose data carries one YeePayConfirmPayInfo, next to the
 * inherited BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.YeePayConfirmPayInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class YeePaySmsCodeResultResponse extends BaseResponse {

	private YeePayConfirmPayInfo data;

	public YeePayConfirmPayInfo getData() {
		return data;
	}

	public void setData(YeePayConfirmPayInfo data) {
		this.data = data;
	}

}
