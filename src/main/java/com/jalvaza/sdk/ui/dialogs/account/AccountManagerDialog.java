/*
 * Drives the phone-binding screens in three modes chosen by the type string. "2" binds a phone.
 * "6" sends a phone and SMS code and, on success, opens a new dialog in mode "7". "7" binds a
 * phone and also offers unbinding. Clicks check the input fields and start one of four request
 * tasks, all of which report back to this dialog. A successful code request locks the code button
 * behind a one-second countdown. Bind and unbind results update the user held by AccountManager
 * and its local copy, then show the calling personal dialog again.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.LoginTask;
import com.jalvaza.sdk.request.account.QueryAccountTask;
import com.jalvaza.sdk.request.account.RegisterWithCredentialsTask;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.DialogUtils.ButtonClickListener;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class AccountManagerDialog extends BaseRechargeDialog implements
		View.OnClickListener, RequestListener {
	private EditText et_phone, et_sms_code;
	private LinearLayout ll_bind_phone;
	private TextView tv_bind, tv_unbind_phone, tv_get_sms_code, tv_verificate, tv_bind_phone_tip;
	private ChangePasswordTask mGetSmsCodeModel;
	private QueryAccountTask mUnBindPhoneModel;
	private RegisterWithCredentialsTask mBindPhoneModel;
	private LoginTask mChangeBindAuthenticateModel;
	private Activity _this;
	/**
	 * Selects the flow: "2", "6" or "7". Any other value keeps the layout's default texts and
	 * sends the bind button to bindPhone.
	 */
	private String mType;
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;
	/**
	 * Seconds left in the resend countdown. It is read and changed only inside the UI-thread
	 * runnable of changeReSmsState, and reset to 60 when it reaches zero.
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;
	private TimerTask timerTask = null;
	private Timer mTimer;
	private String mAmount;
	/**
	 * Mobile number of the current user, read once in initData. unBindPhone sends this value, not
	 * the text field.
	 */
	private String bindPhone;
	/**
	 * Refreshed and shown again after a successful bind or unbind, and passed on to the mode "7"
	 * dialog. Every use checks it for null first.
	 */
	private RechargePersonalDialog beforeDialog;

	public AccountManagerDialog(Activity context, String type, RechargePersonalDialog beforeDialog) {
		super(context);
		mType = type;
		this.beforeDialog = beforeDialog;
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_account_manage_layout");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setFullScreen(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		_this = mContext;
		setFooterVisible(View.GONE);
		et_phone = (EditText) findViewById(ResourceUtils.getResourceId(_this,
				"id", "et_phone"));
		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(
				_this, "id", "et_sms_code"));
		ll_bind_phone = (LinearLayout) findViewById(ResourceUtils
				.getResourceId(_this, "id", "ll_bind_phone"));
		tv_bind = (TextView) findViewById(ResourceUtils.getResourceId(_this,
				"id", "tv_bind"));
		tv_bind.setOnClickListener(this);
		tv_unbind_phone = (TextView) findViewById(ResourceUtils.getResourceId(
				_this, "id", "tv_unbind_phone"));
		tv_unbind_phone.setOnClickListener(this);
		// Wraps the localized unbind label in <u> tags so that Html.fromHtml renders it
		// underlined.
		tv_unbind_phone.setText(Html.fromHtml("<u>" + mContext.getResources().getString(ResourceUtils.getStringId(mContext, "unbind_phone"))
				+ "</u>"));
		tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(
				_this, "id", "tv_get_sms_code"));
		tv_verificate = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_verificate"));
		tv_verificate.setOnClickListener(this);
		tv_bind_phone_tip = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bind_phone_tip"));
		tv_get_sms_code.setOnClickListener(this);

		setEnterGameVisible(View.VISIBLE);

		refreshView();
	}

	/**
	 * 刷新界面
	 */
	private void refreshView(){
		// Only texts and visibility change here. tv_get_sms_code is hidden in all three modes, so
		// the code is always requested through tv_verificate.
		if ("2".equals(mType)) {
			tv_bind.setText("绑定手机");
			setTitle("绑定手机");
			tv_verificate.setText("获取验证码");
			tv_get_sms_code.setVisibility(View.GONE);
			tv_unbind_phone.setVisibility(View.GONE);
			tv_bind_phone_tip.setText("请输入您要绑定的手机号");
		} else if ("6".equals(mType)) {
			tv_get_sms_code.setVisibility(View.GONE);
			tv_verificate.setText("获取验证码");
			tv_bind.setVisibility(View.VISIBLE);
			tv_bind.setText("验证身份");
			tv_unbind_phone.setVisibility(View.GONE);
			setTitle("更换绑定手机");
			tv_bind_phone_tip.setText("您已绑定手机，可直接使用手机号码登录游戏");
		} else if ("7".equals(mType)) {
			tv_get_sms_code.setVisibility(View.GONE);
			tv_verificate.setText("获取验证码");
			tv_bind.setVisibility(View.VISIBLE);
			tv_unbind_phone.setVisibility(View.VISIBLE);
			tv_bind_phone_tip.setVisibility(View.GONE);
			setTitle("更换绑定手机");
			tv_bind.setText("绑定手机");
		}
	}
	@Override
	protected void initData() {
		// All four tasks share this dialog as listener, so onSuccessLoad compares the request id
		// with each task's getRequestId to tell which one finished.
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);

		mUnBindPhoneModel = new QueryAccountTask();
		mUnBindPhoneModel.setListener(this);

		mBindPhoneModel = new RegisterWithCredentialsTask();
		mBindPhoneModel.setListener(this);

		mChangeBindAuthenticateModel = new LoginTask();
		mChangeBindAuthenticateModel.setListener(this);

		bindPhone = AccountManager.getInstance().getUserInfo().getMobile();
	}

	private void sendSmsCodeRequest() {
		String phone = et_phone.getText().toString();
		// Empty input and numbers rejected by PhoneNumberValidator only show a toast, and no
		// request is sent.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_phone_empty_tip"));
		} else if (!PhoneNumberValidator.isValid(phone)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_phone_right_tip"));
		} else {
			// Mode "7" requests its code with type "2", the same as a plain bind, while "2" and
			// "6" pass their own type.
			if("7".equals(mType)){
				mGetSmsCodeModel.load("2", phone);
			}else {
				mGetSmsCodeModel.load(mType, phone);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// View ids are resolved by resource name on every click, so they are compared with runtime
		// lookups rather than constants.
		if (id == ResourceUtils
				.getResourceId(_this, "id", "tv_bind")) {
			// In mode "6" the bind button sends the verification request instead of binding.
			if ("6".equals(mType)) {
				changeBindAuthenticate();
			} else {
				bindPhone();
			}
		} else if (id == ResourceUtils.getResourceId(_this,
				"id", "tv_get_sms_code")) {
			sendSmsCodeRequest();
		} else if (id == ResourceUtils.getResourceId(_this,
				"id", "tv_verificate")) {
			sendSmsCodeRequest();
		} else if (id == ResourceUtils.getResourceId(_this,
				"id", "tv_unbind_phone")) {
			LeWanDialog dialog = new LeWanDialog(mContext);
			// The unbind request is sent only from the confirm button of this prompt.
			dialog.dealDialogBtn(0, new ButtonClickListener() {
				@Override
				public void onClick(View v) {
					unBindPhone();
				}
			}, 0, null);
			dialog.setTitle("提示");
			dialog.setContent("您是否解绑手机？");
			dialog.show();

		}

	}

	public void bindPhone() {
		String phone = et_phone.getText().toString();
		String smsCode = et_sms_code.getText().toString();
		// Only checks that both fields are non-empty; the phone format is not checked here, unlike
		// in sendSmsCodeRequest.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_phone_empty_tip"));
		} else if (TextUtils.isEmpty(smsCode)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_sms_code_empty_tip"));
		} else {
			mBindPhoneModel.load(phone, smsCode, "");
		}
	}

	public void unBindPhone() {
		// With no stored mobile number nothing is sent, so no loading dialog appears.
		if (!TextUtils.isEmpty(bindPhone)) {
			mUnBindPhoneModel.load(bindPhone, "");
		}
	}

	public void changeBindAuthenticate() {
		String phone = et_phone.getText().toString();
		String smsCode = et_sms_code.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_phone_empty_tip"));
		} else if (TextUtils.isEmpty(smsCode)) {
			ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(
					_this, "string", "input_sms_code_empty_tip"));
		} else {
			// A successful reply to this call opens the mode "7" dialog from onSuccessLoad.
			mChangeBindAuthenticateModel.load(phone, smsCode);
		}
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object retValue) {
		dismissLoadingDialog();
		// A null result only dismisses the loading dialog.
		if (retValue != null) {
			if (requestId == mBindPhoneModel.getRequestId()) {
				UserInfo user = AccountManager.getInstance().getUserInfo();
				String name = user.getUsername();
				String phone = et_phone.getText().toString();
				// The current user object is changed in place with the entered phone, then stored
				// both in AccountManager and locally.
				user.setMobile(phone);
				AccountManager.getInstance().setUserInfo(user);
				AccountManager.getInstance().saveUserInfoToLocal(user);
				// The first and last three digits fill the success message. For example,
				// 12345678901 gives 123 and 901.
				String first = phone.substring(0, 3);
				int length = phone.length();
				String last = phone.substring(length - 3, length);
				Dialog dialog = DialogUtils.createConfirmDialog(_this, _this
						.getString(ResourceUtils.getResourceId(_this, "string",
								"title_bind_phone")), _this.getString(ResourceUtils
						.getResourceId(_this, "string",
								"account_manage_bind_phone_success"), name, first, last), ResourceUtils.getResourceId(_this,
						"string", "edit_password_back_to_recharge_personal"), new ButtonClickListener() {
					
					@Override
					public void onClick(View view) {
						if (beforeDialog != null) {
							beforeDialog.refreshView();
							beforeDialog.show();
						}
						dismiss();
					}
				});
				dialog.show();
				
			} else if (requestId == mGetSmsCodeModel.getRequestId()) {
				// The resend countdown starts only after the code request succeeded.
				changeReSmsState();
				ToastUtils
						.showToastResource(
								_this,
								ResourceUtils.getResourceId(_this, "string",
										"register_sended_sms_code"));
			} else if (requestId == mUnBindPhoneModel.getRequestId()) {
				changeReSmsState();
				// The unbind reply carries the updated user. When the user is logged in, the
				// current token is copied onto it so that replacing the stored user keeps the
				// session token.
				UserInfo user = ((RegisterResponse) retValue).getData();
				boolean isLogin = AccountManager.getInstance().isLogin();
				if (isLogin) {
					user.setToken(AccountManager.getInstance().getUserInfo()
							.getToken());
				}
				user.setLastAccountName(user.getUsername());
				AccountManager.getInstance().setUserInfo(user);
				AccountManager.getInstance().saveUserInfoToLocal(user);
				if (beforeDialog != null) {
					beforeDialog.refreshView();
					beforeDialog.show();
				}
				dismiss();
				ToastUtils.showToastResource(mContext,
						ResourceUtils.getResourceId(_this, "string",
								"title_unbind_phone"));
			} else if (requestId == mChangeBindAuthenticateModel.getRequestId()) {
				// Verification succeeded: a new dialog in mode "7" takes over with the same
				// calling dialog, and this one closes.
				AccountManagerDialog accountManagerDialog = new AccountManagerDialog(mContext, "7", beforeDialog);
				accountManagerDialog.setBeforePage(beforeDialog);
				accountManagerDialog.show();
				dismiss();
				ToastUtils.showToastResource(_this,
						ResourceUtils.getResourceId(_this, "string",
								"title_change_bind_success"));

			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String msg) {
		dismissLoadingDialog();
		// Server failures show the message from the reply, if it has one.
		ToastUtils.showToastNotEmpty(_this, msg);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception exception) {
		dismissLoadingDialog();
		exception.printStackTrace();
		ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(_this,
				"string", "base_error_tip"));
	}

	/**
	 * 开始重新发送短信验证码的倒计时
	 */
	private void changeReSmsState() {
		// Cancels the earlier task and its timer, so that two tasks never decrement the shared
		// getSmsTime and no timer thread is left running.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
		}
		mTimer = new Timer();
		// The task runs on the Timer thread, so each tick posts both its view changes and the
		// counter update to the activity's UI thread.
		timerTask = new TimerTask() {

			@Override
			public void run() {
				mContext.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_verificate
								.setText(mContext
										.getResources()
										.getString(
												ResourceUtils
														.getResourceId(
																_this,
																"string",
																"wo_pay_get_sms_code_again"),
												getSmsTime));
						tv_verificate.setTextColor(mContext.getResources()
								.getColor(
										ResourceUtils.getResourceId(_this,
												"color", "login_hint_color")));
						tv_verificate
								.setBackgroundResource(ResourceUtils
										.getResourceId(_this, "drawable",
												"jalvaza_lewan_sdk_btn_white_press"));
						// The first tick at 0 s shows 60 and leaves 59. The tick at 60 s finds 0,
						// replaces the text with the get-code label, and restores color and
						// clickability. It then cancels the timer and resets the count to 60.
						if (getSmsTime != 0) {
							getSmsTime -= 1;
						} else {
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_verificate.setClickable(true);
							tv_verificate
									.setText(ResourceUtils
											.getResourceId(mContext, "string",
													"forget_password_get_sms_code"));
							tv_verificate.setTextColor(mContext.getResources()
					                .getColor(ResourceUtils.getResourceId(_this, "color", "white")));
							tv_verificate.setBackgroundResource(ResourceUtils.getResourceId(mContext,"drawable", "jalvaza_lewan_sdk_btn_blue_selector"));
						}
					}
				});
			}
		};
		// No initial delay and a 1000 ms period, so the first countdown label appears at once. The
		// button stays unclickable until the count runs out.
		mTimer.schedule(timerTask, 0, 1000);
		tv_verificate.setClickable(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// The countdown ends with the dialog.
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	public void setAmount(String mAmount) {
		this.mAmount = mAmount;
	}
}
