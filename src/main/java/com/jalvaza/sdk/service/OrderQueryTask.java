/*
 * Polls the server for one order's status on a Timer until the order succeeds, fails or the time
 * budget runs out. run() only schedules the first TimerTask, so the thread that calls it returns
 * at once and every query runs from the Timer. Results come back through the RequestListener
 * methods, which tell order queries from user-info reloads by request id. Polling starts every 15
 * s; after 60 s of pending results it switches to every 60 s and gives up at 3000 s.
 * finishTracking stops the Timer, removes the order from OrderResultService and sets finished so
 * late results are dropped.
 */
package com.jalvaza.sdk.service;

import android.content.Context;
import android.content.Intent;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.RechargeRecordInfo;
import com.jalvaza.sdk.request.account.AccountInfoTask;
import com.jalvaza.sdk.request.user.QueryTask;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.response.pay.OrderInfoResponse;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.NotificationUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 依据订单号固定时间圈问服务器的订单状态
 */
public class OrderQueryTask implements RequestListener, Runnable {

    private static final String tag = OrderQueryTask.class.getName();
    /***
     * 订单id
     */
    private String orderId;
    /**
     * 定时查询器
     */
    private Timer timer;
    /**
     * A new TimerTask is built for every Timer, because a TimerTask that has already been
     * scheduled or cancelled cannot be scheduled again.
     */
    private TimerTask queryTask = null;
    private QueryTask orderInfoLoader;
    /**
     * 查询类型 0 --- 15秒查一次 1 -- 60秒查一次
     */
    private int queryMode = 0;
    /**
     * 查询耗费总时间
     */
    private int elapsedMs = 0;
    /**
     * 完成的标志位
     */
    private boolean finished = false;
    /**
     * Taken from the SDK singleton when the object is built; used for strings, notifications and
     * broadcasts.
     */
    private Context context = LewanSDK.getInstance().mContext;
    private AccountInfoTask userInfoLoader;

    /**
     * Both loaders report to this object, so each callback must compare its request id with the
     * loader's current id.
     */
    public OrderQueryTask(String orderId, Context context) {
        this.orderId = orderId;
        timer = new Timer();
        orderInfoLoader = new QueryTask();
        orderInfoLoader.setListener(this);
        userInfoLoader = new AccountInfoTask();
        userInfoLoader.setListener(this);
    }

    @Override
    public void run() {

        scheduleQuery();
        // No initial delay, so the first query is sent right away and then every 15 s.
        timer.schedule(queryTask, 0, 15 * 1000);
    }

    /**
     * Called on success, on failure and when the time budget is spent; after it, the Timer is gone
     * and finished stops further order results from being handled.
     */
    private void finishTracking() {
        Logger.info(tag, "onFinish----orderid=" + this.orderId);
        //取消定时器
        timer.cancel();
        timer = null;
        // Lets OrderResultService accept the same order id again.
        OrderResultService.removeOrder(orderId);
        finished = true;
    }

    private void scheduleQuery() {
        queryTask = new TimerTask() {
            @Override
            public void run() {
                Logger.info(tag, "queryOrderModel-start----orderid=" + orderId);
                // 查询远程订单信息
                orderInfoLoader.load(orderId);
            }
        };
    }

    @Override
    public void onPreLoad(int requestId) {

    }

