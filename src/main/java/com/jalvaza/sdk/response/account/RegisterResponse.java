/*
 * A response whose data is one UserInfo; GetRandomUserNameResponse reuses it unchanged.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class RegisterResponse extends BaseResponse {

	private UserInfo data;

	public UserInfo getData() {
		return data;
	}

	public void setData(UserInfo data) {
		this.data = data;
	}

}
