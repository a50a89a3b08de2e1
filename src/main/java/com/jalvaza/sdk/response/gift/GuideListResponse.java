package com.jalvaza.sdk.response.gift;

import com.jalvaza.sdk.entity.gift.GuideInfo;
import com.jalvaza.sdk.response.BaseResponse;

import java.util.List;

/**
 * Guide list response whose data holds a List of GuideInfo. The getter returns the stored
 * reference without copying.
 */
public class GuideListResponse extends BaseResponse {

	private List<GuideInfo> data;

	public List<GuideInfo> getData() {
		return data;
	}

	public void setData(List<GuideInfo> data) {
		this.data = data;
	}

}
