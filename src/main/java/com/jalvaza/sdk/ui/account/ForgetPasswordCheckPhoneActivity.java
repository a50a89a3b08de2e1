/*
 * First step of password recovery: the user enters a phone number, and a successful SMS code
 * request moves them on. The check button checks the number, remembers it and asks the task for a
 * code. onSuccessLoad then starts ForgetPasswordActivity with the number as the "extra_phone_num"
 * extra and finishes this screen. Back, by key or iv_back, opens LoginActivity, and the service
 * link calls a number taken from string resources.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

public class ForgetPasswordCheckPhoneActivity extends BaseFragmentActivity implements RequestListener{

	private EditText et_account;
	
	/**
	 * Task that requests the code; this activity is its listener, so results arrive through
	 * onPreLoad and the load callbacks.
	 */
	private ChangePasswordTask mGetSmsCodeModel;
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;//时间的时间：秒
	/**
	 * The number that was checked and sent, kept so the next screen gets exactly that number even
	 * if the field changes while the request runs.
	 */
	private String mPhoneStr;
	
	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout" , "jalvaza_lewan_sdk_get_password_input_number_layout");
	}

	@Override
	public void initView() {
		setTitle(ResourceUtils.getResourceId(_this, "string" , "title_forget_password_input_phone"));

		et_account = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_account"));
		
		findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_check_phone")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_contact_service_input_number_layout")).setOnClickListener(this);
	}

	@Override
	public void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
	}
	
	/**
	 * 发送短信验证码
	 */
	private void sendSmsCodeRequest() {
		String phone = et_account.getText().toString();
		// Empty input and input rejected by PhoneNumberValidator each show their own tip, and
		// nothing is sent.
		if(TextUtils.isEmpty(phone)) {
			ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_empty_tip"));
			return;
		}
		if(!PhoneNumberValidator.isValid(phone)) {
			ToastUtils.showToastResource(getApplicationContext(), ResourceUtils.getResourceId(_this, "string" , "input_phone_right_tip"));
			return;
		}
		this.mPhoneStr = phone;
		mGetSmsCodeModel.load("4", phone);
	}
	

	@Override
	public void onClickView(View v, int viewId) {
		if(viewId == ResourceUtils.getResourceId(_this, "id" , "tv_check_phone")) {
			sendSmsCodeRequest();
		} else if(viewId == ResourceUtils.getResourceId(_this, "id" , "iv_back")) {
			Intent mIntent = new Intent(this, LoginActivity.class);
			startActivity(mIntent);
			finish();
		} else if (viewId == ResourceUtils.getResourceId(_this, "id" , "tv_contact_service_input_number_layout")) {
			Uri uri = Uri.parse("tel://" + getString(ResourceUtils.getResourceId(_this, "string" , "customer_service_phone_num")));
			Intent intent = new Intent(Intent.ACTION_CALL,uri);
			_this.startActivity(intent);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key is consumed and replaced by opening LoginActivity and finishing, instead of
		// the default back navigation.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent mIntent = new Intent(this, LoginActivity.class);
			startActivity(mIntent);
			finish();
			result = true;
		} else result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	public void refreshData() {
		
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
		// Only the code request is handled. On success this screen hands over to
		// ForgetPasswordActivity and closes, which is why that screen's back handling reopens this
		// one.
		if(action==mGetSmsCodeModel.getRequestId()){
			ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "register_sended_sms_code"));
			Intent mIntent = new Intent(this, ForgetPasswordActivity.class);
			mIntent.putExtra("extra_phone_num", mPhoneStr);
			startActivity(mIntent);
			finish();
		}
	}

	@Override
	public void onFailLoad(int action, int statusCode, String errorInfo) {
		dismissLoadingDialog();
		// On failure the user stays here with the server's message and can correct the number and
		// retry.
		ToastUtils.showToastNotEmpty(this, errorInfo);
	}

	@Override
	public void onExceptionLoad(int action, Exception e) {
		dismissLoadingDialog();
	}
	
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
}
