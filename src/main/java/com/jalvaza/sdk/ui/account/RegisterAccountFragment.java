/*
 * Registers a new account from a user name and a password. Input is checked locally and then sent
 * through a BindAccountTask, whose replies come back through the RequestListener callbacks. On
 * success, the returned UserInfo becomes AccountManager's current user; it is given the typed
 * password and the auto-login flag, saved locally, and its token is passed to LewanSDK's login
 * callback before the screen closes. Going back, by the back key or by iv_back, opens
 * RegisterPhoneCheckPhoneFragmentActivity instead of returning to the previous screen.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.BindAccountTask;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;

/**
 * 账号注册页面
 */
public class RegisterAccountFragment extends BaseFragmentActivity implements RequestListener {

    private BindAccountTask mRegisterModel;
    private EditText et_account,et_password;

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_account_register_layout");
    }

    @Override
    public void initView() {
        setTitle("账号注册");
        et_account = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_account"));
        et_password = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_password"));
        findViewById(ResourceUtils.getResourceId(_this, "id", "tv_login")).setOnClickListener(this);
        // The keyboard's done action on the password field submits in the same way as the button.
        // Returning false leaves the keyboard's default handling of that action in place.
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendRegister();
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        mRegisterModel = new BindAccountTask();
        mRegisterModel.setListener(this);
        // A user name passed under RegisterActivity.EXTRA_USERNAME fills in the account field, and
        // the cursor is placed after its last character.
        String username = getIntent().getStringExtra(RegisterActivity.EXTRA_USERNAME);

        if (!TextUtils.isEmpty(username)) {
            et_account.setText(username);
            et_account.setSelection(username.length());
        }
    }

    @Override
    public void onClickView(View view, int viewId) {
        if (viewId == ResourceUtils.getResourceId(_this, "id", "tv_login")) {//注册
            sendRegister();
        } else if (viewId == ResourceUtils.getResourceId(_this, "id", "iv_back")) {//返回
            Intent intent = new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: empty name,
     * then empty password, then a password length outside 6 to 20 inclusive. For example, a
     * 5-character password is refused, while passwords of 6 or 20 characters are sent.
     */
    private void sendRegister() {
        String username = et_account.getText().toString();
        String password = et_password.getText().toString();

        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "input_account_empty_tip"));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "input_password_empty_tip"));
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "input_password_length_tip"));
        } else {
            mRegisterModel.load(username, password);
        }
    }

    @Override
    public void refreshData() {

    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onSuccessLoad(int requestId, Object response) {
        dismissLoadingDialog();
        // Only the reply to the register request is handled here; a reply with any other id just
        // dismisses the dialog.
        if (requestId == mRegisterModel.getRequestId()) {
            RegisterResponse mRegisterResponse = (RegisterResponse) response;
            ToastUtils.showToastNotEmpty(this, mRegisterResponse.getMessage());
            UserInfo userInfo = mRegisterResponse.getData();
            AccountManager.getInstance().setUserInfo(userInfo);
            // The saved password is read back from et_password when the reply arrives, not taken
            // from the response.
            String password = et_password.getText().toString();
            userInfo.setLastAccountName(userInfo.getUsername());
            userInfo.setPassword(password);
            userInfo.setIs_auto_login(true);
            // The last account name, password and auto-login flag are set before saving so that
            // the stored record carries them. QuickRegisterActivity shows the last account name
            // and password taken from AccountManager's user info.
            AccountManager.getInstance().saveUserInfoToLocal(userInfo);
            if (LewanSDK.getInstance().mLoginCallback != null && userInfo != null){
                LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
            }
            finish();
        }
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String tips) {
        dismissLoadingDialog();
        ToastUtils.showToastNotEmpty(this, tips);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        dismissLoadingDialog();
    }

    @Override
    public void onPreLoad(int requestId) {
        showLoadingDialog();
    }

    /**
     * A back press on ACTION_DOWN goes to the same screen as iv_back and consumes the event; every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(this, RegisterPhoneCheckPhoneFragmentActivity.class);
            startActivity(intent);
            finish();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }

    }
}
