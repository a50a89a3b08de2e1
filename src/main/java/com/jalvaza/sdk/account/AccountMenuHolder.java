/*
 * Keeps one shared list of account pop-up menu entries, each pairing a label from the string array
 * pop_menu_names with an Intent that opens the matching account screen. getInstance creates the
 * holder lazily, and init must run before either getter, because both lists stay null until it
 * does. init builds the names list and the MenuInfo list from the same array, so the labels line
 * up by position.
 */
package com.jalvaza.sdk.account;

import android.content.Context;
import android.content.Intent;

import com.jalvaza.sdk.entity.MenuInfo;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.ui.account.AccountManagerActivity;
import com.jalvaza.sdk.ui.account.BankCardManagerActivity;
import com.jalvaza.sdk.ui.account.EditPasswordActivity;
import com.jalvaza.sdk.ui.account.RechargeRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountMenuHolder {
	private static AccountMenuHolder instance;
	private List<String> menuNames;
	private List<MenuInfo> menuInfos;
	
	private AccountMenuHolder(){

    }

	/**
	 * Rechecks null while holding the class lock, so when two threads both see null on the first
	 * call, only one of them constructs the holder.
	 */
	private  synchronized static void createInstance(){
		if(instance ==null){
			instance = new AccountMenuHolder();
		}
	}
	public static AccountMenuHolder getInstance(){
		if(instance ==null){
			createInstance();
		}
		return instance;
	}
	
	/**
	 * Each call replaces both lists with new ones. The array must have at least four entries, or
	 * strArr[3] throws ArrayIndexOutOfBoundsException; any entries past the fourth appear in
	 * menuNames but get no MenuInfo.
	 */
	public void init(Context context){
		
		menuInfos = new ArrayList<MenuInfo>();
		String[] strArr = (context.getResources().getStringArray(ResourceUtils.getResourceId(context, "array", "pop_menu_names")));
		
		menuNames = new ArrayList<String>();
		for (int i = 0; i < strArr.length; i++) {
			menuNames.add(strArr[i]);
		}
		
		Intent accountManagerIntent = new Intent(context,AccountManagerActivity.class);
		Intent modifyPasswordIntent = new Intent(context,EditPasswordActivity.class);
		Intent bankCardManagerIntent = new Intent(context,BankCardManagerActivity.class);
		Intent rechargeRecordsIntent = new Intent(context,RechargeRecordActivity.class);
		// Labels are paired by index: 0 account manager, 1 edit password, 2 bank cards, 3 recharge
		// records, so reordering the array changes which screen a label opens.
		MenuInfo accountManager = new MenuInfo(strArr[0],accountManagerIntent);
		MenuInfo modifyPassword = new MenuInfo(strArr[1],modifyPasswordIntent);
		MenuInfo bankCardManager = new MenuInfo(strArr[2],bankCardManagerIntent);
		MenuInfo rechargeRecords = new MenuInfo(strArr[3],rechargeRecordsIntent);
		menuInfos.add(accountManager);
		menuInfos.add(modifyPassword);
		menuInfos.add(bankCardManager);
		menuInfos.add(rechargeRecords);
	}

	/**
	 * Returns the list itself rather than a copy, and returns null before init.
	 */
	public List<String> getMenuNames() {
		return menuNames;
	}

	public List<MenuInfo> getMenuInfos() {
		return menuInfos;
	}
	
}