    /**
     * Order-query results are matched against the current request id of orderInfoLoader; a
     * user-info reply for the same object is handled in the later branch.
     */
    @Override
    public void onSuccessLoad(int requestId, Object response) {

        if (response != null) {

            // 追踪结束后迟到的订单查询结果不再处理
            if (requestId == orderInfoLoader.getRequestId() && !finished) {
                OrderInfoResponse orderInfoResponse = (OrderInfoResponse) response;
                RechargeRecordInfo orderInfo = orderInfoResponse.getData();

                if (orderInfo != null) {
                    // Status 1 ends tracking as a success and status 4 as a failure; any other
                    // value counts as still pending.
                    int status = orderInfo.getStatus();
                    if (status == 1) {
                        // Tracking ends before the notification is built, so no later tick can act
                        // on this order.
                        finishTracking();
                        String title = context.getString(ResourceUtils.getResourceId(context.getApplicationContext(), "string", "title_notification_order_success"));
                        String platform_amount = orderInfo.getExplanation();
                        String amount = orderInfo.getAmount();
                        // The notification id and the broadcast order id come from the server
                        // record's id, which shadows the tracked orderId field.
                        int orderId = orderInfo.getId();
                        String message = context.getString(ResourceUtils.getResourceId(context.getApplicationContext(), "string", "recharge_notification_order_success"), "" + orderId, platform_amount, amount);
                        NotificationUtils.showNotification(orderId, context, new Intent(), title, message);

                        // 充值结果广播
                        Intent intent = new Intent("com.jalvaza.sdk.action.notification.payresult");
                        intent.putExtra("params_notification_pay_result_code", 1);
                        intent.putExtra("params_notification_pay_order_id", "" + orderId);
                        context.sendBroadcast(intent);

                        // 用户余额变化
                        userInfoLoader.load();

                    } else if (status == 4) {
                        finishTracking();
                        String title = context.getString(ResourceUtils.getResourceId(context.getApplicationContext(), "string", "title_notification_order_fail"));
                        String explanation = orderInfo.getExplanation();
                        String status_message = orderInfo.getStatus_message();
                        String amount = orderInfo.getAmount();
                        int orderId = orderInfo.getId();
                        String message = context.getString(ResourceUtils.getResourceId(context.getApplicationContext(), "string", "recharge_notification_order_fail"), status_message);
                        NotificationUtils.showNotification(orderId, context, new Intent(), title, message);

                        // 充值结果广播
                        Intent intent = new Intent("com.jalvaza.sdk.action.notification.payresult");
                        intent.putExtra("params_notification_pay_result_code", 4);
                        intent.putExtra("params_notification_pay_order_id", "" + orderId);
                        context.sendBroadcast(intent);
                    } else {
                        // Pending results add one polling interval to the elapsed time.
                        if (queryMode == 0) {
                            elapsedMs += 15 * 1000;
                        } else {
                            elapsedMs += 60 * 1000;
                        }

                        // Four pending results at 15 s reach exactly 60 000 ms and switch to 60 s
                        // polling. Forty-nine more at 60 s reach exactly 3 000 000 ms and end
                        // tracking. Both checks use equality, so every step must stay a multiple
                        // of 15 000.
                        if (elapsedMs == 60 * 1000) {
                            queryMode = 1;
                            // A cancelled Timer cannot schedule new tasks, so a new Timer and a
                            // fresh task are created. Delay 0 makes the first 60 s-mode query run
                            // at once.
                            timer.cancel();
                            queryTask.cancel();
                            timer = null;
                            timer = new Timer();
                            scheduleQuery();
                            timer.schedule(queryTask, 0, 60 * 1000);
                        } else if (elapsedMs == 3000 * 1000) {
                            finishTracking();
                        }
                    }
                } else {
                    // 没有订单数据时与查询失败一样按未到账计时
                    onFailLoad(requestId, 0, null);
                }

            } else if (requestId == userInfoLoader.getRequestId()) {
                // Only the amount from the reply is copied into the cached user info, which is
                // then saved in memory and locally.
                RegisterResponse registerResponse = (RegisterResponse) response;
                UserInfo info = registerResponse.getData();
                UserInfo userInfo = AccountManager.getInstance().getUserInfo();
                userInfo.setAmount(info.getAmount());
                AccountManager.getInstance().setUserInfo(userInfo);
                AccountManager.getInstance().saveUserInfoToLocal(userInfo);
            }

        }
    }

    /**
     * Failed order queries are turned into a reply holding an empty record. That record goes
     * through the same status checks, so a status other than 1 or 4 advances the elapsed time like
     * a pending order. Failed user-info reloads are ignored.
     */
    @Override
    public void onFailLoad(int requestId, int errorCode, String error) {
        // 查询失败按未到账计时，追踪到时照样结束
        if (requestId == orderInfoLoader.getRequestId()) {
            OrderInfoResponse pending = new OrderInfoResponse();
            pending.setData(new RechargeRecordInfo());
            onSuccessLoad(requestId, pending);
        }
    }

    /**
     * Exceptions follow the same path as failures.
     */
    @Override
    public void onExceptionLoad(int requestId, Exception ex) {
        onFailLoad(requestId, 0, null);
    }
}
