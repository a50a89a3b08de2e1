/*
 * Offers two tabs: one takes a phone number and requests a verification code by SMS for a password
 * reset, and the other lists the accounts stored on this device. A ViewPager with
 * RegisterViewPagerAdapter builds both pages, and SlidingTabLayout draws the tab strip over it.
 * Tapping the verify text sends the request through ChangePasswordTask. The listener callbacks
 * then pick the next step: success opens ForgetPasswordPhoneDialog with the number, error code
 * 1007 opens ForgetPasswordNoBindPhoneDialog, and in both cases this dialog closes.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.AccountListAdapter;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.ui.dialogs.NewUIBaseRechargeDialog;
import com.jalvaza.sdk.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 重置密码功能
 */
public class ForgetPasswordDialog extends NewUIBaseRechargeDialog implements
		View.OnClickListener, RequestListener {

	/**
	 * Tab indexes used by instantiateItem; they follow the order of titles.
	 */
	private static final int POSITION_FORGET_PASSWORD = 0;

	private static final int POSITION_FORGET_ACCOUNT = 1;

	private EditText et_phone;
	private TextView tv_vertify;
	/**
	 * The number is copied when the request is sent, so the follow-up dialog gets exactly the
	 * number the code was asked for, even if the field is edited while waiting.
	 */
	private String mPhoneStr;
	private static final String[] titles = { "忘记密码", "忘记账号" };
	private ViewPager vp_account;

	// 获取验证码命令
	private ChangePasswordTask mGetSmsCodeModel;

	private ArrayList<View> mViews;

	public ForgetPasswordDialog(Activity activity) {
		super(activity);
	}

	/**
	 * 发送验证码
	 */
	private void sendSmsCodeRequest() {
		final String phoneNum = et_phone.getText().toString();
		if (TextUtils.isEmpty(phoneNum)) {
			ToastUtils.showToastIfNotEmpty(
					mContext,
					ResourceUtils.getResourceId(mContext, "string",
							"input_phone_empty_tip"));
		} else {
			mPhoneStr = phoneNum;
			// The number is sent as typed, with no check beyond emptiness.
			mGetSmsCodeModel.load("4", phoneNum);
		}

	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_dialog_account_register");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setWrapHeight(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setTitle("忘记密码");
		setFooterVisible(View.GONE);

		mViews = new ArrayList<View>();
		vp_account = (ViewPager) findView("vp_account");
		RegisterViewPagerAdapter mRegisterViewPagerAdapter = new RegisterViewPagerAdapter();
		// With two pages and an offscreen limit of 2, both pages stay attached, so et_phone keeps
		// pointing at a live field while the other tab is showing.
		vp_account.setOffscreenPageLimit(2);
		vp_account.setAdapter(mRegisterViewPagerAdapter);
		SlidingTabLayout sliding_tabs = (SlidingTabLayout) findView("sliding_tabs");
		sliding_tabs.setCustomTabView(ResourceUtils.getResourceId(getContext(), "layout",
				"tab_indicator"), android.R.id.text1);

		sliding_tabs.setSelectedIndicatorColors(getContext().getResources()
				.getColor(
						ResourceUtils.getResourceId(getContext(), "color",
								"base_blue_bg")));
		sliding_tabs.setDistributeEvenly(true);
		sliding_tabs.setViewPager(vp_account);

		sliding_tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object result) {
		dismissLoadingDialog();
		// Only the request id is compared. The result is not read, because the next dialog needs
		// just the stored phone number.
		if (requestId == mGetSmsCodeModel.getRequestId()) {
			// 跳转到忘记密码页面
			ToastUtils.showToastIfNotEmpty(
					mContext,
					ResourceUtils.getResourceId(mContext, "string",
							"register_sended_sms_code"));
			ForgetPasswordPhoneDialog mForgetPasswordPhoneDialog = new ForgetPasswordPhoneDialog(
					mContext);
			// setBeforePage lets the next dialog come back here; this one is dismissed after the
			// next is shown.
			mForgetPasswordPhoneDialog.setBeforePage(this);
			mForgetPasswordPhoneDialog.setPhoneNum(mPhoneStr);
			mForgetPasswordPhoneDialog.show();
			dismiss();
		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String error) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(getContext(), error);
		// The server's message is shown first. Error code 1007 additionally replaces this dialog
		// with the contact-support page.
		if (errorCode == 1007) {
			ForgetPasswordNoBindPhoneDialog mForgetPasswordNoBindPhoneDialog = new ForgetPasswordNoBindPhoneDialog(
					mContext);
			mForgetPasswordNoBindPhoneDialog.setBeforePage(this);
			mForgetPasswordNoBindPhoneDialog.show();
			dismiss();
		}
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		// An exception only closes the loading dialog, leaving the user on the same tab with no
		// message.
		dismissLoadingDialog();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceUtils.getResourceId(mContext, "id",
				"tv_vertify")) {
			sendSmsCodeRequest();
		}
	}

	public class RegisterViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// 判断位置
			View view = null;
			if (position == POSITION_FORGET_PASSWORD) {
				// 忘记密码页
				view = LayoutInflater.from(getContext()).inflate(
						ResourceUtils.getResourceId(
								getContext(),
								"layout",
								"jalvaza_lewan_sdk_forget_password_check_phone_layout"),
						null);

				// et_phone is bound here, so sendSmsCodeRequest needs page 0 to exist. Clicks on
				// tv_vertify come from that page, so it does.
				et_phone = (EditText) view.findViewById(ResourceUtils
						.getResourceId(mContext, "id", "et_phone"));
				view.findViewById(ResourceUtils
						.getResourceId(mContext, "id", "tv_vertify"))
						.setOnClickListener(ForgetPasswordDialog.this);

			} else if (position == POSITION_FORGET_ACCOUNT) {
				view = LayoutInflater.from(getContext()).inflate(
						ResourceUtils.getResourceId(getContext(), "layout",
								"jalvaza_lewan_sdk_forget_account_layout"),
						null);
				ListView listview = (ListView) view.findViewById(ResourceUtils
						.getResourceId(mContext, "id", "listview"));

				// The account tab reads the accounts that AccountManager saved locally each time
				// this page is created.
				AccountManager mInfoConfig = AccountManager.getInstance();
				List<UserInfo> localUsers = mInfoConfig.getLocalUserInfos();
				listview.setAdapter(new AccountListAdapter(localUsers, mContext));

			}
			mViews.add(view);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			mViews.remove(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
	}
}
