/*
 * Second step of phone registration: the number arrives from the previous screen in
 * EXTRA_PHONE_NUM, and the user types the SMS code and a password, which the register task
 * submits. The resend button runs on a 60-second countdown that starts as soon as the view is
 * built and restarts with each new code request. After a successful registration the returned
 * UserInfo becomes the current account and is saved locally with the typed password. Its token
 * then goes to the SDK login callback before the screen closes. Back returns to the number-entry
 * screen.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.RegisterWithTokenTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入验证码，设置登陆密码，注册登陆
 */
public class RegisterPhoneFragmentActivity extends BaseFragmentActivity implements RequestListener {

	/**
	 * Number of one-second timer ticks before a new code can be requested.
	 */
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;
	private EditText et_sms_code;
	private TextView tv_get_sms_code;
	private EditText et_password;

	private RegisterWithTokenTask mPhoneRegisterModel;
	private ChangePasswordTask mGetSmsCodeModel;
	private String mPhoneNumber;
	/**
	 * Key under which the previous step passes the number; initData reads it from the launching
	 * intent's extras.
	 */
	public static final String EXTRA_PHONE_NUM = "extra_phone_num";

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_phone_register_layout");
	}

	@Override
	public void initView() {
		setTitle("手机注册");
		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_sms_code"));
		tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_get_sms_code"));
		et_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_password"));
		tv_get_sms_code.setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_login")).setOnClickListener(this);
		// The keyboard Done action on the password field submits exactly as the register button
		// does. Returning false also lets the editor run its own default handling.
		et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					sendRegister();
				}
				return false;
			}
		});

		// The cooldown starts right away, since arriving here means a code was just sent.
		changeReSmsState();
	}

	@Override
	public void initData() {
		Bundle extras = getIntent().getExtras();
		// The number is stored as given; sendRegister and sendSmsCodeRequest validate it again
		// before every request.
		mPhoneNumber = extras.getString(EXTRA_PHONE_NUM);
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
		mPhoneRegisterModel = new RegisterWithTokenTask();
		mPhoneRegisterModel.setListener(this);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: empty phone, invalid phone, empty
	 * password, password length outside 6 to 20 inclusive, then empty code. For example, 5 or 21
	 * characters show input_password_length_tip while 6 or 20 pass. A missing code is reported
	 * only once the password is acceptable.
	 */
	private void sendRegister() {
		String smsCode = et_sms_code.getText().toString();
		String password = et_password.getText().toString();
		if (TextUtils.isEmpty(mPhoneNumber)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_empty_tip"));
			return;
		}

		if (!PhoneNumberValidator.isPhoneNumber(mPhoneNumber)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_right_tip"));
			return;
		}
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_password_empty_tip"));
			return;
		}
		if (password.length() < 6 || password.length() > 20) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_password_length_tip"));
			return;
		}
		if (TextUtils.isEmpty(smsCode)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_sms_code_empty_tip"));
			return;
		}
		mPhoneRegisterModel.load(mPhoneNumber, smsCode, password);
	}

	private void sendSmsCodeRequest() {
		if (TextUtils.isEmpty(mPhoneNumber)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_empty_tip"));
			return;
		}

		if (!PhoneNumberValidator.isPhoneNumber(mPhoneNumber)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_right_tip"));
			return;
		}
		// The cooldown starts before the request is sent, so the button stays locked even if the
		// request then fails.
		changeReSmsState();
		mGetSmsCodeModel.load("1", mPhoneNumber);
	}

	@Override
	public void onClickView(View v, int viewId) {
		if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_get_sms_code")) { // 获取验证码
			sendSmsCodeRequest();
		} else if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_login")) {// 注册
			sendRegister();
		} else if (viewId == ResourceUtils.getResourceId(_this, "id", "iv_back")) {// back
			finish();
			startActivity(new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			startActivity(new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void refreshData() {
	}

	private Timer mTimer;
	private TimerTask timerTask = null;
	/**
	 * Value shown on the button. It is counted down on the UI thread and reset to
	 * GET_SMS_CODE_AGAIN_TIME when it reaches zero.
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;

	/** 开始重新获取验证码的倒计时，倒计时期间按钮不可点击 */
	private void changeReSmsState() {
		// Cancelling the previous task and timer first keeps two timers from decrementing
		// getSmsTime at once. A fresh Timer is then required, because a cancelled java.util.Timer
		// cannot schedule again.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
		}
		mTimer = new Timer();
		timerTask = new TimerTask() {
			public void run() {
				// Timer ticks run on the timer's own background thread, so the view updates are
				// posted to the UI thread. That also keeps every read and write of getSmsTime on
				// one thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_get_sms_code.setText(getString(ResourceUtils.getResourceId(_this, "string",
								"wo_pay_get_sms_code_again"), getSmsTime));
						tv_get_sms_code.setTextColor(getResources().getColor(
								ResourceUtils.getResourceId(_this, "color", "login_hint_color")));
						tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this, "drawable",
								"jalvaza_lewan_sdk_btn_white_press"));
						// With 60, the ticks at 0 s through 59 s show 60 down to 1. The tick at 60
						// s finds 0, so in that same tick the timer is cancelled, the count resets
						// to 60, and the button gets its normal label, style and clickability
						// back.
						if (getSmsTime != 0) {
							getSmsTime--;
						} else {
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_get_sms_code.setClickable(true);
							tv_get_sms_code.setText(ResourceUtils.getResourceId(_this, "string",
									"forget_password_get_sms_code"));
							tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(_this, "drawable",
									"jalvaza_lewan_sdk_btn_blue_selector"));
							tv_get_sms_code.setTextColor(getResources().getColor(
									ResourceUtils.getResourceId(_this, "color", "white")));
						}
					}
				});
			}
		};
		mTimer.schedule(timerTask, 0, 1000);
		// Locked as soon as the countdown is scheduled; only the zero tick unlocks it.
		tv_get_sms_code.setClickable(false);
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int which) {
	}

	@Override
	public void onSuccessLoad(int which, Object object) {
		dismissLoadingDialog();
		// Which request finished is found by matching which against each task's request id.
		if (which == mGetSmsCodeModel.getRequestId()) {
			// 注册验证码已发送成功
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "register_sended_sms_code"));
		} else if (which == mPhoneRegisterModel.getRequestId()) {
			RegisterResponse regRes = (RegisterResponse) object;
			ToastUtils.showToastNotEmpty(this, regRes.getMessage());
			UserInfo user = regRes.getData();
			// The server's UserInfo is set as the current account first. The typed password and
			// the mobile number as last account name are added next, and only then is the record
			// saved locally.
			AccountManager.getInstance().setUserInfo(user);
			user.setPassword(et_password.getText().toString());
			user.setLastAccountName(user.getMobile());
			AccountManager.getInstance().saveUserInfoToLocal(user);
			// The SDK login callback receives the new token only when a callback is registered;
			// the screen closes either way.
			if (LewanSDK.getInstance().mLoginCallback != null && user != null) {
				LewanSDK.getInstance().mLoginCallback.onSuccess(user.getToken());
			}
			this.finish();
		}

	}

	@Override
	public void onFailLoad(int which, int code, String errorMsg) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(this, errorMsg);
	}

	@Override
	public void onExceptionLoad(int which, Exception exception) {
		// An exception only closes the loading dialog, without a message.
		dismissLoadingDialog();
	}

	@Override
	public void onDestroy() {
		// Stopping the timer here keeps later ticks from posting updates to the views of a
		// destroyed activity.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
			timerTask = null;
		}
		super.onDestroy();
	}
}
