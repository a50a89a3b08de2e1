/*
 * Completes a password reset by SMS code for a phone number handed over by the previous screen.
 * initData reads the number from the intent extras and starts a 60-second countdown that disables
 * the resend button, because arriving here means a code was just sent. The resend button checks
 * the number, restarts the countdown and asks for a new code. The submit button checks the new
 * password and code and sends the reset. Both tasks share this activity as listener, and
 * onSuccessLoad tells them apart by request id; a reset that returns user info saves it locally
 * and fires the SDK's login callback.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.RegisterWithCodeTask;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends BaseFragmentActivity implements RequestListener{

	private EditText et_new_password;
	private EditText et_sms_code;
	/**
	 * Phone number taken from the "extra_phone_num" extra; this screen never edits it, so every
	 * request uses the same number.
	 */
	private String mPhoneNumber;
	private RegisterWithCodeTask mResetPasswordModel;

	/**
	 * Current countdown task and its timer. changeReSmsState replaces them together and onDestroy
	 * cancels them together; a non-null timerTask means mTimer is set too.
	 */
	private TimerTask timerTask = null;
	/**
	 * Seconds left to show; it counts down from GET_SMS_CODE_AGAIN_TIME and is reset to that value
	 * only when it reaches zero.
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;
	private Timer mTimer;
	/**
	 * Task that requests an SMS code for the number; its request id selects the code-sent branch
	 * in onSuccessLoad.
	 */
	private ChangePasswordTask mGetSmsCodeModel;
	private TextView tv_get_sms_code;
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;//时间的时间：秒

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout" , "jalvaza_lewan_sdk_get_password_layout");
	}

	@Override
	public void initView() {
		setTitle(ResourceUtils.getResourceId(_this, "string" , "title_forget_password"));

		et_new_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_new_password"));

		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_sms_code"));
		tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_get_sms_code"));
		tv_get_sms_code.setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_login")).setOnClickListener(this);
		
	}

	@Override
	public void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
		
		mResetPasswordModel = new RegisterWithCodeTask();
		mResetPasswordModel.setListener(this);
		// This screen expects extras holding "extra_phone_num", which is how
		// ForgetPasswordCheckPhoneActivity starts it.
		Bundle bundle = getIntent().getExtras();
		
		mPhoneNumber = bundle.getString("extra_phone_num");
		// The countdown starts on entry because the previous screen has already requested a code
		// for this number.
		changeReSmsState();
	}
	
	/**
	 * 发送短信验证码
	 */
	private void sendSmsCodeRequest() {
		String phone = mPhoneNumber;
		// The number comes from an extra, so it is checked again here before any request is sent.
		if(TextUtils.isEmpty(phone)) {
			ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_empty_tip"));
			return;
		}
		if(!PhoneNumberValidator.isValid(phone)) {
			ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_right_tip"));
			return;
		}
		// 短信倒计时
		changeReSmsState();
		mGetSmsCodeModel.load("4", phone);
	}
	

	@Override
	public void onClickView(View v, int viewId) {
		if(viewId == ResourceUtils.getResourceId(_this, "id" , "tv_login")) {
			String phone = mPhoneNumber;
			String newPassword = et_new_password.getText().toString();
			String smsCode = et_sms_code.getText().toString();
			if(TextUtils.isEmpty(phone)) {
				ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_empty_tip"));
				return;
			}
			if(!PhoneNumberValidator.isValid(phone)) {
				ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_right_tip"));
				return;
			}
			if(TextUtils.isEmpty(newPassword)) {
				ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_password_empty_tip"));
				return;
			}
			// Length must be 6 to 20 characters inclusive: 5 is rejected, 6 and 20 pass, 21 is
			// rejected.
			if(newPassword.length() < 6 || newPassword.length() > 20) {
				ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_password_length_tip"));
				return;
			}
			if(TextUtils.isEmpty(smsCode)) {
				ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_sms_code_empty_tip"));
				return;
			}
			// Arguments go in the order phone, code, new password.
			mResetPasswordModel.load(phone, smsCode, newPassword);
		} else if(viewId == ResourceUtils.getResourceId(_this, "id" , "tv_get_sms_code")) {
			sendSmsCodeRequest();
		} else if(viewId == ResourceUtils.getResourceId(_this, "id" , "iv_back")) {
			// Reopens the phone-entry screen, which finished itself after sending the code and so
			// is not on the back stack to return to.
			finish();
			Intent mIntent = new Intent(this, ForgetPasswordCheckPhoneActivity.class);
			startActivity(mIntent);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The hardware back key does the same as iv_back and consumes the event; other keys get
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent mIntent = new Intent(this, ForgetPasswordCheckPhoneActivity.class);
			startActivity(mIntent);
			finish();
			result = true;
		} else result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	public void refreshData() {
		
	}

	private void changeReSmsState() {
		// Any running countdown is cancelled first, so two timers never update the same label.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
		}
		mTimer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// Timer ticks run on a background thread, so the view changes are posted to the UI
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_get_sms_code.setText(getString(
								ResourceUtils.getResourceId(_this, 
								"string", "wo_pay_get_sms_code_again"), getSmsTime));
						
						tv_get_sms_code.setTextColor(getResources()
								.getColor(ResourceUtils.getResourceId(_this,
										"color", "login_hint_color")));
						
						tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this,
								"drawable", "jalvaza_lewan_sdk_btn_white_press"));
						
						// Starting from 60, the ticks show 60, 59, … 0, so there are 61 ticks one
						// second apart. On the zero tick the countdown text is set first and then
						// replaced by the normal label, the button becomes clickable again and the
						// count resets to 60.
						if (getSmsTime == 0) {
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_get_sms_code.setClickable(true);
							tv_get_sms_code.setText(ResourceUtils.getResourceId(_this, "string", "forget_password_get_sms_code"));
							
							
							tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this, 
									"drawable", "jalvaza_lewan_sdk_btn_blue_selector"));
							
							tv_get_sms_code.setTextColor(getResources().getColor(ResourceUtils.getResourceId(_this,"color", "white")));
						} else {
							getSmsTime--;
						}
					}
				});
			}
		};
		// Delay 0 and a 1000 ms period make the first tick show the full count at once; the button
		// stays unclickable until the zero tick.
		mTimer.schedule(timerTask, 0, 1000);
		tv_get_sms_code.setClickable(false);
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int action) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int action, Object result) {
		dismissLoadingDialog();
		// Both tasks report here, so action is matched against each task's request id to find out
		// which one finished.
		if(action==mGetSmsCodeModel.getRequestId()){
			ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "register_sended_sms_code"));
		} else if (action == mResetPasswordModel.getRequestId()) {
			ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "reset_password_reset_success"));
			RegisterResponse response = (RegisterResponse) result;
			UserInfo userInfo = response.getData();
			// 没有返回账号信息时不登录，只关闭
			if (userInfo == null) {
				finish();
				return;
			}
			// Before the local save, the stored user gets the new password and the phone number as
			// last account name, so the saved record reflects this reset.
			AccountManager.getInstance().setUserInfo(userInfo);

			userInfo.setPassword(et_new_password.getText().toString());
			userInfo.setLastAccountName(mPhoneNumber);
			AccountManager.getInstance().saveUserInfoToLocal(userInfo);
			//回调
			if(LewanSDK.getInstance().mLoginCallback != null){
				LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
			}
			finish();
		}
	}

	@Override
	public void onFailLoad(int action, int statusCode, String errorInfo) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(this, errorInfo);
	}

	@Override
	public void onExceptionLoad(int action, Exception e) {
		dismissLoadingDialog();
	}
	
	
	@Override
	protected void onDestroy() {
		// Cancelling here stops ticks that would otherwise post UI updates after the activity is
		// gone.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
			timerTask = null;
		}
		super.onDestroy();
	}

	
}
