/*
 * Shows the outcome of a recharge order and the actions that follow from it. initData reads the
 * PayResult and pay type from the launching intent, fills the page record and calls refreshResult,
 * which sets the status texts and chooses the visible buttons from the result code and whether the
 * user has a bound mobile number. While the activity is in the foreground, a broadcast receiver
 * listens for pay-result notifications. When one names this order, it replaces the stored result
 * code and the screen is redrawn. Button clicks then report exit to the charge callback, open
 * another account screen, or simply close.
 */
package com.jalvaza.sdk.ui.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.ui.account.AccountManagerActivity;
import com.jalvaza.sdk.ui.account.CustomerServiceActivity;
import com.jalvaza.sdk.ui.account.PayManagerActivity;

public class RechargeResultActivity extends BaseFragmentActivity {
    /**
     * Intent extra keys: EXTRA_OBJECT must hold a PayResult and EXTRA_TYPE an int pay type, and
     * initData reads both once.
     */
    public static final String EXTRA_OBJECT = "extra_object";
    public static final String EXTRA_TYPE = "extra_type";

    private TextView tv_recharge_result; // 充值状态
    private TextView tv_recharge_status;

    // 按钮
    private TextView tv_left_button;
    private TextView tv_right_button;
    private TextView tv_single_button;

    private TextView tv_game_name;
    private TextView tv_account_name;
    private TextView tv_bind_phone;

    /**
     * Amount is taken from the current PayResult on every refresh and used as the format argument
     * of the success tip.
     */
    private String mAmount;
    private int mPayType;

    private PayResult mPayResult;

