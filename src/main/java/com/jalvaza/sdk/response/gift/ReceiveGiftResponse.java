/*
 * Response to receiving a gift, holding one GiftListItemInfo as data. It also holds shared
 * constants: tag types, per-gift status codes, two string keys and page identifiers.
 */
package com.jalvaza.sdk.response.gift;

import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.response.BaseResponse;

public class ReceiveGiftResponse extends BaseResponse {
	private GiftListItemInfo data;

	/**
	 * Tag types take the values 1 and 2.
	 */
	public final static int TAG_TYPE_RIVILEGE = 1;//权限
	public final static int TAG_TYPE_NAVICE = 2;// 新手大礼包
	
	/**
	 * Status codes run from 0 to 4 with no gaps.
	 */
	public final static int STATUS_RECEIVE = 0;// 未领取
	public final static int STATUS_RECEIVED = 1;// 已领取【领取过】
	public final static int STATUS_AMOY_NO = 2;// 没有点卡
	public final static int STATUS_BOOK = 3;
	public final static int STATUS_BOOKED = 4;// 预约
	
	/**
	 * Sits below every status code above, so it never matches a real status.
	 */
	public static final int STATUS_NULL = -1;

	
	public static final String GIFT_STATUS_CHANGE = "gift_status_change";
	public static final String GIFT_CONTRAL = "gift_contral";

	
	
	
	/**
	 * Page identifiers run from 1 through 9. Values 1 to 4 also appear among the status and tag
	 * constants, so a variable must not mix these sets.
	 */
	public static final int PAGE_GIFT_HALL = 1;//专题大厅
	public static final int PAGE_GIFT_THIS_GAME = 2;//此游戏大厅
	public static final int PAGE_GIFT_OTHER = 3;//其它游戏大厅
	public static final int PAGE_GIFT_RELEVANT = 4;
	public static final int PAGE_GIFT_RECEIVED = 5;//已领取大厅
	public static final int PAGE_GIFT_AMOY_NO_ED= 6;//没有点卡
	public static final int PAGE_GIFT_BOOKED= 7;
	public static final int PAGE_GIFT_CENTER= 8;//礼包中心
	public static final int PAGE_GIFT_DETAIL= 9;//礼包详情
	
	
	
	public GiftListItemInfo getData() {
		return data;
	}

	public void setData(GiftListItemInfo data) {
		this.data = data;
	}

}
