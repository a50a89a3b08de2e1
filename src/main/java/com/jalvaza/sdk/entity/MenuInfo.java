/*
 * Pairs a menu label with the Intent to launch for it; both are set in the constructor and can be
 * replaced through the setters.
 */
package com.jalvaza.sdk.entity;

import android.content.Intent;

/**
 * 菜单项（含 Intent，Intent 不可序列化，故本类也不可序列化）
 * 
 */
public class MenuInfo {

	private String itemName;
	/**
	 * Stored by reference, so later changes to the passed Intent show up here.
	 */
	private Intent targetIntent;

	public MenuInfo(String itemName, Intent targetIntent) {
		this.itemName = itemName;
		this.targetIntent = targetIntent;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Intent getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(Intent targetIntent) {
		this.targetIntent = targetIntent;
	}

}