    /**
     * Receiver for the current resume period; it is created in registerRechargeBroadcast and
     * cleared on pause, so a fresh instance is built every time the activity resumes.
     */
    private BroadcastReceiver mReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits result updates to the time the
        // screen is visible; a notification sent while paused is not received by this activity.
        registerRechargeBroadcast();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterRechargeBroadcast();
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_recharge_result_layout");
    }

    @Override
    public void initView() {
        setNoTitleView();
        showCloseDialogMode();
        setTitle(ResourceUtils.getResourceId(_this, "string", "title_recharge_result"));

        tv_recharge_result = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_recharge_result"));
        tv_recharge_status = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_recharge_status"));

        tv_left_button = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_left_button"));
        tv_right_button = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_right_button"));
        tv_single_button = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_single_button"));

        // All three buttons share this activity as listener, and onClickView tells them apart by
        // resource id; refreshResult later decides which of them are visible.
        tv_left_button.setOnClickListener(this);
        tv_right_button.setOnClickListener(this);
        tv_single_button.setOnClickListener(this);

        tv_game_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_game_name"));
        tv_account_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_name"));
        tv_bind_phone = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bind_phone"));

        findViewById(ResourceUtils.getResourceId(_this, "id", "tv_pay_manager_recharge_result")).setOnClickListener(this);
        findViewById(ResourceUtils.getResourceId(_this, "id", "tv_contact_service_recharge_result")).setOnClickListener(this);
    }

    @Override
    public void initData() {
        record(); // 记录一次用户操作行为
        // getExtras() and the EXTRA_OBJECT value must be present here, since the PayResult is cast
        // and then dereferenced for its order id without a null check.
        mPayResult = (PayResult) getIntent().getExtras().get(EXTRA_OBJECT);
        mPayType = getIntent().getExtras().getInt(EXTRA_TYPE);
        //--------------记录行为--------
        mPageInfo.setType(mPayType);
        // The page record gets the pay type, a fixed step value and the order id, so later uploads
        // can be tied to this order.
        mPageInfo.setStep(1001);
        mPageInfo.setOrder_id(mPayResult.getOrderId());
        //------------------------
        refreshResult(mPayResult);
    }

    private void refreshResult(PayResult payResult) {
        // The code is read from mPayResult, the field the receiver updates in place, so every
        // redraw reflects the latest notified status.
        int resultCode = mPayResult.getResultCode();

        mAmount = mPayResult.getAmount();

        // A user counts as having a phone when the account's mobile string is neither null nor
        // empty; only then do the success and pending branches collapse the two buttons into the
        // single one.
        boolean hasPhone = false;
        String mobile = AccountManager.getInstance().getUserInfo().getMobile();

        if (!TextUtils.isEmpty(mobile)) {
            hasPhone = true;
        }

        // Example: a code of 1 with a mobile set shows only tv_single_button, while without a
        // mobile the left and right buttons stay as laid out. Any code other than 1 or 3, such as
        // 0 or 2, falls to the failure branch.
        if (resultCode == 1) { // 成功
            String result_tip = getString(ResourceUtils.getResourceId(_this, "string", "recharge_notification_order_success_tip"), mAmount);
            tv_recharge_result.setText(result_tip);
            tv_recharge_status.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_pay_success")));

            // 有绑定手机号码 只显示关闭按钮即可
            if (hasPhone) {
                tv_left_button.setVisibility(View.GONE);
                tv_right_button.setVisibility(View.GONE);
                tv_single_button.setVisibility(View.VISIBLE);
            }
            // Notifies the SDK of success every time this branch runs, including when a later
            // broadcast turns a pending result into a success.
            LewanSDK.getInstance().paySuccess();
        } else if (resultCode == 3) { // 处理中
            tv_recharge_result.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_notification_order_wait_tip")));
            tv_recharge_status.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_status_wait")));

            // 有绑定手机号码 只显示关闭按钮即可
            if (hasPhone) {
                tv_left_button.setVisibility(View.GONE);
                tv_right_button.setVisibility(View.GONE);
                tv_single_button.setVisibility(View.VISIBLE);
            }
        } else { // 失败
            tv_recharge_status.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_status_fail")));
            tv_recharge_result.setText(getString(ResourceUtils.getResourceId(_this, "string", "recharge_notification_order_fail_tip")));
            // Only the failure branch relabels the left and right buttons, so onClickView treats
            // left as back-to-recharge and right as return-to-game when isSuccess is false.
            tv_left_button.setText(ResourceUtils.getResourceId(_this, "string", "recharge_back_to_recharge"));
            tv_right_button.setText(ResourceUtils.getResourceId(_this, "string", "recharge_return_to_game"));
        }
    }

    @Override
    public void onClickView(View v, int resId) {
        // Success is re-read on each click, so a status changed by a broadcast after the screen
        // opened decides the action.
        boolean isSuccess = mPayResult.getResultCode() == 1;
        if (resId == ResourceUtils.getResourceId(_this, "id", "tv_left_button")) {
            // 失败 返回充值  充值成功返回游戏
            if (isSuccess) {
                // onExit fires only when a charge callback is registered; on success the left
                // button also uploads the page data for this order before the screen closes.
                if (LewanSDK.getInstance().mChargeCallback != null) {
                    LewanSDK.getInstance().mChargeCallback.onExit();
                }
                //---------------记录&上传数据-----
                StaticsDataService.uploadPages(mPayResult.getOrderId());
                //----------------------------
                finish();
            } else {
                // On failure the left button only closes this screen, without telling the
                // callback.
                finish();
            }

        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_right_button")) {
            // On success the right button opens the account manager before closing; on failure it
            // reports exit through the callback.
            if (isSuccess) {
                // 充值成功，前往帐号管理页面
                startActivity(new Intent(this, AccountManagerActivity.class));
                finish();
            } else {
                if (LewanSDK.getInstance().mChargeCallback != null) {
                    LewanSDK.getInstance().mChargeCallback.onExit();
                }
                finish();
            }
        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_single_button")) {
            if (LewanSDK.getInstance().mChargeCallback != null) {
                LewanSDK.getInstance().mChargeCallback.onExit();
            }
            finish();
        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_pay_manager_recharge_result")) {
            // Both links open another account screen and close this one, whatever the result code.
            startActivity(new Intent(_this, PayManagerActivity.class));
            finish();
        } else if (resId == ResourceUtils.getResourceId(_this, "id", "tv_contact_service_recharge_result")) {
            startActivity(new Intent(_this, CustomerServiceActivity.class));
            finish();
        }

    }

    @Override
    public void refreshData() {

    }

    private void registerRechargeBroadcast() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.jalvaza.sdk.action.notification.payresult")) {
                    String out_trade_no = intent.getStringExtra("params_notification_pay_order_id");
                    // A missing result-code extra defaults to 3, the pending state, so the screen
                    // shows waiting rather than failure.
                    int result_code = intent.getIntExtra("params_notification_pay_result_code", 3);
                    // Only a notification whose order id equals this order's updates the result;
                    // mPayResult.getOrderId() must be non-null because equals is called on it.
                    if (mPayResult.getOrderId().equals(out_trade_no)) {
                        mPayResult.setResultCode(result_code);
                        refreshResult(mPayResult);
                    }
                }
            }

        };
        IntentFilter filter = new IntentFilter("com.jalvaza.sdk.action.notification.payresult");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // from within the app reach it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
    }

    private void unregisterRechargeBroadcast() {
        // Pairs with the registration in onResume; mReceiver is nulled so the next resume starts
        // from a fresh receiver.
        unregisterReceiver(mReceiver);
        mReceiver = null;
    }

}
