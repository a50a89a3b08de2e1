/*
 * Shows a login form, checks the input locally, sends the account and password to the login API
 * and, on success, makes the returned user the current and locally saved account before notifying
 * the SDK login callback and closing. Each time the window attaches, it fills the fields from the
 * last logged-in user and registers a receiver that clears them if that account is deleted
 * elsewhere; detaching unregisters it, so there is one registration per attach. A popup of locally
 * saved users can refill both fields. Forget-password and quick-register replace this dialog with
 * another one, passing a fresh UserLoginDialog as the page to go back to.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.account.GetRandomUserNameResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.account.RegisterPhoneCheckPhoneFragmentActivity;
import com.jalvaza.sdk.ui.account.SettingDialog;
import com.jalvaza.sdk.ui.dialogs.NewUIBaseRechargeDialog;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;

import java.util.List;

/**
 * One onClick serves every clickable view wired in initView; branches are told apart by resolving
 * each view id from its resource name at click time.
 */
public class UserLoginDialog extends NewUIBaseRechargeDialog implements View.OnClickListener {

    private static final long AUTO_LOGIN_DELAY_TIME = 3000;
    private boolean mCancelLogin = false;

    private AnchoredPopupWindow mCustomPopupWindow;
    private EditText et_account;
    private EditText et_password;
    private ImageView iv_select_account;
    public static final int REQUEST_CODE_ACCOUNT_LOGIN = 0x0011;
    /**
     * Kept so unregisterDeleteAccountBroadcast can pass the same instance it registered; it is
     * nulled afterwards.
     */
    private BroadcastReceiver mReceiver;
    private static long mCurrentDelayTime = 0;
    /**
     * Kept as an Activity rather than a plain Context because the popup helper, startActivity and
     * finish all need one.
     */
    private Activity mActivity;
    private CheckBox cbPassowrd;
    /**
     * Anchor view for the saved-account popup, both for positioning and as the argument to the
     * popup helper.
     */
    private RelativeLayout rl_account_layout;

    public UserLoginDialog(Activity context) {
        super(context);
        this.mActivity = context;
    }



    /**
     * 将用户信息存入本地
     *
     * @param userInfo UserInfo
     */
    private void saveUserInfoToLocal(final UserInfo userInfo) {
        // Copies the password still in the field into the server's UserInfo before it is
        // persisted, so the account popup and the next prefill can restore it; this relies on the
        // field not yet being cleared.
        userInfo.setPassword(et_password.getText().toString());
        AccountManager.getInstance().saveUserInfoToLocal(userInfo);
    }

