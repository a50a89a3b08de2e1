/*
 * Shows the outcome of a recharge described by a PayResult, and keeps that outcome current while
 * the dialog is open. initData reads the amount and the cached account, then draws the result with
 * refreshResult. It also starts an AccountInfoTask, whose success callback writes the fresh
 * balance into the cached UserInfo. While the dialog is shown, a broadcast receiver listens for
 * pay-result notifications for the same order and runs refreshResult again with the new code.
 * Every refreshResult call adds a PageInfo statistics entry, and close uploads the collected
 * entries for the SDK's current order id.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.request.account.AccountInfoTask;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.Date;

/**
 * 请求下单返回的订单状态是3，稍后到账，会立即显示稍后到账的提示；
 * 返回订单状态是1和5，立即显示成功；
 * */
public class RechargeResultDialog extends BaseRechargeDialog implements
        RequestListener {
    /**
     * The Activity passed to the constructor; it supplies strings, colours and receiver
     * registration throughout.
     */
    private Context mContext;

    private TextView tvAccount;
    private TextView tvRecharge;
    private TextView tvResultMsg;
    private TextView tvBalance;
    private Button mBtnFunction;

    /**
     * Taken from AccountManager in initData; onSuccessLoad copies the new amount into it and
     * stores it back.
     */
    private UserInfo mUserInfo;
    private AccountInfoTask mUpdateUserInfoModel;

    private PayResult mPayResult;

    /**
     * Copied from the pay result so that a retry after failure can prefill RechargeCenterDialog
     * with the same amount.
     */
    private String mAmount;

    public RechargeResultDialog(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(getContext(), "layout", "jalvaza_lewan_sdk_layout_recharge_result_dialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setCloseVisible(View.VISIBLE);
        setFooterVisible(View.INVISIBLE);
        tvResultMsg = (TextView) findView("tv_result_msg_recharge_result_dialog");
        tvAccount = (TextView) findView("tv_account_recharge_result_dialog");
        tvRecharge = (TextView) findView("tv_continue_recharge_result_dialog");
        tvBalance = (TextView) findView("tv_balance_recharge_result_dialog");
        mBtnFunction = (Button) findView("btn_function_recharge_result_dialog");
        // The balance row starts hidden, but its text is still filled here and again after the
        // account reload.
        tvBalance.setVisibility(View.GONE);

        // With no cached account, the account and balance labels keep their layout defaults.
        UserInfo info = AccountManager.getInstance().getUserInfo();
        if (info != null) {
            String accountContent = mContext.getString(
                    ResourceUtils.getResourceId(mContext, "string",
                            "lewan_account"), info.getLastAccountName());
            tvAccount.setText(accountContent);
            String balanceContent = mContext.getString(ResourceUtils
                    .getResourceId(mContext, "string",
                            "lewan_coin_balance"), info.getFormatAmount());
            tvBalance.setText(balanceContent);
        }

    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    protected void initData() {
        setTitle(ResourceUtils.getResourceId(mContext, "string",
                "title_recharge_result"));
        // The receiver is registered on show and unregistered on dismiss, so pay notifications are
        // handled only while the dialog is on screen. Each show builds a new receiver.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                registerRechargeBroadcast();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                unregisterRechargeBroadcast();
            }
        });

        // setPayResult must have been called before the dialog is created, because mPayResult is
        // read here without a null check.
        mAmount = mPayResult.getAmount();
        mUserInfo = AccountManager.getInstance().getUserInfo();

        refreshResult(mPayResult);

        // Fetches fresh account data; the reply arrives in onSuccessLoad and is matched by this
        // task's request id.
        mUpdateUserInfoModel = new AccountInfoTask();
        mUpdateUserInfoModel.setListener(this);
        mUpdateUserInfoModel.load();
    }

    /**
     * Maps a result code to the message, the button action, a statistics step and a game callback;
     * 1 and 5 mean success, 3 pending and 4 failure. Any other code leaves the views unchanged but
     * still records a PageInfo with no step. For example, code 3 shows the wait tip, sets step
     * 1001 and calls payDealing. A later broadcast carrying code 1 runs this again, and paySuccess
     * then follows.
     */
    private void refreshResult(final PayResult payResult) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setOrder_id(LewanSDK.getInstance().mOrderId);
        pageInfo.setType(payResult.getType());
        final int resultCode = payResult.getResultCode();
        // 乐币充值不是游戏的支付，不通知游戏
        final boolean gamePay = RechargeCenterDialog.CURRENT_MODE == RechargeCenterDialog.NORMAL_RECHARGE;
        // 1，5成功; 3到账中; 4失败;
        if (resultCode == 1) {
            // Only the success branches recolour the message. A failure shown after an earlier
            // success keeps that colour.
            tvResultMsg.setTextColor(mContext.getResources().getColor(
                    ResourceUtils.getResourceId(mContext, "color",
                            "base_blue_bg")));
            tvResultMsg.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_status_success"));
            mBtnFunction.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_return_to_game"));
            mBtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            // Codes 1, 3 and 5 all record step 1001; only code 4 records 1002.
            pageInfo.setStep(1001);

            // 支付成功
            if (gamePay) LewanSDK.getInstance().paySuccess();

        } else if (resultCode == 4) {
            // Falls back to the generic failure string when the result carries no message. The
            // remark below stores the raw message even when it is empty.
            if (TextUtils.isEmpty(payResult.getFailedMsg())) {
                tvResultMsg.setText(ResourceUtils.getResourceId(mContext,
                        "string", "recharge_status_fail"));
            } else {
                tvResultMsg.setText(payResult.getFailedMsg());
            }
            mBtnFunction.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_back_to_recharge"));
            mBtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重新充值
                    dismiss();
                    // dismiss runs the dismiss listener first, which unregisters the receiver, and
                    // then a fresh recharge dialog opens.
                    reRecharge(mAmount);
                }
            });
            // 支付失败原因
            pageInfo.setRemark(payResult.getFailedMsg());

            pageInfo.setStep(1002);

            if (gamePay) LewanSDK.getInstance().payFail(resultCode, payResult.getFailedMsg());
        } else if (resultCode == 3) {
            tvResultMsg.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_notification_order_wait_tip"));
            mBtnFunction.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_return_to_game"));
            mBtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            pageInfo.setStep(1001);

            // 交易中
            if (gamePay) LewanSDK.getInstance().payDealing();

        } else if (resultCode == 5) {
            tvResultMsg.setTextColor(mContext.getResources().getColor(
                    ResourceUtils.getResourceId(mContext, "color",
                            "base_blue_bg")));
            tvResultMsg.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_status_success"));
            mBtnFunction.setText(ResourceUtils.getResourceId(mContext, "string",
                    "recharge_return_to_game"));

            mBtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            pageInfo.setStep(1001);

            // 支付成功
            if (gamePay) LewanSDK.getInstance().paySuccess();

        }

        // Seconds since the epoch, truncated to int.
        pageInfo.setTimestamp((int) (new Date().getTime() / 1000));
        // Every refresh adds an entry, so a pending result later confirmed by broadcast records
        // two pages for the order.
        StaticsDataService.addPage(pageInfo);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Reuses RechargeCenterDialog.CURRENT_MODE, so a retry stays in the same recharge mode as the
     * failed attempt.
     */
    private void reRecharge(String amount) {
        int mode = RechargeCenterDialog.CURRENT_MODE;
        RechargeCenterDialog dialog = new RechargeCenterDialog(mContext);
        dialog.setMode(mode);
        dialog.setAmount(amount);
        dialog.show();
    }

    public void setPayResult(PayResult result) {
        mPayResult = result;
    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int flag) {

    }

    @Override
    public void onSuccessLoad(int flag, Object obj) {
        // Ignores callbacks with a null payload or from any other request id; the payload is
        // assumed to be a RegisterResponse.
        if (obj != null
                && (flag == mUpdateUserInfoModel.getRequestId())) {
            RegisterResponse response = (RegisterResponse) obj;
            UserInfo user = response.getData();
            // Only the amount is copied from the server user; all other cached fields stay as they
            // were.
            mUserInfo.setAmount(user.getAmount());

            String balanceContent = mContext.getString(ResourceUtils
                    .getResourceId(mContext, "string",
                            "lewan_coin_balance"), mUserInfo.getFormatAmount());
            tvBalance.setText(balanceContent);

            // Written back so that later readers of AccountManager see the updated balance.
            AccountManager.getInstance().setUserInfo(mUserInfo);
        }
    }

    @Override
    public void onFailLoad(int flag, int code, String msg) {
    }

    @Override
    public void onExceptionLoad(int flag, Exception e) {

    }

    @Override
    protected void close() {
        super.close();
        // Pages are uploaded only through close, not on a plain dismiss such as the retry path.
        StaticsDataService.uploadPages(LewanSDK.getInstance().mOrderId);
    }

    /**
     * 注册推送消息广播
     * */
    private BroadcastReceiver mReceiver;

    private void registerRechargeBroadcast() {
        // Acts only on the pay-result action and only for the order id of mPayResult. A
        // notification without a result code is treated as 3, which is pending.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.jalvaza.sdk.action.notification.payresult")) {
                    String orderId = intent
                            .getStringExtra("params_notification_pay_order_id");
                    int resultCode = intent
                            .getIntExtra(
                                    "params_notification_pay_result_code",
                                    3);
                    // The current result is updated in place, so later refreshes and retries see
                    // the new code.
                    if (mPayResult.getOrderId().equals(orderId)) {
                        mPayResult.setResultCode(resultCode);
                        refreshResult(mPayResult);
                    }
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(
                "com.jalvaza.sdk.action.notification.payresult"));
    }

    private void unregisterRechargeBroadcast() {
        mContext.unregisterReceiver(mReceiver);
        // Cleared so that the next show starts with a fresh receiver.
        mReceiver = null;
    }

}
