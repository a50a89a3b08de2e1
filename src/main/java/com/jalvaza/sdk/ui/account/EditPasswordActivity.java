/*
 * Lets a signed-in user change their password from a dialog-styled screen. initView binds the
 * three password fields and the title bar's popup menu. initData creates the request task with
 * this activity as its listener. A submit click checks the fields and then calls load. The task
 * reports back through onPreLoad and then one of the success, failure or exception callbacks, and
 * each of those dismisses the loading dialog shown at the start.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.BindPhoneTask;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;

public class EditPasswordActivity extends BaseFragmentActivity implements RequestListener{

	private EditText et_old_password;
	private EditText et_new_password;
	private EditText et_re_password;
	private TextView tv_game_name;
	private TextView tv_account_name;
	private TextView tv_bind_phone;

	/**
	 * Task that sends the password change; onSuccessLoad compares the callback's action against
	 * this task's getRequestId.
	 */
	private BindPhoneTask mEditPasswordModel;
	/**
	 * Menu shown under the title bar's right view; clicking any of its items closes the screen.
	 */
	private AnchoredPopupWindow mMenuPopupWindow;

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout" , "jalvaza_lewan_sdk_edit_password_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();

		setTitle(ResourceUtils.getResourceId(_this, "string" , "title_edit_password"));

		//右侧菜单
		mMenuPopupWindow = PopupWindowHelper.createMenuPopup(this, new PopupWindowHelper.OnMenuItemClickListener() {
			@Override
			public void onClickMenuItem(int position) {
				// Every position is handled the same way, so whichever item is chosen, the menu
				// closes the screen.
				finish();
			}
		}, rl_title_right);

		// The right view's click toggles mMenuPopupWindow, so the popup has to exist before this
		// listener can fire.
		setOnRightViewClick(onRightViewClickListener);
		setRightView(ResourceUtils.getResourceId(_this, "drawable" , "jalvaza_lewan_sdk_pop_menu_selector"));

		et_old_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_old_password"));
		et_new_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_new_password"));
		et_re_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id" , "et_re_password"));

		// Both buttons reach onClickView because this activity is their click listener.
		findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_submit")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_return_back")).setOnClickListener(this);

		tv_game_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_game_name"));
		tv_account_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_account_name"));
		tv_bind_phone = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id" , "tv_bind_phone"));

	}

	@Override
	public void initData() {
		mEditPasswordModel = new BindPhoneTask();
		// The listener is registered before any load, so the pre-load and result callbacks reach
		// this activity.
		mEditPasswordModel.setListener(this);
	}

	@Override
	public void onClickView(View v, int viewId) {
		// View ids are looked up by resource name on each click and compared here rather than kept
		// as constants.
		if(viewId == ResourceUtils.getResourceId(_this, "id","tv_submit")) {
			String oldPassword = et_old_password.getText().toString();
			String newPassword = et_new_password.getText().toString();
			String rePassword = et_re_password.getText().toString();
			// Checks run in a fixed order: empty old, empty new, empty repeat, then match. The
			// first failure shows its tip and returns, so one click gives at most one toast.
			if(TextUtils.isEmpty(oldPassword)) {
				ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string","edit_input_old_password_empty_tip"));
				return;
			}
			if(TextUtils.isEmpty(newPassword)) {
				ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string","edit_input_new_password_empty_tip"));
				return;
			}
			if(TextUtils.isEmpty(rePassword)) {
				ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string","edit_input_renew_password_empty_tip"));
				return;
			}
			
			// The comparison is exact and case-sensitive, so "abc123" and "ABC123" fail here; this
			// screen applies no length rule.
			if(!newPassword.equals(rePassword)) {
				ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string","jalvaza_lewan_sdk_edit_password_not_right"));
				return;
			} else {
				// Only the old and new passwords go to the task; the repeated one is used solely
				// for the local match.
				this.mEditPasswordModel.load(oldPassword, newPassword);
			}

		} else  if (viewId == ResourceUtils.getResourceId(_this, "id","iv_content_close") 
				|| viewId == ResourceUtils.getResourceId(_this, "id","tv_return_back")) {
			// Closing or going back opens PayManagerActivity and then finishes, rather than
			// returning to whatever screen launched this one.
			Intent mIntent = new Intent(_this, PayManagerActivity.class);
			_this.startActivity(mIntent);
			finish();
		}
	}

	private OnRightViewClickListener onRightViewClickListener = new OnRightViewClickListener() {
		@Override
		public void OnClick(View v) {
			// A second tap on the right view hides the open popup instead of showing it again.
			if (mMenuPopupWindow.isShowing()) {
				mMenuPopupWindow.dismissIfShowing();
			} else {
				mMenuPopupWindow.showBelow(v);
			}
		}
	};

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
		// A null result or one for another request id is ignored, though the loading dialog has
		// already been dismissed.
		if (result != null && action == this.mEditPasswordModel.getRequestId()) {
			RegisterResponse response = (RegisterResponse) result;
			final UserInfo userInfo = response.getData();
			// The returned user info is stored, then given the new password from the field before
			// the local save, so the saved record holds what the user just typed.
			AccountManager.getInstance().setUserInfo(userInfo);

			userInfo.setPassword(et_new_password.getText().toString());
			AccountManager.getInstance().saveUserInfoToLocal(userInfo);

			// The dialog's single button closes this screen; that is the only follow-up on
			// success.
			DialogUtils.createMessageDialog(_this, getString(ResourceUtils.getResourceId(_this, "string", "dialog_titile_kindly_reminder")), 
					getString(ResourceUtils.getResourceId(_this, "string", "edit_password_edit_success")), 
					ResourceUtils.getResourceId(_this, "string", "edit_password_back_to_recharge"), new DialogUtils.ButtonClickListener(){
				@Override
				public void onClick(View v) {
					finish();
				}
			}).show();
		}
	}

	@Override
	public void onFailLoad(int action, int statusCode, String errorInfo) {
		dismissLoadingDialog();
		// The server's errorInfo is shown and statusCode is not used.
		ToastUtils.showToastNotEmpty(this, errorInfo);
	}

	@Override
	public void onExceptionLoad(int action, Exception e) {
		dismissLoadingDialog();
		// An exception shows a generic error tip, not the exception text.
		ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}

	@Override
	public void refreshData() {

	}

	
}
