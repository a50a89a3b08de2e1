/*
 * Shows a payment-management menu that opens the account, password, recharge-record and bank-card
 * screens. It also lets the user cancel small-amount SMS-free verification on the current user's
 * stored card. initData looks that card up by the current user's uid, and
 * refreshCancelFreeSmsVerifyUI sets the cancel item's background and whether it can be clicked.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

public class PayManagerActivity extends BaseFragmentActivity {

	private LinearLayout ll_cancel_free_sms_verify_pay;
	/**
	 * Card that currently has SMS-free verification, or null when there is none or after it is
	 * cancelled.
	 */
	private YeePayCreditBankCardInfo mYeePayCreditBankCardInfo;

	/** 刷新取消小额免验证UI */
	private void refreshCancelFreeSmsVerifyUI() {
		// Without a card the item gets the plain icon and loses its click listener, even though
		// initView registered one.
		if (mYeePayCreditBankCardInfo == null) {
			ll_cancel_free_sms_verify_pay.setBackgroundResource(ResourceUtils.getResourceId(
					getApplicationContext(), "drawable",
					"jalvaza_lewan_sdk_icon_lewanyouxi"));
			ll_cancel_free_sms_verify_pay.setOnClickListener(null);
		} else {
			ll_cancel_free_sms_verify_pay.setBackgroundResource(ResourceUtils.getResourceId(
					getApplicationContext(), "drawable",
					"jalvaza_lewan_sdk_icon_lewan_quxiaomianfeiduanxinyanzhengsuoxiao_selector"));
			ll_cancel_free_sms_verify_pay.setOnClickListener(this);
		}
	}

	@Override
	public int getLayoutId() {

		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_pay_manager_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();
		findViewById(
				ResourceUtils.getResourceId(_this, "id", "ll_account_manager_pay_manager"))
				.setOnClickListener(this);
		findViewById(
				ResourceUtils.getResourceId(_this, "id", "ll_password_change_pay_manager"))
				.setOnClickListener(this);
		findViewById(
				ResourceUtils.getResourceId(_this, "id", "ll_recharge_record_pay_manager"))
				.setOnClickListener(this);
		findViewById(
				ResourceUtils.getResourceId(_this, "id", "ll_bank_card_manager_pay_manager"))
				.setOnClickListener(this);

		ll_cancel_free_sms_verify_pay = (LinearLayout) findViewById(ResourceUtils
				.getResourceId(_this, "id", "ll_cancel_free_sms_verify_pay_manager"));
		ll_cancel_free_sms_verify_pay.setOnClickListener(this);
	}

	@Override
	public void initData() {
		UserInfo  mUserInfo = AccountManager.getInstance().getUserInfo();
        final  String uid = mUserInfo.getUid();
		// getUid is called directly, so a current user must be set before this screen opens.
		mYeePayCreditBankCardInfo = YeePayCardDao.getInstance().getSmallFreeVerifyCard(uid);
		refreshCancelFreeSmsVerifyUI();
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void onClickView(View v, int id) {
		// Navigation items start their screen and then fall through to finish(). Only the cancel
		// item returns early and keeps the menu open.
		Intent intent = new Intent();
		if (id == ResourceUtils.getResourceId(_this, "id", "ll_account_manager_pay_manager")) {
			intent.setClass(_this, AccountManagerActivity.class);
			startActivity(intent);
		} else if (id == ResourceUtils.getResourceId(_this, "id", "ll_password_change_pay_manager")) {
			intent.setClass(_this, EditPasswordActivity.class);
			startActivity(intent);
		} else if (id == ResourceUtils.getResourceId(_this, "id", "ll_recharge_record_pay_manager")) {
			intent.setClass(_this, RechargeRecordActivity.class);
			startActivity(intent);
		} else if (id == ResourceUtils.getResourceId(_this, "id", "ll_bank_card_manager_pay_manager")) {
			intent.setClass(_this, BankCardManagerActivity.class);
			startActivity(intent);
		}  else if (id == ResourceUtils.getResourceId(_this, "id", "ll_cancel_free_sms_verify_pay_manager")) {
			// Clearing the card, nulling the field and refreshing removes the click listener, so
			// the cancel cannot run twice.
			if(mYeePayCreditBankCardInfo != null){
				YeePayCardDao.getInstance().clearSmallFreeVerify(mYeePayCreditBankCardInfo);
				mYeePayCreditBankCardInfo = null;
				refreshCancelFreeSmsVerifyUI();
				ToastUtils.showToastNotEmpty(getApplicationContext(), "成功取消免短信验证");
			}
			return;
		}
		finish();

	}


}
