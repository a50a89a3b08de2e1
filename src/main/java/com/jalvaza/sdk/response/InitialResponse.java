/*
 * Extends BaseResponse with one InitialInfo payload, stored in the data field.
 */
package com.jalvaza.sdk.response;

import com.jalvaza.sdk.entity.InitialInfo;

public class InitialResponse extends BaseResponse {

	private InitialInfo data;

	public InitialInfo getData() {
		return data;
	}

	public void setData(InitialInfo data) {
		this.data = data;
	}

}
