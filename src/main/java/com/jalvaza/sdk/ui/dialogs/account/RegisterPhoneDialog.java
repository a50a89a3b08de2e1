/*
 * Runs phone registration for a number supplied through setPhoneNum. The form has an SMS code
 * field, a password field whose visibility a checkbox toggles, and a resend label locked by a
 * one-second Timer countdown. initData creates two request tasks that both report to this dialog
 * as their RequestListener, and onSuccessLoad tells their replies apart by request id. The resend
 * label, the tv_login view and the keyboard Done key each run local checks before any request is
 * sent. A successful registration stores the returned user, resets push settings, passes the token
 * to the SDK login callback and closes the dialog.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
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
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.request.account.ChangePasswordTask;
import com.jalvaza.sdk.request.account.RegisterWithTokenTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.account.SettingDialog;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.PhoneNumberValidator;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterPhoneDialog extends BaseRechargeDialog implements View.OnClickListener, RequestListener {


    public static final String EXTRA_PHONE_NUM = "extra_phone_num"; //手机号码
    //重新发送短信需要等待的时间
    private static final int GET_SMS_CODE_AGAIN_TIME = 60;

    private EditText et_sms_code; //短信验证码
    private TextView tv_get_sms_code; //获取短信验证码
    private EditText et_password; //密码

    /**
     * Timer and task are replaced on every countdown start; changeReSmsState cancels the old pair
     * first, so two countdowns never decrement getSmsTime at once.
     */
    private Timer mTimer;
    private TimerTask timerTask = null;
    //重新发送短信验证码时间
    private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;

    /**
     * Both tasks are built in initData; each one's getRequestId is what onSuccessLoad compares to
     * route a reply.
     */
    private ChangePasswordTask mGetSmsCodeModel;
    private RegisterWithTokenTask mPhoneRegisterModel; //手机注册

    /**
     * Must be set before the user acts; both sendRegister and sendSmsCodeRequest refuse an empty
     * or invalid number with a toast instead of sending.
     */
    private String mPhoneNumber; //手机号码

    private CheckBox cbPassowrd;

    /**
     * Stores the number as given; it is checked only when a request is about to go out.
     */
    public void setPhoneNum(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Override
    protected int getLayoutId() {
        // Resources are found by name through ResourceUtils at runtime, so every layout, id,
        // string and drawable name in this class must match an existing resource exactly.
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_phone_register_layout");
    }

    public RegisterPhoneDialog(Activity context) {
        super(context);

    }

    @Override
    protected void initView() {
        setTitle("手机注册");
        setFooterVisible(View.GONE);
        et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(mContext, "id", "et_sms_code"));
        tv_get_sms_code = (TextView) findViewById(ResourceUtils.getResourceId(mContext, "id", "tv_get_sms_code"));
        et_password = (EditText) findViewById(ResourceUtils.getResourceId(mContext, "id", "et_password"));
        // The dialog is the click listener for both buttons; onClick tells them apart by resolved
        // id.
        tv_get_sms_code.setOnClickListener(RegisterPhoneDialog.this);
        cbPassowrd = (CheckBox) findView("cb_passowrd");
        cbPassowrd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Changing the input type moves the cursor, so both branches put it back at the
                // end of the text; an empty field is skipped because there is nothing to move
                // past.
                if (isChecked) {
                    cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable",
                            "jalvaza_lewan_sdk_eye_open_selector"));
                    et_password
                            .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    String mPasswordStr = et_password.getText().toString();
                    if (!TextUtils.isEmpty(mPasswordStr)) {
                        et_password.setSelection(mPasswordStr.length());
                    }
                } else {
                    cbPassowrd.setBackgroundResource(ResourceUtils.getResourceId(mContext, "drawable",
                            "jalvaza_lewan_sdk_eye_close_selector"));
                    et_password
                            .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    String mPasswordStr = et_password.getText().toString();
                    if (!TextUtils.isEmpty(mPasswordStr)) {
                        et_password.setSelection(mPasswordStr.length());
                    }
                }

            }
        });
        // tv_login submits the form; it runs the same checks as the Done key.
        findViewById(ResourceUtils.getResourceId(mContext, "id", "tv_login")).setOnClickListener(this);
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits. Returning false lets the editor's default handling
                // still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendRegister();
                }
                return false;
            }
        });
        // The countdown starts as soon as the view is built, so the resend label is locked for the
        // first minute the dialog is open.
        changeReSmsState();
    }

    /**
     * 改变按钮状态等待
     */
    private void changeReSmsState() {
        // A cancelled java.util.Timer cannot schedule new tasks, so the old one is cancelled and a
        // new Timer is always created.
        if (timerTask != null) {
            timerTask.cancel();
            mTimer.cancel();
        }
        mTimer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so every view change is posted to the
                // UI thread.
                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        tv_get_sms_code.setText(mContext.getResources()
                                .getString(
                                        ResourceUtils
                                                .getResourceId(mContext, "string", "wo_pay_get_sms_code_again"),
                                        getSmsTime));
                        tv_get_sms_code.setTextColor(mContext.getResources()
                                .getColor(
                                        ResourceUtils
                                                .getResourceId(mContext, "color", "login_hint_color")));
                        tv_get_sms_code.setBackgroundResource(ResourceUtils
                                .getResourceId(mContext, "drawable",
                                        "jalvaza_lewan_sdk_btn_white_press"));
                        // Each tick shows the value first and then decrements. The first tick, at
                        // delay 0, shows 60. The tick that finds 0 shows 0, then cancels the
                        // timer, resets the counter to 60 and restores the clickable blue get-code
                        // label.
                        if (getSmsTime != 0) {
                            getSmsTime--;
                        } else {
                            mTimer.cancel();
                            getSmsTime = GET_SMS_CODE_AGAIN_TIME;
                            tv_get_sms_code.setClickable(true);
                            tv_get_sms_code
                                    .setText(ResourceUtils.getResourceId(mContext, "string", "forget_password_get_sms_code"));
                            tv_get_sms_code.setBackgroundResource(ResourceUtils
                                    .getResourceId(mContext, "drawable",
                                            "jalvaza_lewan_sdk_btn_blue_selector"));
                            tv_get_sms_code.setTextColor(mContext.getResources()
                                    .getColor(
                                            ResourceUtils
                                                    .getResourceId(mContext, "color", "white")));
                        }

                    }
                });

            }
        };

        mTimer.schedule(timerTask, 0, 1000);
        // The label is locked right after scheduling; only the zero tick unlocks it again.
        tv_get_sms_code.setClickable(false);

    }

    @Override
    public void dismiss() {
        // Cancelling here stops ticks that would keep posting text and colour changes to the views
        // of a closed dialog.
        super.dismiss();
        // 关闭时停掉倒计时
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void sendRegister() {
        String pSmsCode = et_sms_code.getText().toString();
        String pPwd = et_password.getText().toString();
        // Checks run in order and stop at the first failure, each with its own toast: empty phone,
        // invalid phone, empty password, password length outside 6 to 20, then empty SMS code. For
        // example, 5 or 21 characters are refused, and 6 or 20 are accepted.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_phone_empty_tip"));
        } else if (!PhoneNumberValidator.isValid(mPhoneNumber)) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_phone_right_tip"));
        } else if (TextUtils.isEmpty(pPwd)) {
            ToastUtils.showToast(mContext,
                    ResourceUtils.getResourceId(mContext, "string", "input_password_empty_tip"));
        } else if (pPwd.length() < 6
                || pPwd.length() > 20) {
            ToastUtils
                    .showToast(mContext,
                            ResourceUtils.getResourceId(mContext, "string", "input_password_length_tip"));
        } else if (TextUtils.isEmpty(pSmsCode)) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_sms_code_empty_tip"));
        } else {
            // Only after every check passes does the register task get the number, code and
            // password.
            mPhoneRegisterModel.load(mPhoneNumber, pSmsCode, pPwd);
        }
    }

    /**
     * 重新获取短信验证码
     */
    private void sendSmsCodeRequest() {
        // Uses the same two phone checks as sendRegister; a failure here leaves the countdown
        // untouched.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_phone_empty_tip"));
        } else if (!PhoneNumberValidator.isValid(mPhoneNumber)) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "input_phone_right_tip"));
        } else {
            // The countdown restarts before the request is sent, so the label stays locked while
            // the request is pending and after it fails.
            changeReSmsState();
            mGetSmsCodeModel.load("1", mPhoneNumber);
        }
    }

    @Override
    protected void initData() {
        // Both tasks share this dialog as their listener, so each callback below must check which
        // task a request id belongs to.
        mGetSmsCodeModel = new ChangePasswordTask();
        mGetSmsCodeModel.setListener(this);
        mPhoneRegisterModel = new RegisterWithTokenTask();
        mPhoneRegisterModel.setListener(this);
    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int requestId) {
        // Every request from either task shows the loading dialog; each of the three completion
        // callbacks hides it again.
        showLoadingDialog();
    }

    @Override
    public void onSuccessLoad(int requestId, Object result) {
        dismissLoadingDialog();
        // A reply from the code request only shows a confirmation toast.
        if (requestId == mGetSmsCodeModel.getRequestId()) {
            ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext, "string", "register_sended_sms_code"));
        } else if (requestId == mPhoneRegisterModel.getRequestId()) {
            //注册成功进来显示spirit菜单
            PrefsUtils.putBoolean(mContext, "key_show_float", true);
            // On registration success the floating-menu preference is set to true before the menu
            // is shown.
            LewanSDK.getInstance().showSpiritMenu();
            RegisterResponse mUserRegisterResponse = (RegisterResponse) result;
            ToastUtils.showToastNotEmpty(mContext,
                    mUserRegisterResponse.getMessage());
            UserInfo tempUserInfo = mUserRegisterResponse.getData();
            AccountManager.getInstance().setUserInfo(tempUserInfo);
            // The typed password is attached to the returned user, and its mobile number becomes
            // the last account name, before the user is saved locally.
            tempUserInfo.setPassword(et_password.getText().toString());
            tempUserInfo.setLastAccountName(tempUserInfo.getMobile());
            AccountManager.getInstance().saveUserInfoToLocal(tempUserInfo);
            // Push is switched off and then on, in that order, before the push preference is
            // stored as true.
            SettingDialog.onTogglePushMsg(mContext, false);
            SettingDialog.onTogglePushMsg(mContext, true);
            PrefsUtils.putBoolean(mContext, "key_push_msg", true);
            // The new token goes through the SDK's login callback when one is set, so the host
            // receives it the same way as from a login.
            if (LewanSDK.getInstance().mLoginCallback != null && tempUserInfo != null) {
                LewanSDK.getInstance().mLoginCallback.onSuccess(tempUserInfo.getToken());
            }
            // dismiss also cancels the countdown timer.
            this.dismiss();
        }
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String message) {
        // The form stays open after a failure so the user can retry; the server message is shown
        // through showToastNotEmpty.
        dismissLoadingDialog();
        ToastUtils.showToastNotEmpty(mContext, message);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        // An exception only hides the loading dialog; the user sees no message.
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are resolved by name at click time, using the same names as the lookups in initView.
        if (id == ResourceUtils.getResourceId(mContext, "id", "tv_get_sms_code")) {
            sendSmsCodeRequest();

        } else if (id == ResourceUtils.getResourceId(mContext, "id", "tv_login")) {
            sendRegister();
        }
    }


}
