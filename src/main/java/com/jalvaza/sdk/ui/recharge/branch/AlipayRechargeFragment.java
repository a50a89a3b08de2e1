/*
 * Runs the Alipay payment for the amount held by RechargeActivity. A tap on the pay button sends a
 * create-order request, and the game order id in its response feeds a second request that returns
 * the Alipay order string. That string goes to the Alipay PayTask on a worker thread, and the raw
 * result is posted back through a Handler that shows a toast and, on success, broadcasts a
 * PayResult inside the app. Both requests report to this fragment as their listener, so the
 * callbacks tell them apart by request id and share one loading dialog.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.pay.AliPayOrderInfo;
import com.jalvaza.sdk.entity.pay.AliPayResult;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.http.RequestSender;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.request.user.CreateAlipayOrderTask;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.ui.BaseFragment;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;

import java.util.Map;

/**
 * 支付宝 支付
 */
@SuppressLint("ValidFragment")
public class AlipayRechargeFragment extends BaseFragment implements RequestListener {
    public static final String TAG = AlipayRechargeFragment.class.getName();

    /**
     * Message codes for mHandler; only RQF_PAY is posted in this class, and both codes are handled
     * the same way.
     */
    private static final int RQF_PAY = 1; // 支付宝 支付请求
    private static final int RQF_LOGIN = 2; // 登录

    // 外部传递信息
    private RechargeActivity mActivity;

    private CreateAlipayOrderTask mCreateAlipayOrderModel; // 支付宝支付
    private CreateOrderTask mCreateOrderModel; // 生成订单
    private boolean mWaitPay = false; // 是否正在等待支付
    private boolean mHasSavedInstance = false;

    // 支付宝回调handler
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (msg.what) {

                case RQF_PAY:
                case RQF_LOGIN: {

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付宝支付成功
                        ToastUtils.showToastResource(mActivity,
                                ResourceUtils.getResourceId(_this, "string", "recharge_pay_success"));
                        // The broadcast PayResult carries only the amount read now from the
                        // activity and result code 1.
                        PayResult result = new PayResult();
                        result.setAmount(getAmount());
                        result.setResultCode(1);

                        Intent intent = new Intent("com.jalvaza.sdk.action.pay");
                        intent.putExtra("pay_result_params", result);
                        mActivity.sendBroadcast(intent);
                    } else {
                        // 支付宝支付失败
                        ToastUtils.showToastNotEmpty(mActivity, payResult.getResult());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Both constructors call init, so the two request tasks exist and have this fragment as
     * listener however the fragment was made; the no-argument form leaves mActivity null until
     * initView.
     */
    public AlipayRechargeFragment() {
        init();
    }

    public AlipayRechargeFragment(RechargeActivity activity) {
        mActivity = activity;
        init();
    }

    private void init() {
        mCreateOrderModel = new CreateOrderTask(); // 生成订单
        mCreateOrderModel.setListener(this);
        // ------------- 支付宝支付提交请求 ------------------
        mCreateAlipayOrderModel = new CreateAlipayOrderTask();
        mCreateAlipayOrderModel.setListener(this);
    }

    /**
     * The amount is read from the activity on each call rather than stored, so the order and the
     * success result use whatever the activity holds at that moment.
     */
    private String getAmount() {
        return mActivity.getAmount();
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_alipay_layout");
    }

    @Override
    public void initView() {
        // 系统重建的Fragment只经过无参构造，在此取得所在的Activity
        mActivity = (RechargeActivity) getActivity();
        // The pay button is the only click source; onClickView starts gotoRecharge from it.
        mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")).setOnClickListener(
                this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickView(View v, int resId) {
        if (resId == ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")) {
            gotoRecharge();
        }
    }

    @Override
    public void refreshData() {

    }


    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int rqf) {
        // Every load of either task shows the activity's loading dialog and clears mWaitPay, and
        // each of the three result callbacks dismisses it.
        mActivity.showLoadingDialog();
        mWaitPay = false;
    }

    @Override
    public void onSuccessLoad(int rqf, Object data) {
        mActivity.dismissLoadingDialog();
        // Null data or a null order info ends the flow silently after the dialog is dismissed,
        // with no toast.
        if (data != null) {
            // Step one: the created order's game order id plus the current amount start the Alipay
            // order request, whose reply returns here through the branch below.
            if (rqf == mCreateOrderModel.getRequestId()) {
                BaseOrderInfo orderInfo = ((CreateOrderResponse) data).getData();
                if (orderInfo != null) {
                    String game_orderid = orderInfo.getGame_orderid(); // 游戏服务器生成的订单id
                    String amount = getAmount();
                    // 生成支付宝支付订单
                    mCreateAlipayOrderModel.load(amount, game_orderid);
                }
            } else if (rqf == mCreateAlipayOrderModel.getRequestId()) {
                AliPayOrderInfo orderInfo = ((CreateAlipayOrderResponse) data).getData();
                if (orderInfo != null) {
                    // The catch covers reading the order string, logging and starting the thread;
                    // an exception inside run() happens on the worker thread and is not caught
                    // here.
                    try {
                        final String info = orderInfo.getOrder_info();
                        Logger.debug("ExternalPartner", "start pay");
                        Logger.debug(TAG, "info = " + info);
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // hands its result map to mHandler as an RQF_PAY message.
                        new Thread() {
                            @Override
                            public void run() {
                                PayTask payTask = new PayTask(_this);
                                Map<String, String> result = payTask.payV2(info, true);

                                Message msg = new Message();
                                msg.what = RQF_PAY;
                                msg.obj = result;

                                mHandler.sendMessage(msg);
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, ResourceUtils.getResourceId(_this, "string", "remote_call_failed"),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onFailLoad(int rqf, int errCode, String errMsg) {
        mActivity.dismissLoadingDialog();
        // A failure shows the server message only when it is not empty; exceptions show a generic
        // error string instead.
        ToastUtils.showToastNotEmpty(mActivity, errMsg);
    }

    @Override
    public void onExceptionLoad(int rqf, Exception e) {
        mActivity.dismissLoadingDialog();
        ToastUtils.showToastResource(mActivity, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume");
        // A new order is requested on resume only when the network is up and mWaitPay is set;
        // onPreLoad clears the flag at the start of every request.
        if (RequestSender.isNetworkAvailable(mActivity) && mWaitPay) {
            gotoRecharge();
        }
        mHasSavedInstance = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        mHasSavedInstance = false;
        super.onDestroy();
    }

    private void gotoRecharge() {
        // Each call sends a new create-order request with the SDK's notify URL and so starts the
        // full two-step chain again.
        mCreateOrderModel.load(SdkConfig.notifyUrl);
    }
}
