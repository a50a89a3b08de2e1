/*
 * One Serializable page record with getter and setter pairs; step has only a setter, but Gson
 * reads fields directly, so it is still part of the uploaded JSON.
 */
package com.jalvaza.sdk.entity;

import java.io.Serializable;

/**
 * 统计的页面记录，上传时以Gson转成JSON，字段名即上传的键名
 */
public class PageInfo implements Serializable {

	private int type;// 页面类型
	private int step;// 步骤
	private String order_id;// 订单号
	private String remark;// 备注
	/**
	 * Kept as an int count of seconds, not milliseconds.
	 */
	private int timestamp;// 时间戳（秒）

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}

}
