/*
 * WeChat order response holding one WxUrlInfo. The field has package access, so same-package
 * classes can read it without the getter.
 */
package com.jalvaza.sdk.response.pay;

import com.jalvaza.sdk.entity.pay.WxUrlInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class WxPayCreateOrderResponse extends BaseResponse {
	WxUrlInfo data;

	public WxUrlInfo getData() {
		return data;
	}

	public void setData(WxUrlInfo data) {
		this.data = data;
	}

}
