/*
 * Takes a phone number for registration and asks the server to send it an SMS code, then hands the
 * number to the next registration step. A tap on the verify view calls sendSmsCodeRequest, which
 * validates the input and starts ChangePasswordTask with this dialog as its listener. The listener
 * callbacks show and hide the loading indicator; a success for that request opens
 * RegisterPhoneDialog with the number and closes this one. initData must have created the task
 * before the verify tap can work.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.ui.dialogs.NewUIBaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

public class RegisterDialog extends NewUIBaseRechargeDialog implements View.OnClickListener, RequestListener {
	// 处理发送验证码结果
	private ChangePasswordTask mGetSmsCodeModel;
	// 手机号
	private EditText et_phone;
	// 用户名
	private String mRandomUserName;
	/**
	 * Captured when the request is sent so the success callback forwards the number that was
	 * actually submitted, even if the field changes meanwhile.
	 */
	private String mPhoneNum;
	private CheckBox cbPassowrd;

	public void setRandomUserName(String randomUserName) {
		this.mRandomUserName = randomUserName;
	}

	public RegisterDialog(Activity context) {
		super(context);
	}

	private void sendSmsCodeRequest() {
		mPhoneNum = et_phone.getText().toString();

		// An empty field stops here with a toast and no request is made.
		if (TextUtils.isEmpty(mPhoneNum)) {
			ToastUtils.showToastResource(mContext, ResourceUtils.getResourceId(mContext, "string",
					"input_phone_empty_tip"));
			return;
		}
		// The first argument "1" is passed as the request type, with the phone number as the
		// second.
		mGetSmsCodeModel.load("1", mPhoneNum);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_phone_register_check_phone_layout");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Wrap-height mode is set before super.onCreate so it applies when the base creation runs.
		setWrapHeight(true);
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initView() {
		setFooterVisible(View.GONE);
		setTitle("用户注册");
		et_phone = (EditText) findViewById(ResourceUtils.getResourceId(mContext, "id", "et_phone"));
		findViewById(ResourceUtils.getResourceId(mContext, "id", "tv_vertify")).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Going back reopens the login dialog on the owner activity and closes this one.
		if (id == ResourceUtils.getResourceId(mContext, "id", "iv_back")) {
			new UserLoginDialog(getOwnerActivity()).show();
			dismiss();
		} else if (id == ResourceUtils.getIdResourceId(mContext, "tv_vertify")) {
			sendSmsCodeRequest();
		}
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int id) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int id, Object json) {
		dismissLoadingDialog();

		// Only a reply whose id matches the SMS request moves on to the code-entry dialog.
		if (id == mGetSmsCodeModel.getRequestId()) {
			ToastUtils.showToastResource(mContext, ResourceUtils.getResourceId(mContext, "string",
					"register_sended_sms_code"));
			RegisterPhoneDialog phoneDialog = new RegisterPhoneDialog(mContext);
			phoneDialog.setPhoneNum(mPhoneNum);
			phoneDialog.show();
			dismiss();
		}
	}

	@Override
	public void onFailLoad(int id, int code, String msg) {
		dismissLoadingDialog();
		// The server message is shown as given.
		ToastUtils.showToastNotEmpty(mContext, msg);
	}

	@Override
	public void onExceptionLoad(int id, Exception e) {
		dismissLoadingDialog();
		// Exceptions get a fixed generic message instead of the exception details.
		ToastUtils.showToastNotEmpty(mContext, "数据错误");
	}
}
