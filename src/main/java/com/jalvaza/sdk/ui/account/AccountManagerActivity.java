/*
 * Lets the signed-in user bind a mobile number to the account, or unbind the one already bound,
 * after SMS verification. initData reads the stored mobile from AccountManager: empty means bind
 * mode, otherwise unbind mode, and the button and tip text follow that mode. The code button sends
 * a code request, and only a successful reply starts the 60-second resend countdown. The action
 * button sends either a bind or an unbind request. All three tasks report back to this activity,
 * whose onSuccessLoad tells them apart by request id, stores the updated user info both in
 * AccountManager and locally, and shows a result dialog that finishes the screen.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.account.BindPhoneTask;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.QueryAccountTask;
import com.jalvaza.sdk.request.account.RegisterWithCredentialsTask;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;

import java.util.Timer;
import java.util.TimerTask;

public class AccountManagerActivity extends BaseFragmentActivity implements RequestListener {
	/**
	 * Countdown start value in seconds, also the value getSmsTime is reset to when the countdown
	 * ends.
	 */
	private static final int GET_SMS_CODE_AGAIN_TIME = 60;

	private LinearLayout ll_bind_phone;

	private EditText et_phone;// 电话号码输入框
	private EditText et_sms_code;// 验证码输入框
	private TextView tv_bind;// 绑定文本框
	private TextView tv_get_sms_code;// 验证码按钮
	private TextView tv_bind_phone_tip;// 提示文本

	private QueryAccountTask mUnBindPhoneModel;
	private RegisterWithCredentialsTask mBindPhoneModel;
	private ChangePasswordTask mGetSmsCodeModel;

	private Timer mTimer;// 倒计时
	/**
	 * Seconds left before a new code may be requested; it is read and decremented only inside the
	 * UI-thread runnable posted by each timer tick.
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;

	/**
	 * Mobile bound when initData ran; null or empty selects bind mode, otherwise the typed number
	 * must equal it before an unbind is sent.
	 */
	private String bindPhone;
	/**
	 * Current countdown task; when non-null, mTimer is also set, so changeReSmsState and onDestroy
	 * cancel both together.
	 */
	private TimerTask timerTask = null;
	private BindPhoneTask mEditPasswordModel;

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(AccountManagerActivity.this, "layout", "jalvaza_lewan_sdk_account_manage_layout");
	}

	private AnchoredPopupWindow mMenuPopupWindow;// 弹菜单

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();

		// Choosing any menu item simply finishes the activity.
		mMenuPopupWindow = PopupWindowHelper.createMenuPopup(AccountManagerActivity.this, new PopupWindowHelper.OnMenuItemClickListener() {

			@Override
			public void onClickMenuItem(int index) {
				finish();
			}

		}, this.rl_title_right);
		this.setOnRightViewClick(onRightViewClickListener);
		this.setRightView(ResourceUtils.getResourceId(this, "drawable", "jalvaza_lewan_sdk_pop_menu_selector"));

		et_phone = (EditText) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "et_phone"));
		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "et_sms_code"));

		ll_bind_phone = (LinearLayout) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "ll_bind_phone"));

		tv_bind = (TextView) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "tv_bind"));
		tv_bind.setOnClickListener(this);

		tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "tv_get_sms_code"));
		tv_bind_phone_tip = (TextView) findViewById(ResourceUtils.getResourceId(AccountManagerActivity.this, "id", "tv_bind_phone_tip"));

		tv_get_sms_code.setOnClickListener(this);
	}

	private OnRightViewClickListener onRightViewClickListener = new OnRightViewClickListener() {

		@Override
		public void OnClick(View v) {
			// A second tap on the right title view hides the menu instead of showing it again.
			if (mMenuPopupWindow.isShowing()) {
				mMenuPopupWindow.dismissIfShowing();
			} else {
				mMenuPopupWindow.showBelow(v);
			}
		}
	};;

	@Override
	public void initData() {
		mGetSmsCodeModel = new ChangePasswordTask();
		mGetSmsCodeModel.setListener(AccountManagerActivity.this);

		mUnBindPhoneModel = new QueryAccountTask();
		mUnBindPhoneModel.setListener(AccountManagerActivity.this);

		mBindPhoneModel = new RegisterWithCredentialsTask();
		mBindPhoneModel.setListener(AccountManagerActivity.this);

		// The mode is fixed here once; later taps compare against bindPhone and do not re-read
		// AccountManager.
		bindPhone = AccountManager.getInstance().getUserInfo().getMobile();
		if (TextUtils.isEmpty(bindPhone)) {
			tv_bind.setText("绑定手机");
			tv_bind_phone_tip.setText("请输入您要绑定的手机号");
		} else {
			tv_bind.setText("解绑手机");
			tv_bind_phone_tip.setText("请输入您要解绑的手机号");
		}
	}

	/** 发送验证码的请求 **/
	private void sendSmsCodeRequest() {
		// The request type is "2" when no mobile is bound (bind) and "3" when one is (unbind);
		// this is read again from AccountManager, not from bindPhone.
		String type = "3";
		if (TextUtils.isEmpty(AccountManager.getInstance().getUserInfo().getMobile())) {
			// 绑定
			type = "2";
		} else {
			// 解绑
			type = "3";
		}

		String phoneNumber = et_phone.getText().toString();
		if (TextUtils.isEmpty(phoneNumber)) {
			ToastUtils.showToastResource(AccountManagerActivity.this, ResourceUtils.getResourceId(this, "string", "input_phone_empty_tip"));
			return;
		}
		// Each failed check shows a toast and returns, so no request is sent and the countdown
		// does not start.
		if (!PhoneNumberValidator.isMobileNumber(phoneNumber)) {
			ToastUtils.showToastResource(AccountManagerActivity.this, ResourceUtils.getResourceId(this, "string", "input_phone_right_tip"));
			return;
		}
		// The countdown is not started here; it begins only in onSuccessLoad once the code request
		// succeeds.
		mGetSmsCodeModel.load(type, phoneNumber);
	}

	@Override
	public void onClickView(View v, int id) {
		// Only emptiness is checked here; the phone format is checked only when a code is
		// requested.
		if (id == ResourceUtils.getResourceId(this, "id", "tv_bind")) {// 绑定
			String phone = et_phone.getText().toString();
			String sms_code = et_sms_code.getText().toString();

			if (TextUtils.isEmpty(phone)) {
				ToastUtils.showToastResource(AccountManagerActivity.this, ResourceUtils.getResourceId(this, "string", "input_phone_empty_tip"));
				return;
			} else if (TextUtils.isEmpty(sms_code)) {
				ToastUtils.showToastResource(AccountManagerActivity.this, ResourceUtils.getResourceId(this, "string", "input_sms_code_empty_tip"));
				return;
			}
			// 绑定手机号
			if (TextUtils.isEmpty(bindPhone)) {
				mBindPhoneModel.load(phone, sms_code, "");
			} else {
				// 已绑定手机，告知用户与绑定手机不一致
				if (!bindPhone.equals(phone)) {
					ToastUtils.showToastNotEmpty(getApplicationContext(), "与绑定手机号不一致");
				} else {
					// 已绑定，发起解绑操作
					mUnBindPhoneModel.load(phone, sms_code);
				}
			}

		} else if (id == ResourceUtils.getResourceId(this, "id", "tv_get_sms_code")) {// 获取验证码
			sendSmsCodeRequest();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "iv_back")) {
			startActivity(new Intent(_this, PayManagerActivity.class));
			finish();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "iv_content_close")) {// 关闭
			startActivity(new Intent(_this, PayManagerActivity.class));
			finish();
		}
	}

	@Override
	public void refreshData() {

	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		// Each request shows the loading dialog, and every reply path (success, failure,
		// exception) dismisses it.
		this.showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object resp) {
		dismissLoadingDialog();
		// A null reply only dismisses the dialog; no state changes and no countdown starts.
		if (resp != null) {
			// 绑定成功
			if (requestId == mBindPhoneModel.getRequestId()) {
				UserInfo user = AccountManager.getInstance().getUserInfo();
				String accountName = user.getUid();
				String phoneNumber = et_phone.getText().toString();
				// The stored mobile is taken from the text field at reply time, so it is whatever
				// the field holds when the reply arrives.
				user.setMobile(phoneNumber);
				AccountManager.getInstance().setUserInfo(user);// 设置绑定手机
				// 持久化到本地
				AccountManager.getInstance().saveUserInfoToLocal(user);

				// The number is masked for the dialog: "13812345678" gives "138" and "678", which
				// are passed with the uid as format arguments.
				String topHalf = phoneNumber.substring(0, 3);
				int length = phoneNumber.length();
				String bottomHalf = phoneNumber.substring(length - 3, length);

				DialogUtils.createTipDialog(this, getString(ResourceUtils.getResourceId(this, "string", "title_bind_phone")), getString(ResourceUtils.getResourceId(this, "string", "account_manage_bind_phone_success"), accountName, topHalf, bottomHalf), ResourceUtils
						.getResourceId(this, "string", "edit_password_back_to_recharge"), new DialogUtils.ButtonClickListener() {

					@Override
					public void onClick(View view) {
						finish();
					}
				}).show();

				// 短信发送成功
			} else if (requestId == mGetSmsCodeModel.getRequestId()) {
				// Starts the resend countdown, which also disables the code button.
				changeReSmsState();
				ToastUtils.showToastResource(this, ResourceUtils.getResourceId(this, "string", "register_sended_sms_code"));
			} else if (requestId == mUnBindPhoneModel.getRequestId()) {
				// 替换数据 ，解绑后
				UserInfo user = ((RegisterResponse) resp).getData();

				String userName = user.getUsername();
				// 解绑完成后更新保存的用户信息里的上次登录账号名
				user.setLastAccountName(userName);
				AccountManager.getInstance().setUserInfo(user);

				// 持久化到本地
				AccountManager.getInstance().saveUserInfoToLocal(user);

				String accountName = user.getUid();

				String phoneNumber = et_phone.getText().toString();

				String topHalf = phoneNumber.substring(0, 3);
				int length = phoneNumber.length();
				String bottomHalf = phoneNumber.substring(length - 3, length);

				DialogUtils.createTipDialog(this, getString(ResourceUtils.getResourceId(this, "string", "title_unbind_phone")), getString(ResourceUtils.getResourceId(this, "string", "account_manage_unbind_phone_success"), accountName, topHalf, bottomHalf), ResourceUtils.getResourceId(this, "string",
						"edit_password_back_to_recharge"), new DialogUtils.ButtonClickListener() {

					@Override
					public void onClick(View view) {
						finish();
					}
				}).show();
			}
		}

	}

	/**
	 * The server message is shown as given; nothing else changes, so the user can retry.
	 */
	@Override
	public void onFailLoad(int requestId, int code, String msg) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(AccountManagerActivity.this, msg);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		dismissLoadingDialog();
		ToastUtils.showToastResource(AccountManagerActivity.this, ResourceUtils.getResourceId(this, "string", "base_error_tip"));
	}

	/**
	 * Disables the SMS button and relabels it every second, with the first tick immediate. When
	 * the count reaches 0, it restores the original text and style. Any earlier task is cancelled
	 * with its timer, so two tasks do not decrement getSmsTime together.
	 */
	private void changeReSmsState() {
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
		}
		// A fresh Timer is needed because a cancelled java.util.Timer cannot schedule tasks again.
		mTimer = new Timer();
		timerTask = new TimerTask() {

			@Override
			public void run() {
				// Timer ticks run on the timer's own thread, so view updates are posted to the UI
				// thread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The current value is shown before decrementing, so the button reads 60
						// down to 1. On the 61st tick it briefly gets 0, and the else branch then
						// restores the original label.
						tv_get_sms_code.setText(getString(ResourceUtils.getResourceId(AccountManagerActivity.this, "string", "wo_pay_get_sms_code_again"), getSmsTime));
						tv_get_sms_code.setTextColor(getResources().getColor(ResourceUtils.getResourceId(AccountManagerActivity.this._this, "color", "login_hint_color")));
						tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(AccountManagerActivity.this._this, "drawable", "jalvaza_lewan_sdk_btn_white_press"));
						if (getSmsTime != 0) {
							getSmsTime--;
						} else {
							// Cancelling stops further ticks; timerTask stays non-null, so the
							// next changeReSmsState call cancels it again, which has no further
							// effect.
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_get_sms_code.setClickable(true);
							tv_get_sms_code.setText(ResourceUtils.getResourceId(AccountManagerActivity.this, "string", "forget_password_get_sms_code"));
							tv_get_sms_code.setBackgroundResource(ResourceUtils.getResourceId(AccountManagerActivity.this._this, "drawable", "jalvaza_lewan_sdk_btn_blue_selector"));
							tv_get_sms_code.setTextColor(getResources().getColor(ResourceUtils.getResourceId(AccountManagerActivity.this._this, "color", "white")));
						}
					}
				});
			}
		};
		mTimer.schedule(timerTask, 0, 1000);
		// Taps are blocked right after scheduling; clickability returns only when the count
		// reaches 0.
		tv_get_sms_code.setClickable(false);
	}

	@Override
	protected void onDestroy() {
		// Stops ticks from posting updates to views after the activity is destroyed.
		if (timerTask != null) {
			timerTask.cancel();
			mTimer.cancel();
			timerTask = null;
		}
		super.onDestroy();
	}
}
