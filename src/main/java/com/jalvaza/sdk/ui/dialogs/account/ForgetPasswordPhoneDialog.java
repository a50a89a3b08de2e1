/*
 * Runs a phone-based password reset: it shows the bound number masked, sends an SMS code request,
 * then submits the code together with a new password. Both requests go through two task objects
 * that call back into this class as their RequestListener, and onSuccessLoad tells their results
 * apart by request id. A one-second Timer drives a countdown on the resend button, which stays
 * unclickable until the count reaches zero, and dismiss stops that timer. A reset that returns
 * user data also logs the user in, saves the account and passes the token to the SDK login
 * callback.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.RegisterWithCodeTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.account.SettingDialog;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordPhoneDialog extends BaseRechargeDialog implements
		View.OnClickListener, RequestListener {

	public static final String EXTRA_PHONE_NUM = "extra_phone_num";
	private String mPhoneNumber;
	/**
	 * Task for the SMS code request; it is null until initData creates it.
	 */
	private ChangePasswordTask mGetSmsCodeModel;
	private RegisterWithCodeTask mResetPasswordModel;
	private TextView tv_phone;
	private TextView tv_name;
	private EditText et_sms_code;
	private TextView tv_get_sms_code;
	private EditText et_password;
	private TimerTask timerTask = null;
	private Timer mTimer;
	/**
	 * Countdown length in timer ticks; the timer fires every 1000 ms, so the resend button comes
	 * back after about sixty seconds.
	 */
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;
	/*
	 * 重发短信倒计时长
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;
	private UserInfo mUserInfo;
	private CheckBox cbPassowrd;
	
	public ForgetPasswordPhoneDialog(Activity context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_dialog_forget_password_phone_layout");
	}

	@Override
	protected void initView() {
		setTitle("重置密码");
		setFooterVisible(View.GONE);
		/*
		 * 短信
		 */
		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(
				mContext, "id", "et_sms_code"));
		tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(
				mContext, "id", "tv_get_sms_code"));

		/*
		 * 密码
		 */
		et_password = (EditText) findViewById(ResourceUtils.getResourceId(
				mContext, "id", "et_password"));
		tv_name = (TextView) findViewById(ResourceUtils.getResourceId(mContext,
				"id", "tv_name"));
		tv_phone = (TextView) findViewById(ResourceUtils.getResourceId(mContext,
				"id", "tv_phone"));

		tv_get_sms_code.setOnClickListener(this);
		/*
		 * 登录
		 */
		View loginView = findViewById(ResourceUtils.getResourceId(mContext,
				"id", "tv_login"));
		loginView.setOnClickListener(this);
		// The keyboard's Done action submits the reset just like the confirm button; returning
		// false leaves the event unconsumed, so the default editor handling still runs.
		et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					sendResetPassword();
				}
				return false;
			}
		});
		
		cbPassowrd = (CheckBox) findView("cb_passowrd");
		// Switches the password between plain text and hidden, and swaps the eye icon to match.
		cbPassowrd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(
							mContext, "drawable",
							"jalvaza_lewan_sdk_eye_open_selector"));
					
					et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					String s =  et_password.getText().toString();  
					if (!TextUtils.isEmpty(s)) {
						// After the input type changes, the cursor is put at the end of the
						// existing text; an empty field has nothing to select.
						et_password.setSelection(s.length());
					}
				}else {
					cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(
							mContext, "drawable",
							"jalvaza_lewan_sdk_eye_close_selector"));
					
					et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |InputType.TYPE_CLASS_TEXT);
					String s =  et_password.getText().toString();  
					if (!TextUtils.isEmpty(s)) {
						et_password.setSelection(s.length());
					}
				}
				
			}
			
		});

		// The countdown starts as soon as the views are built, so the resend button begins
		// disabled.
		changeReSmsState();
	}

	/**
	 * 修改重新获取短信状态
	 */
	private void changeReSmsState() {
		// Any earlier timer is cancelled first so that two timers never decrement the shared
		// getSmsTime at once, which would make the count drop twice per second.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
		}
		mTimer = new Timer();
		timerTask = new TimerTask() {

			@Override
			public void run() {
				// A TimerTask runs on the Timer's background thread, so the view updates are
				// posted to the UI thread.
				mContext.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						tv_get_sms_code.setText(mContext.getResources()
								.getString(
										ResourceUtils.getResourceId(mContext,
												"string",
												"wo_pay_get_sms_code_again"),
										getSmsTime));
						tv_get_sms_code.setTextColor(mContext.getResources()
								.getColor(
										ResourceUtils.getResourceId(mContext,
												"color", "login_hint_color")));
						tv_get_sms_code
								.setBackgroundResource(ResourceUtils
										.getResourceId(mContext, "drawable",
												"jalvaza_lewan_sdk_btn_white_press"));
						// Each tick shows the current value and then decrements it, so from 60 the
						// label reads 60, 59 … 0. On the tick where the value is 0, the timer
						// stops, the counter resets to 60, and the button is re-enabled with its
						// original text and colors.
						if (getSmsTime != 0) {
							getSmsTime--;
						} else {
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_get_sms_code.setClickable(true);
							tv_get_sms_code.setText(ResourceUtils
									.getResourceId(mContext, "string",
											"forget_password_get_sms_code"));
							tv_get_sms_code
									.setBackgroundResource(ResourceUtils
											.getResourceId(mContext,
													"drawable",
													"jalvaza_lewan_sdk_btn_blue_selector"));
							tv_get_sms_code.setTextColor(mContext.getResources()
									.getColor(
											ResourceUtils.getResourceId(
													mContext, "color", "white")));
						}
					}
				});
			}

		};
		// The first tick runs immediately and then one runs every second; clicking is disabled
		// right after scheduling, and only the zero tick enables it again.
		mTimer.schedule(timerTask, 0, 1000);
		tv_get_sms_code.setClickable(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// 关闭时停掉倒计时
		if (mTimer != null) {
			mTimer.cancel();
		}
	}
	
	/**
	 * 点击重置密码
	 */
	private void sendResetPassword() {
		// Checks run in a fixed order and stop at the first failure with a toast: phone empty,
		// phone format, password empty, password length outside 6 to 20, SMS code empty. For
		// example, a 5-character password with a valid number shows the length tip even if the
		// code field is also empty.
		String smsCode = et_sms_code.getText().toString();
		String pwd = et_password.getText().toString();
		if (TextUtils.isEmpty(mPhoneNumber)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string", "input_phone_empty_tip"));
		} else if (!PhoneNumberValidator.isValid(mPhoneNumber)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string", "input_phone_right_tip"));
		} else if (TextUtils.isEmpty(pwd)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string",
							"input_password_empty_tip"));
		} else if (pwd.length() < 6 || pwd.length() > 20) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string",
							"input_password_length_tip"));
		} else if (TextUtils.isEmpty(smsCode)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string",
							"input_sms_code_empty_tip"));
		} else {
			mResetPasswordModel.load(mPhoneNumber, smsCode, pwd);
		}

	}

	/**
	 * 发送短信验证码
	 */
	private void sendSmsCodeRequest() {
		// Only the phone number is checked here; the countdown restarts before the request is
		// sent, so the button stays disabled even if the request later fails.
		if (TextUtils.isEmpty(mPhoneNumber)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string", "input_phone_empty_tip"));
		} else if (!PhoneNumberValidator.isValid(mPhoneNumber)) {
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string", "input_phone_right_tip"));
		} else {
			changeReSmsState();
			mGetSmsCodeModel.load("4", mPhoneNumber);
		}
	}

	public void setPhoneNum(String phone) {
		mPhoneNumber = phone;
	}

	public void setUserInfo(UserInfo userInfo) {
		mUserInfo = userInfo;
	}

	@Override
	protected void initData() {
		// Both tasks report through the same listener methods, so only their request ids separate
		// the results.
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
		mResetPasswordModel = new RegisterWithCodeTask();
		mResetPasswordModel.setListener(this);

		// 绑定手机号
		if (mPhoneNumber != null) {
			// Masks the middle of the number: the first part reduces to the first three
			// characters, followed by "****" and everything from index 7, so "12345678901" shows
			// as 123****8901.
			String s = "绑定手机：" + mPhoneNumber.substring(0,mPhoneNumber.length() - (mPhoneNumber.substring(3).length()))+"****"+mPhoneNumber.substring(7);
			tv_phone.setText(s);
		} else {
			// If no number was set through setPhoneNum by the time this runs, the bound-number
			// line is hidden.
			tv_phone.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object result) {
		dismissLoadingDialog();
		if (requestId == mGetSmsCodeModel.getRequestId()) {// 获取短信成功
			ToastUtils.showToastResource(mContext, ResourceUtils
					.getResourceId(mContext, "string",
							"register_sended_sms_code"));

		} else if (requestId == mResetPasswordModel.getRequestId()) {// 重置密码成功

			RegisterResponse resultData = (RegisterResponse) result;
			ToastUtils.showToastNotEmpty(mContext, resultData.getMessage());

			UserInfo userInfo = resultData.getData();
			// 没有返回账号信息时不登录，只关闭
			if (userInfo == null) {
				dismiss();
				return;
			}
			AccountManager.getInstance().setUserInfo(userInfo);
			// The password typed in this dialog is stored on the user object, and the last account
			// name is set to the mobile number, before the user is saved locally.
			userInfo.setPassword(et_password.getText().toString());
			userInfo.setLastAccountName(userInfo.getMobile());
			
			AccountManager.getInstance().saveUserInfoToLocal(userInfo);
			// 默认打开push消息
			SettingDialog.onTogglePushMsg(mContext, false);
			// Push is switched off and then on, so it ends enabled, and the preference records
			// that state.
			SettingDialog.onTogglePushMsg(mContext, true);
			PrefsUtils.putBoolean(mContext, "key_push_msg",
					true);
			AccountManager.getInstance().saveUserInfoToLocal(userInfo);
			PrefsUtils
					.putBoolean(mContext, "key_show_float", true);
			// The floating menu is enabled in preferences and shown; then the login callback, if
			// one is registered, receives the token, and the dialog closes last.
			LewanSDK.getInstance().showSpiritMenu();
			if (LewanSDK.getInstance().mLoginCallback != null) {
				LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo
						.getToken());
			}
			dismiss();
		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String fail) {
		dismissLoadingDialog();
		// A failure hides the loading dialog and shows the server message, but the resend
		// countdown keeps running.
		ToastUtils.showToastNotEmpty(mContext, fail);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		// An exception hides the loading dialog and shows no message.
		dismissLoadingDialog();
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();

		// View ids are looked up by name at runtime, so clicks are dispatched by comparing against
		// the resolved ids.
		if (vId == ResourceUtils.getResourceId(mContext, "id",
				"tv_get_sms_code")) {// 获取短信
			sendSmsCodeRequest();
		} else if (vId == ResourceUtils.getResourceId(mContext, "id",
				"tv_login")) {// 登录
			sendResetPassword();
		}
	}

	public Handler getHandler() {
		return null;
	}
}
