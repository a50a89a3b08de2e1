/*
 * Drives the SDK login screen and prefills it with the last saved account. If that account last
 * logged in from this same app package, the form is hidden and a loading view is shown while the
 * account logs in directly, and the result is held until at least three seconds have passed so the
 * user can cancel from the top-right view. Manual login, visitor quick registration and the
 * recovery and registration screens are started from onClickView. Every request reports back
 * through onSuccessLoad, onFailLoad or onExceptionLoad, which tell the requests apart by request
 * id.
 */
package com.jalvaza.sdk.ui.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.LogoutTask;
import com.jalvaza.sdk.request.account.RegisterVisitorTask;
import com.jalvaza.sdk.request.account.ResetAccountTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;
import com.jalvaza.sdk.widget.PopupWindowHelper.OnMenuItemClickListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseFragmentActivity implements RequestListener {

	/**
	 * Minimum time in milliseconds that the direct-login loading view stays up before the login
	 * callback fires; the timer in onSuccessLoad enforces it.
	 */
	private static final long AUTO_LOGIN_DELAY_TIME = 3 * 1000;
	/**
	 * Request code checked in onActivityResult; a RESULT_OK under it, or under any other code,
	 * reports the stored user's token and closes the screen.
	 */
	public static final int REQUEST_CODE_ACCOUNT_LOGIN = 17;
	private EditText et_account, et_password;
	private ImageView iv_select_account;
	private RelativeLayout rl_account_layout;
	private AnchoredPopupWindow mCustomPopupWindow;
	private LogoutTask mGetRandomUsernameModel;
	private ResetAccountTask mUserLoginModel;
	private RegisterVisitorTask mAutoRegisterModel;
	private ResetAccountTask mUserDirectLoginModel;
	private BroadcastReceiver mReceiver;

	/**
	 * Clears both fields when a broadcast names the account currently typed in, so a deleted
	 * account is not left prefilled. The name extra must be present, because equals is called on
	 * its value.
	 */
	private void registerDeleteAccountBroadcast() {
		mReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				String mAccountName = intent.getExtras().getString("delete_account_name_params");
				if (mAccountName.equals(et_account.getText().toString())) {
					et_account.setText("");
					et_password.setText("");
				}
			}
		};
		registerReceiver(mReceiver, new IntentFilter("com.jalvaza.sdk.action.deleteAccount"));
	}

	private void unregisterDeleteAccountBroadcast() {
		unregisterReceiver(mReceiver);
		mReceiver = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered before super.onCreate, so the receiver exists before anything the base class
		// runs during creation; onDestroy unregisters it and drops the reference.
		registerDeleteAccountBroadcast();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		unregisterDeleteAccountBroadcast();
		super.onDestroy();
	}

	@Override
	public void initView() {
		setNoTitleView();
		setTitle(ResourceUtils.getResourceId(_this, "string", "title_login"));
		et_account = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_account"));
		et_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_password"));
		iv_select_account = (ImageView) findViewById(ResourceUtils.getResourceId(_this, "id", "iv_select_account"));
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_forget_password")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_register")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_login")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "rl_select_account")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_quick_register")).setOnClickListener(this);
		rl_account_layout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(_this, "id",
				"rl_account_layout"));
		setOnTopRightViewClick(new OnTopRightViewClickListener() {

			@Override
			public void OnClick(View view) {
				// Cancelling makes onSuccessLoad ignore a late direct-login result. The -1 goes
				// into a static field, so later instances of this screen also skip auto-login.
				mCancelLogin = true;
				mCurrentDelayTime = -1;
				dismissLoading();
				setTopLeftViewVisiable(View.GONE);
				setTopCenterViewVisiable(View.GONE);
				setTopRightViewVisiable(View.GONE);
				setContentViewVisiable(View.VISIBLE);
			}
		});
	}

	@Override
	public void initData() {
		// All four tasks report to this activity, and onSuccessLoad routes results by
		// getRequestId. The two ResetAccountTask instances are kept separate so manual and direct
		// login results reach different branches.
		mGetRandomUsernameModel = new LogoutTask();
		mGetRandomUsernameModel.setListener(this);

		mUserLoginModel = new ResetAccountTask();
		mUserLoginModel.setListener(this);

		mUserDirectLoginModel = new ResetAccountTask();
		mUserDirectLoginModel.setListener(this);

		mAutoRegisterModel = new RegisterVisitorTask();
		mAutoRegisterModel.setListener(this);

		// 选填账号密码
		UserInfo mUserInfo = AccountManager.getInstance().getLastLoginUser();
		// With no saved account the fields stay empty and mCurrentDelayTime is left untouched.
		if (mUserInfo != null) {
			String mAccountName = mUserInfo.getLastAccountName();
			String mAccountPassword = mUserInfo.getPassword();
			et_account.setText(mAccountName);
			et_password.setText(mAccountPassword);

			// 获取上次登录账号的包名
			String mLastLoginPackage = mUserInfo.getLastLoginPackage();
			// 获取当前游戏包名
			String mCurrentPackage = LewanSDK.getInstance().mContext.getApplicationContext().getPackageName();

			// 如果上次登录的包名和当前游戏包名一致，直接登录
			if (!TextUtils.isEmpty(mLastLoginPackage) && mLastLoginPackage.equals(mCurrentPackage)
					&& mCurrentDelayTime != -1) {

				// Auto-login path: the form is hidden and the account name and loading view are
				// shown. mCurrentDelayTime is then stamped with the start time so onSuccessLoad
				// can measure how long the request took.
				setContentViewVisiable(View.GONE);
				setTopLeftViewVisiable(View.VISIBLE);
				setTopCenterViewVisiable(View.VISIBLE);
				setTopRightViewVisiable(View.VISIBLE);
				setTopCenterText(mAccountName);
				showLoading();
				// 当前登录账号快速登录
				mUserDirectLoginModel.load(mAccountName, mAccountPassword);
				// 更新当前延迟登录时间
				mCurrentDelayTime = System.currentTimeMillis();
			} else {
				// A different package, or auto-login already used in this process, turns
				// auto-login off for every later instance.
				mCurrentDelayTime = -1;

			}

		}
	}

	@Override
	public void refreshData() {

	}

	@Override
	public int getLayoutId() {

		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_login_layout");
	}

	@Override
	public void onClickView(View v, int id) {
		if (id == ResourceUtils.getResourceId(_this, "id", "tv_forget_password")) {
			startActivity(new Intent(this, ForgetPasswordCheckPhoneActivity.class));
			finish();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "rl_select_account")) {
			View view = getWindow().peekDecorView();
			if (view != null) {
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// hideSoftInputFromWindow returns true when it actually closed the keyboard. In
				// that case this tap only hides the keyboard, and the account list opens on the
				// next tap.
				boolean isOpen = inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
				if (!isOpen) {
					final List<UserInfo> userInfos = AccountManager.getInstance().getLocalUserInfos();
					mCustomPopupWindow = PopupWindowHelper.createAccountPopup(this, userInfos,
							new OnMenuItemClickListener() {

								@Override
								public void onClickMenuItem(int pos) {
									mCustomPopupWindow.dismiss();
									// pos indexes the same list passed to createAccountPopup, so
									// the chosen saved account fills both fields.
									UserInfo userInfo = userInfos.get(pos);
									String username = userInfo.getLastAccountName();
									String password = userInfo.getPassword();
									et_account.setText(username);
									et_password.setText(password);
								}
							}, rl_account_layout);
					mCustomPopupWindow.showBelow(rl_account_layout);
				}
			} else {
				// With no decor view the keyboard check is skipped and the list opens at once.
				final List<UserInfo> userInfos = AccountManager.getInstance().getLocalUserInfos();
				mCustomPopupWindow = PopupWindowHelper.createAccountPopup(this, userInfos, new OnMenuItemClickListener() {

					@Override
					public void onClickMenuItem(int pos) {
						mCustomPopupWindow.dismiss();
						UserInfo userInfo = userInfos.get(pos);
						String username = userInfo.getLastAccountName();
						String password = userInfo.getPassword();
						et_account.setText(username);
						et_password.setText(password);
					}
				}, rl_account_layout);
				mCustomPopupWindow.showBelow(rl_account_layout);
			}
		} else if (id == ResourceUtils.getResourceId(_this, "id", "tv_register")) {
			startActivity(new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class));
			finish();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "tv_login")) {
			String username = et_account.getText().toString();
			String password = et_password.getText().toString();
			// The checks run in order and the first one that fails shows its toast. Password
			// length must be 6 to 20 inclusive: 5 or 21 characters is rejected, 6 or 20 passes,
			// and only then is the request sent.
			if (TextUtils.isEmpty(username)) {
				ToastUtils.showToastIfNotEmpty(getApplicationContext(),
						ResourceUtils.getResourceId(_this, "string", "input_account_empty_tip"));
				return;
			}
			if (TextUtils.isEmpty(password)) {
				ToastUtils.showToastIfNotEmpty(getApplicationContext(),
						ResourceUtils.getResourceId(_this, "string", "input_password_empty_tip"));
				return;
			}
			if (password.length() < 6 || password.length() > 20) {
				ToastUtils.showToastIfNotEmpty(getApplicationContext(),
						ResourceUtils.getResourceId(_this, "string", "input_password_length_tip"));
				return;
			}
			showLoadingDialog();
			mUserLoginModel.load(username, password);
		} else if (id == ResourceUtils.getResourceId(_this, "id", "tv_quick_register")) {
			mAutoRegisterModel.load();
			showLoadingDialog();
		}
	}

	public Handler getHandler() {

		return null;
	}

	@Override
	public void onPreLoad(int requestId) {

	}

	@Override
	public void onSuccessLoad(int requestId, Object t) {
		// The dialog is dismissed before dispatch for every request kind; a null result leaves the
		// screen as it is.
		dismissLoadingDialog();
		// 获取随机用户名成功
		if (requestId == mGetRandomUsernameModel.getRequestId()) {
			if (t != null) {
				GetRandomUserNameResponse getRandomUserNameResponse = (GetRandomUserNameResponse) t;
				String username = getRandomUserNameResponse.getData().getUsername();
				Intent intent = new Intent(this, RegisterActivity.class);
				intent.putExtra("extra_username", username);
				startActivityForResult(intent, 111);
				finish();
			}
		} else if (requestId == mUserLoginModel.getRequestId()) {// 账号登录返回结果
			// Manual login result: the typed account name is stored, the user becomes current and
			// is saved, and the token goes to the SDK callback before the screen closes.
			if (t != null) {
				RegisterResponse loginResponse = (RegisterResponse) t;
				UserInfo userInfo = loginResponse.getData();
				// 保存登录的时候的账号
				userInfo.setLastAccountName(et_account.getText().toString());
				AccountManager.getInstance().setUserInfo(userInfo);
				saveUserInfoToLocal(userInfo);
				String token = userInfo.getToken();
				if (LewanSDK.getInstance().mLoginCallback != null) {
					LewanSDK.getInstance().mLoginCallback.onSuccess(token);
				}
				finish();
			}
		} else if (requestId == mUserDirectLoginModel.getRequestId()) {// 账号直接登录返回结果

			// After a cancel or a failure the direct-login result is dropped without being saved.
			if (mCancelLogin == true) {
				return;
			}
			if (t != null) {
				RegisterResponse loginResponse = (RegisterResponse) t;
				final UserInfo userInfo = loginResponse.getData();
				// 保存登录的时候的账号
				userInfo.setLastAccountName(et_account.getText().toString());
				saveUserInfoToLocal(userInfo);
				final String token = userInfo.getToken();
				// Elapsed time since the auto-login started.
				long currentDelay = System.currentTimeMillis() - mCurrentDelayTime;
				// If mCurrentDelayTime is already -1, the user is saved but no callback fires and
				// the screen stays open.
				if (mCurrentDelayTime != -1) {
					// Example: a response after 1200 ms schedules the timer for 3000 - 1200 = 1800
					// ms, while one after 4000 ms reports at once.
					if (currentDelay < AUTO_LOGIN_DELAY_TIME) {
						final Timer timer = new Timer();
						timer.schedule(new TimerTask() {

							@Override
							public void run() {
								// Runs on the Timer's own thread. Setting the current user and
								// calling the callback are posted to the UI thread, and finish is
								// called right after posting.
								timer.cancel(); // 只跑这一次，结束计时线程
								mCurrentDelayTime = -1;
								// 如果没有取消了登录,调用登录回调
								if (mCancelLogin == false && LewanSDK.getInstance().mLoginCallback != null) {
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											AccountManager.getInstance().setUserInfo(userInfo);
											LewanSDK.getInstance().mLoginCallback.onSuccess(token);
										}
									});
									finish();
								}
							}
						}, AUTO_LOGIN_DELAY_TIME - currentDelay);
					} else {
						mCurrentDelayTime = -1;
						if (LewanSDK.getInstance().mLoginCallback != null) {
							AccountManager.getInstance().setUserInfo(userInfo);
							LewanSDK.getInstance().mLoginCallback.onSuccess(token);
						}
						finish();
					}
				}
			}
		} else if (requestId == mAutoRegisterModel.getRequestId()) { // 游客快速注册

			if (t != null) {
				RegisterResponse mRegisterResponse = (RegisterResponse) t;

				UserInfo mUserInfo = mRegisterResponse.getData();
				// 注册完毕后更新本地用户名和密码
				mUserInfo.setLastAccountName(mUserInfo.getUsername());
				AccountManager.getInstance().setUserInfo(mUserInfo);
				AccountManager.getInstance().saveUserInfoToLocal(mUserInfo);
				startActivity(new Intent(this, QuickRegisterActivity.class));
				finish();
			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String errorMsg) {
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(getApplicationContext(), errorMsg);

		// Any failure ends a pending auto-login the same way the top-right cancel does and shows
		// the form again.
		mCancelLogin = true;
		mCurrentDelayTime = -1;
		dismissLoading();
		setTopLeftViewVisiable(View.GONE);
		setTopCenterViewVisiable(View.GONE);
		setTopRightViewVisiable(View.GONE);
		setContentViewVisiable(View.VISIBLE);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		// 同失败：停止自动登录，显示登录界面
		onFailLoad(requestId, 0, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches behave the same: the first covers REQUEST_CODE_ACCOUNT_LOGIN and the
		// second any other request code that returns RESULT_OK.
		if (requestCode == REQUEST_CODE_ACCOUNT_LOGIN && resultCode == Activity.RESULT_OK) {
			if (LewanSDK.getInstance().mLoginCallback != null) {
				UserInfo userInfo = AccountManager.getInstance().getUserInfo();
				if (userInfo != null) {
					LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
				}
			}
			finish();
		} else if (resultCode == Activity.RESULT_OK) {
			if (LewanSDK.getInstance().mLoginCallback != null) {
				UserInfo userInfo = AccountManager.getInstance().getUserInfo();
				if (userInfo != null) {
					LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
				}
			}
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showRootView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		hideRootView();
	}

	/**
	 * Replaces the user's password with the form field before saving, so the stored credential is
	 * what was submitted. For direct login that is the prefilled saved password.
	 */
	private void saveUserInfoToLocal(UserInfo userInfo) {
		// 正确设置密码
		userInfo.setPassword(et_password.getText().toString());

		AccountManager.getInstance().saveUserInfoToLocal(userInfo);
	}

	/** 快速登录验证 */
	private boolean mCancelLogin = false;
	/**
	 * Static, so it is shared by every instance: 0 at first, the start timestamp during
	 * auto-login, and -1 afterwards. Auto-login needs a value other than -1 and every path that
	 * ends it sets -1, so it runs at most once per process.
	 */
	private static long mCurrentDelayTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the Activity's default back handling, so the
		// back key does not close this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
