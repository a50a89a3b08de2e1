/*
 * Yee pay request-result response whose data carries one YeePayRequestResultInfo, next to the
 * inherited BaseResponse fields.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class YeePayRequestResultResponse extends BaseResponse {

	private YeePayRequestResultInfo data;

	public YeePayRequestResultInfo getData() {
		return data;
	}

	public void setData(YeePayRequestResultInfo data) {
		this.data = data;
	}

}
