/*
 * Connects the framework's payment request to the channel SDK's charge call, and turns the
 * channel's result callbacks into pay-notifier events. pay stores the order and platform order id
 * in this shared singleton and sets role info. It then registers a notify URL built from app
 * config and the order id, and starts the charge. The callback handlers set payPending back to
 * true and route to paySuccessed, payFailed or payCanceled, all of which read the stored
 * orderInfo. Each new pay overwrites the previous order's state, and noPaycallBack reports success
 * for a charge that started but never called back.
 */
package com.quicksdk.apiadapter.lewanyouxi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.api.RechargeCallback;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

/**
 * 充值适配器
 */
public class PayAdapter implements IPayAdapter {

    // 日志标记
    private String logTag = ActivityAdapter.TAG;
    /**
     * Set by pay and read by getOrderId, getGoodsDes and every notifier method, so those need pay
     * to have stored an order first.
     */
    private OrderInfo orderInfo;
    /**
     * May be null or empty, in which case getOrderId falls back to the game's order id.
     */
    private String platformOrderId;
    // 发起充值后置为 false，收到充值回调后恢复为 true
    boolean payPending = true;

    /**
     * Has an empty body, so calls through this entry do nothing; payment runs through pay.
     */
    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and the JVM's class initialization makes that thread-safe.
     */
    private static class AdapterHolder {
        private static final PayAdapter instance = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.instance;
    }


    /**
     * 支付订单回调URL
     *
     * @return 回调URL
     */
    public String getCallbackURL() {
        // Builds base/channelType/productCode?orderNo=orderId. For example, channel type 12,
        // product code "abc" and order "P1" give .../12/abc?orderNo=P1.
        StringBuilder callbackURL = new StringBuilder();
        callbackURL.append("http://callback.sdk.quicksdk.net/callback");
        callbackURL.append("/").append(AppConfig.getInstance().getChannelType());
        callbackURL.append("/").append(AppConfig.getInstance().getProductCode());
        // getOrderId reads orderInfo, which pay stores before calling this.
        callbackURL.append("?orderNo=").append(this.getOrderId());
        return callbackURL.toString();
    }

    /**
     * 获取订单id，优先返回平台订单号，否则返回游戏订单号
     *
     * @return 订单id号
     */
    public String getOrderId() {
        String orderId = null;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the cp order id.
        if (TextUtils.isEmpty(platformOrderId)) {
            orderId = orderInfo.getCpOrderID();
        } else {
            orderId = platformOrderId;
        }
        return orderId;
    }

    @Override
    public String getPayParams() {
        return null;
    }

    /**
     * 获取商品描述
     *
     * @return 商品描述
     */
    public String getGoodsDes() {
        // The ternary yields either "" or the int count, and either is concatenated as text. A
        // count of 1 with name "Gold" gives "Gold", and a count of 10 gives "10Gold".
        return (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
    }

    @Override
    public void pay(final Activity activity, String platformOrderId, String extraInfo, final OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.d(logTag, "pay");
        // A null order is rejected before any stored field changes, so the previous order's state
        // stays in place.
        if (orderInfo == null) {
            Log.e(logTag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }

        // Both fields must be set before getCallbackURL runs, because it reads them through
        // getOrderId.
        this.platformOrderId = platformOrderId;
        this.orderInfo = orderInfo;
        try {
            // 设置角色信息
            CheckGameRoleInfo.setGameRoleInfo(roleInfo);
            LewanSDK.getInstance().setNotifyUrl(getCallbackURL());
            // Set to false just before the charge starts, so noPaycallBack can tell that a charge
            // is outstanding.
            payPending = false;
            // The amount is handed over as the String.valueOf text of getAmount.
            LewanSDK.getInstance().charge(String.valueOf(orderInfo.getAmount()), new RechargeCallback() {
                @Override
                public void payFail(int code, String msg) {
                    payPending = true;
                    payFailed("code:" + code + "   msg:" + msg);
                }

                @Override
                public void paySuccess() {
                    payPending = true;
                    paySuccessed();
                }

                @Override
                public void payDealing() {
                    // Leaves payPending false and sends no notifier event, so the outcome stays
                    // open and noPaycallBack can still report it.
                    Log.d(logTag, "支付正在处理中...若无法获取结果,请服务器查询订单信息");
                }

                @Override
                public void payCancel() {
                    payPending = true;
                    payCanceled();
                }
            });
        } catch (Exception e) {
            // An exception from role setup, URL building or the charge call is reported to the
            // collector, then sent to the game as a failure.
            ExCollector.reportError(e, ExNode.PAY);
            payFailed(e);
        }
    }


    /**
     * 支付成功
     */
    public void paySuccessed() {
        Log.d(logTag, "pay success");
        // If no pay notifier is registered, this and the other result methods only log.
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onSuccess(platformOrderId, orderInfo.getCpOrderID(), orderInfo
                    .getExtrasParams());
        }
    }

    /**
     * 支付失败
     *
     * @param message 失败描述信息
     */
    public void payFailed(String message) {
        Log.e(logTag, "pay failed: " + message);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            if (message == null) {
                message = "";
            }
            // Guarded so the null-order failure path can report even when no order has ever been
            // stored.
            String cpOrderId = orderInfo == null ? "" : orderInfo.getCpOrderID();
            QuickSDK.getInstance().getPayNotifier().onFailed(cpOrderId, message, "");
        }
    }

    /**
     * 支付失败
     *
     * @param t 异常
     */
    public void payFailed(Throwable t) {
        Log.e(logTag, "pay failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // t.getMessage() may be null and is passed through unchanged, unlike the String
            // overload, which replaces null with "".
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), t.getMessage(), "");
        }
    }

    /**
     * 取消支付
     */
    public void payCanceled() {
        Log.d(logTag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

    /**
     * 未收到支付回调时，按支付成功通知
     */
    public void noPaycallBack() {
        // Runs only while a charge is outstanding, and sets the flag back to true afterwards, so
        // it reports at most one success per charge.
        if (!payPending && QuickSDK.getInstance().getPayNotifier() != null) {
            Log.d("noPaycallBack()", "支付未回调结果返回成功");
            QuickSDK.getInstance().getPayNotifier().onSuccess(platformOrderId, orderInfo.getCpOrderID(),
                    orderInfo.getExtrasParams());
            payPending = true;
        }
    }


}