    /**
     * 注册删除账号广播监听
     */
    public void registerDeleteAccountBroadcast() {
        // Clears both fields only when the deleted name equals the account currently typed;
        // deleting "abc" while "abc" is shown empties them, and any other name is ignored.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras();
                String value = bundle.getString("delete_account_name_params");
                if (value.equals(et_account.getText().toString())) {
                    et_account.setText("");
                    et_password.setText("");
                }
            }
        };
        // Registered on getContext() for the deleteAccount action; onAttachedToWindow calls this
        // and onDetachedFromWindow undoes it.
        getContext().registerReceiver(mReceiver, new IntentFilter(
                "com.jalvaza.sdk.action.deleteAccount"));
    }

    /**
     * 注销删除账号广播监听
     */
    public void unregisterDeleteAccountBroadcast() {
        // Needs a matching earlier registration, because Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        getContext().unregisterReceiver(mReceiver);
        mReceiver = null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResolver.getLayoutId(getContext(), R.layout.jalvaza_lewan_sdk_dialog_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        setWrapHeight(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setFooterVisible(View.GONE);
        // Views are looked up by resource name strings; a renamed id in the layout would return a
        // view that does not match here.
        et_account = (EditText) findView("et_account");
        cbPassowrd = (CheckBox) findView("cb_passowrd");
        et_password = (EditText) findView("et_password");
        iv_select_account = (ImageView) findView("iv_select_account");
        View tv_forget_password = findView("tv_forget_password");
        View tv_login = findView("tv_login");
        View rl_select_account = findView("rl_select_account");
        View tvQuickRegister = findView("tv_quick_register");
        tv_forget_password.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        rl_select_account.setOnClickListener(this);
        tvQuickRegister.setOnClickListener(this);

        // Checking the box shows the password in plain text, and unchecking masks it again; both
        // input types keep TYPE_CLASS_TEXT and only change the variation.
        cbPassowrd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示密码
                    cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable",
                            "jalvaza_lewan_sdk_eye_open_selector"));
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    String pwd = et_password.getText().toString();
                    // Puts the caret back at the end of the existing text after the input type
                    // changes; an empty field is skipped since there is nothing to move past.
                    if (!TextUtils.isEmpty(pwd)) {
                        et_password.setSelection(pwd.length());
                    }
                } else {
                    // 隐藏密码
                    cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable",
                            "jalvaza_lewan_sdk_eye_close_selector"));
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    String pwd = et_password.getText().toString();
                    if (!TextUtils.isEmpty(pwd)) {
                        et_password.setSelection(pwd.length());
                    }
                }
            }
        });


        rl_account_layout = (RelativeLayout) findView("rl_account_layout");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getResourceId(getContext(), "id", "tv_forget_password")) {
            // The forget-password dialog gets a new UserLoginDialog as its back page rather than
            // this one, because this instance is dismissed right after.
            ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog(mActivity);
            UserLoginDialog loginDialog = new UserLoginDialog(mContext);
            forgetPasswordDialog.setBeforePage(loginDialog);
            forgetPasswordDialog.show();
            dismiss();

        } else if (id == ResourceUtils.getResourceId(mActivity, "id", "rl_select_account")) {

            // peekDecorView does not create the decor view, so it can be null; in that case the
            // keyboard check is skipped and the popup is shown centered.
            View mView = getWindow().peekDecorView();
            List<UserInfo> userInfos;
            if (null != mView) {
                InputMethodManager imm = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // 只有软键盘原本未显示时才弹出账号列表
                if (!imm.hideSoftInputFromWindow(mView.getWindowToken(), 0)) {
                    // hideSoftInputFromWindow returns true when it actually closed the keyboard,
                    // so a tap while typing only hides the keyboard and a second tap opens the
                    // list.
                    userInfos = AccountManager.getInstance().getLocalUserInfos();
                    mCustomPopupWindow = PopupWindowHelper.createAccountPopupForActivity(mActivity,
                            userInfos, new PopupWindowHelper.OnMenuItemClickListener() {

                                @Override
                                public void onClickMenuItem(int position) {
                                    mCustomPopupWindow.dismiss();
                                    // The position indexes the same list that was given to the
                                    // popup, and both fields are filled from the last account name
                                    // and the saved password.
                                    UserInfo temp = userInfos.get(position);
                                    String account = temp.getLastAccountName();
                                    String pwd = temp.getPassword();
                                    et_account.setText(account);
                                    et_password.setText(pwd);
                                }
                            }, rl_account_layout);
                    mCustomPopupWindow.showBelow(rl_account_layout);
                }
            } else {
                userInfos = AccountManager.getInstance().getLocalUserInfos();
                mCustomPopupWindow = PopupWindowHelper.createAccountPopupForActivity(mActivity,
                        userInfos, new PopupWindowHelper.OnMenuItemClickListener() {

                            @Override
                            public void onClickMenuItem(int position) {
                                mCustomPopupWindow.dismiss();
                                UserInfo temp = userInfos.get(position);
                                String account = temp.getLastAccountName();
                                String pwd = temp.getPassword();
                                et_account.setText(account);
                                et_password.setText(pwd);
                            }
                        }, rl_account_layout);
                // Same list and handler as the branch above, but centered instead of anchored
                // below the account row.
                mCustomPopupWindow.showCentered(rl_account_layout);
            }
        } else if (id == ResourceUtils.getResourceId(mActivity, "id", "tv_register")) {
            // Opens phone registration and finishes the host activity, which also ends this
            // dialog's owner.
            Intent intent = new Intent(mActivity, RegisterPhoneCheckPhoneFragmentActivity.class);
            mActivity.startActivity(intent);
            mActivity.finish();
        } else if (id == ResourceUtils.getResourceId(mActivity, "id", "tv_login")) {

            // 执行登录逻辑
            String account = et_account.getText().toString();
            String password = et_password.getText().toString();

            // 账号不能为空
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToastIfNotEmpty(mActivity.getApplicationContext(), ResourceUtils.getResourceId(mActivity, "string", "input_account_empty_tip"));
                return;
            }

            // 密码不能为空
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToastIfNotEmpty(mActivity.getApplicationContext(), ResourceUtils.getResourceId(mActivity, "string", "input_password_empty_tip"));
                return;
            }

            // The length check runs only after both emptiness checks pass, so an empty account is
            // reported first; 5 characters is rejected, 6 and 20 are accepted, 21 is rejected.
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showToastIfNotEmpty(mActivity.getApplicationContext(), ResourceUtils.getResourceId(mActivity, "string", "input_password_length_tip"));
                return;
            }

            // 调用登录接口
            showLoadingDialog();
            // The loading dialog shown just before is dismissed in both onSuccess and onFailed.
            ApiRequests.AccountApi.login(account, password, new ResponseCallback<RegisterResponse>() {
                @Override
                public void onSuccess(RegisterResponse data) {
                    UserInfo userInfo = data.getData();
                    // The stored account name is whatever is in the field when the response
                    // arrives, not a value from the response.
                    userInfo.setLastAccountName(UserLoginDialog.this.et_account.getText().toString());
                    // The user becomes current before it is saved, and the token passed to the
                    // login callback is read from this same object.
                    AccountManager.getInstance().setUserInfo(userInfo);
                    // 将用户信息存入本地
                    saveUserInfoToLocal(userInfo);
                    String token = userInfo.getToken();
                    // 登陆成功，打开消息推送入口
                    SettingDialog.onTogglePushMsg(mContext, true);
                    // 登陆成功之后，自动展示在浮窗上
                    PrefsUtils.putBoolean(mContext, "key_show_float", Boolean.TRUE);
                    // 显示浮球菜单
                    LewanSDK.getInstance().showSpiritMenu();
                    // The SDK callback is optional, so a missing one only skips the notification
                    // and the rest of the success steps still run.
                    if (LewanSDK.getInstance().mLoginCallback != null) {
                        LewanSDK.getInstance().mLoginCallback.onSuccess(token);
                    }
                    // The loading dialog is closed before this dialog so it does not outlive its
                    // owner.
                    dismissLoadingDialog();
                    dismiss();
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    // On failure only the callback and the loading dialog are handled; the form
                    // stays open with its input for another try.
                    if (LewanSDK.getInstance().mLoginCallback != null) {
                        LewanSDK.getInstance().mLoginCallback.onFail();
                    }
                    dismissLoadingDialog();
                }
            });


        } else if (id == ResourceUtils.getResourceId(mActivity, "id", "tv_quick_register")) {
            // Quick register first fetches a random user name and only opens RegisterDialog once
            // it arrives; on failure the login form stays.
            showLoadingDialog();
            ApiRequests.AccountApi.fetchRandomUserName(new ResponseCallback<GetRandomUserNameResponse>() {
                @Override
                public void onSuccess(GetRandomUserNameResponse data) {
                    String username = data.getData().getUsername();
                    RegisterDialog registerDialog = new RegisterDialog(mActivity);
                    registerDialog.setRandomUserName(username);
                    // Like forget-password, the register dialog's back page is a new login dialog
                    // because this one is dismissed below.
                    registerDialog.setBeforePage(new UserLoginDialog(mContext));
                    registerDialog.show();
                    dismissLoadingDialog();
                    dismiss();
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on every attach, and onDetachedFromWindow releases it, so repeated
        // show and dismiss cycles stay balanced.
        registerDeleteAccountBroadcast();
        // 登录框显示的时候，默认显示本地上一次登陆的用户名和密码等
        UserInfo userInfo = AccountManager.getInstance().getLastLoginUser();
        // A null user means no earlier login, so the fields keep whatever they already hold.
        if (null != userInfo) {
            String account = userInfo.getLastAccountName();
            String password = userInfo.getPassword();
            et_account.setText(account);
            et_password.setText(password);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before calling super so the receiver cannot clear fields on a detached
        // window.
        unregisterDeleteAccountBroadcast();
        super.onDetachedFromWindow();
    }

}
