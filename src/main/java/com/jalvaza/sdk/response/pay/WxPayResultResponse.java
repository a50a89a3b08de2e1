/*
 * WeChat pay-result response holding one WxPayResultInfo. The field has package access, reachable
 * within this package without the getter.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.WxPayResultInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class WxPayResultResponse extends BaseResponse {
	WxPayResultInfo data;

	public WxPayResultInfo getData() {
		return data;
	}

	public void setData(WxPayResultInfo data) {
		this.data = data;
	}
}
