/*
 * Lets a logged-in user change the account password by entering the old and the new one, with an
 * eye checkbox beside each field that switches it between hidden and plain text. The submit button
 * and the keyboard's done action both call editPassword. editPassword checks the fields, asks for
 * confirmation and only then starts the BindPhoneTask created in initData. On success the
 * RequestListener callback writes the new credentials into AccountManager's in-memory user and
 * local store, then closes the dialog, reopening the previous page if there is one.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import com.jalvaza.sdk.request.account.BindPhoneTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;

public class EditPasswordDialog extends BaseRechargeDialog implements
		View.OnClickListener, RequestListener {

	/**
	 * The same Activity as mContext, set in initView and used for toasts, resource lookups and the
	 * confirm dialog.
	 */
	private Activity _this;

	private TextView tvUserName;
	private EditText etOldPassword;
	private EditText etNewPassword;
	private TextView tvEditPasswordButton;

	private CheckBox cbNewPassowrd;
	private CheckBox cbOldPassowrd;

	// 修改密码命令
	private BindPhoneTask mEditPasswordModel;
	/**
	 * Holds the confirmation prompt so its own button listeners can dismiss it. It is replaced
	 * each time a submit passes the empty checks.
	 */
	private Dialog dialog;

	public EditPasswordDialog(Activity activity) {
		super(activity);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_dialog_edit_password_layout");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 全屏显示
		setFullScreen(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {

		_this = mContext;
		tvUserName = (TextView) findView("tv_user_name_dialog_edit_password");
		etOldPassword = (EditText) findView("ed_old_password_dialog_edit_password");
		etNewPassword = (EditText) findView("ed_old_new_dialog_edit_password");
		tvEditPasswordButton = (TextView) findView("tv_button_dialog_edit_password");
		cbNewPassowrd = (CheckBox) findView("cb_new_passowrd");
		cbOldPassowrd = (CheckBox) findView("cb_old_passowrd");
		// 设置密码是否明文显示
		cbNewPassowrd
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// After the input type changes, setSelection puts the caret back after the
						// last character; this step is skipped for empty text. The checkbox
						// background swaps drawables to match the state.
						if (isChecked) { // 明文显示密码状态
							cbNewPassowrd
									.setBackgroundResource(ResourceUtils.getResourceId(
											mContext, "drawable",
											"jalvaza_lewan_sdk_eye_open_selector"));
							etNewPassword
									.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
							String password = etNewPassword.getText()
									.toString();

							if (!TextUtils.isEmpty(password)) {
								etNewPassword.setSelection(password.length());
							}

						} else { // 隐藏密码状态
							cbNewPassowrd
									.setBackgroundResource(ResourceUtils.getResourceId(
											mContext,
											"drawable",
											"jalvaza_lewan_sdk_eye_close_selector"));
							etNewPassword
									.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
											| InputType.TYPE_CLASS_TEXT);
							// 把光标定位到最后

							String password = etNewPassword.getText()
									.toString();

							if (!TextUtils.isEmpty(password)) {
								etNewPassword.setSelection(password.length());
							}
						}
					}
				});
		// The same toggle as above, applied to the old-password field and its own checkbox.
		cbOldPassowrd
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					// 设置密码是否明文显示
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) { // 明文显示密码状态
							cbOldPassowrd
									.setBackgroundResource(ResourceUtils.getResourceId(
											mContext, "drawable",
											"jalvaza_lewan_sdk_eye_open_selector"));
							etOldPassword
									.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
							String password = etOldPassword.getText()
									.toString();

							if (!TextUtils.isEmpty(password)) {
								etOldPassword.setSelection(password.length());
							}
						} else { // 隐藏密码状态
							cbOldPassowrd
									.setBackgroundResource(ResourceUtils.getResourceId(
											mContext, "drawable",
											"jalvaza_lewan_sdk_eye_close_selector"));
							etOldPassword
									.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
											| InputType.TYPE_CLASS_TEXT);
							// 把光标定位到最后

							String password = etOldPassword.getText()
									.toString();

							if (!TextUtils.isEmpty(password)) {
								etOldPassword.setSelection(password.length());
							}
						}
					}
				});
		// 设置键盘的回车监听事件
		etNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the done action submits. Returning false lets the editor go on with its
				// default handling of that action.
				if (actionId == EditorInfo.IME_ACTION_DONE) {

					editPassword();

				}
				return false;
			}
		});
		setEnterGameVisible(View.VISIBLE);
	}

	@Override
	protected void initData() {
		setTitle(ResourceUtils.getResourceId(mContext, "string",
				"title_edit_password"));

		AccountManager config = AccountManager.getInstance();
		// 未登录时键盘的完成键也会提交，命令要先建好
		mEditPasswordModel = new BindPhoneTask();
		mEditPasswordModel.setListener(this);

		// When no user is logged in, only a toast appears and the submit button gets no listener,
		// yet the done key on the new-password field still reaches editPassword.
		if (!config.isLogin()) {
			ToastUtils.showToastNotEmpty(mContext, "用户还没有登录");
		} else {
			UserInfo userInfo = config.getUserInfo();

			userInfo.getMobile();

			tvUserName.setText(userInfo.getLastAccountName());
			tvEditPasswordButton.setOnClickListener(this);
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceUtils.getResourceId(mContext, "id",
				"tv_button_dialog_edit_password")) {
			editPassword();
		}
	}

	/**
	 * 修改密码
	 */
	public void editPassword() {
		final String oldPassword = etOldPassword.getText().toString();
		final String newPassword = etNewPassword.getText().toString();

		// The old password is checked first, so when both fields are empty only the old-password
		// tip appears. No length or match check is made here.
		if (TextUtils.isEmpty(oldPassword)) {
			ToastUtils.showToastIfNotEmpty(
					_this,
					ResourceUtils.getResourceId(_this, "string",
							"edit_input_old_password_empty_tip"));
		} else if (TextUtils.isEmpty(newPassword)) {
			ToastUtils.showToastIfNotEmpty(
					_this,
					ResourceUtils.getResourceId(_this, "string",
							"edit_input_new_password_empty_tip"));
		} else {
			// 点击确定后提交修改密码请求
			dialog = DialogUtils.showConfirmDialog(_this, "提示", "您确定修改密码？",
					0, 0, new DialogUtils.ButtonClickListener() {
						@Override
						public void onClick(View v) {
							mEditPasswordModel.load(oldPassword, newPassword);
							dialog.dismiss();
						}
					}, new DialogUtils.CancelClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
		}
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		// Shows the loading dialog as soon as the task starts; every result callback dismisses it
		// first.
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object result) {
		dismissLoadingDialog();
		// The request id must match the task's own, and the result is read as a RegisterResponse.
		if (result != null && requestId == mEditPasswordModel.getRequestId()) {
			UserInfo resultData = ((RegisterResponse) result).getData();
			UserInfo loginUserInfo = AccountManager.getInstance().getUserInfo();
			// The in-memory login user takes the password and username returned by the server. The
			// copy saved locally instead has its password replaced by the text typed into the
			// new-password field.
			loginUserInfo.setPassword(resultData.getPassword());
			loginUserInfo.setLastAccountName(resultData.getUsername());
			AccountManager.getInstance().setUserInfo(loginUserInfo);
			resultData.setPassword(etNewPassword.getText().toString());
			AccountManager.getInstance().saveUserInfoToLocal(resultData);
			// The previous page, if one was set, is shown before this dialog is dismissed.
			if (this.haveBeforePage()) {
				getBeforePage().show();
			}
			dismiss();
			ToastUtils.showToastIfNotEmpty(
					_this,
					ResourceUtils.getResourceId(_this, "string",
							"edit_password_edit_success"));

		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String error) {
		dismissLoadingDialog();
		// Failures show the server's message text, while exceptions show a generic tip instead.
		ToastUtils.showToastNotEmpty(_this, error);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		dismissLoadingDialog();
		ToastUtils.showToastIfNotEmpty(
				_this,
				ResourceUtils.getResourceId(_this, "string",
						"base_error_tip"));
	}
}
