/*
 * Collects a phone number, checks it locally and asks the server to send a registration SMS code.
 * On success it passes the number to RegisterPhoneFragmentActivity through EXTRA_PHONE_NUM and
 * closes itself. A second button requests a random username instead, then opens
 * RegisterAccountFragment with it under "extra_username". Both requests report to this activity
 * through the RequestListener callbacks, which tell them apart by comparing which with each task's
 * getRequestId(). Back navigation always leads to LoginActivity.
 */
package com.jalvaza.sdk.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.LogoutTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * 手机注册第一步：输入手机号码
 */
public class RegisterPhoneCheckPhoneFragmentActivity extends BaseFragmentActivity implements RequestListener {
	private EditText et_phone;
	private ChangePasswordTask mGetSmsCodeModel;
	/**
	 * Captured on every code request attempt, even one that fails validation, and forwarded on
	 * success, so it holds the number that was in the field when the button was pressed.
	 */
	private String mPhoneNum;
	private LogoutTask mGetRandomUsernameModel;

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_phone_register_check_phone_layout");
	}

	@Override
	public void initView() {
		setTitle("手机注册");
		et_phone = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_phone"));
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_login")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_register")).setOnClickListener(this);
	}

	@Override
	public void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
		mGetRandomUsernameModel = new LogoutTask();
		mGetRandomUsernameModel.setListener(this);
	}

	/**
	 * Stops at the first failure: empty input shows input_phone_empty_tip, and a number
	 * PhoneNumberValidator rejects shows input_phone_right_tip. Only a number passing both is
	 * sent, with the same "1" first argument the next screen uses when it asks for a code again.
	 */
	private void sendSmsCodeRequest() {
		mPhoneNum = et_phone.getText().toString();
		if (TextUtils.isEmpty(mPhoneNum)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_empty_tip"));
			return;
		}

		if (!PhoneNumberValidator.isPhoneNumber(mPhoneNum)) {
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "input_phone_right_tip"));
			return;
		}

		mGetSmsCodeModel.load("1", mPhoneNum);
	}

	@Override
	public void onClickView(View v, int viewId) {
		if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_login")) { // 获取验证码
			sendSmsCodeRequest();
		} else if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_account_register")) {// 立即注册
			// The username is not given here; it comes back in the response handled by
			// onSuccessLoad.
			mGetRandomUsernameModel.load("");
		} else if (viewId == ResourceUtils.getResourceId(_this, "id", "iv_back")) {// back
			finish();
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of the back key is taken, and returning true skips the default back
		// handling, so LoginActivity is always opened as this screen finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void refreshData() {
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int which) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int which, Object object) {
		dismissLoadingDialog();
		dismissLoadingDialog();
		// One listener serves both tasks, so which is matched against each task's request id; an
		// id matching neither leaves the screen unchanged.
		if (which == mGetSmsCodeModel.getRequestId()) {
			// 注册验证码已发送成功
			ToastUtils.showToastIfNotEmpty(this, ResourceUtils.getResourceId(_this, "string", "register_sended_sms_code"));
			Intent intent = new Intent(this, RegisterPhoneFragmentActivity.class);
			intent.putExtra(RegisterPhoneFragmentActivity.EXTRA_PHONE_NUM, mPhoneNum);
			startActivity(intent);
			finish();
		} else if (which == mGetRandomUsernameModel.getRequestId()) {
			// A null response leaves the user on this screen with the loading dialog already
			// closed.
			if (object != null) {
				String randomUsername = ((GetRandomUserNameResponse) object).getData().getUsername();
				Intent intent = new Intent(this, RegisterAccountFragment.class);
				intent.putExtra("extra_username", randomUsername);
				startActivity(intent);
				finish();
			}
		}

	}

	@Override
	public void onFailLoad(int which, int code, String errorMsg) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(this, errorMsg);
	}

	@Override
	public void onExceptionLoad(int which, Exception exception) {
		// An exception only closes the loading dialog and shows no message.
		dismissLoadingDialog();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from a child activity is passed on to this screen's own caller and this
		// screen finishes; any other result code leaves it open.
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
}
