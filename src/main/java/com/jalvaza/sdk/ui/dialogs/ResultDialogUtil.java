/*
 * Static helpers that show a payment result dialog or ask open SDK dialogs to close. The Alipay
 * and WeChat helpers fix a pay type and fall through to the general overloads, which pack the
 * fields into a PayResult and show a RechargeResultDialog. closeTransDialog only sends the
 * ACTION_DIALOG_CLOSE broadcast and dismisses nothing itself.
 */
package com.jalvaza.sdk.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeResultDialog;

public class ResultDialogUtil {
    public static void showAliResultDialog(Context context, int resultCode,
                                           String failedMsg) {
        int type = 1;// 支付宝
        showPayResultDialog(context, type, resultCode, failedMsg);
    }

    public static void showWxPayResultDialog(Context context, int resultCode,
                                             String failedMsg) {
        int type = 7;// 微信支付
        showPayResultDialog(context, type, resultCode, failedMsg);
    }

    /**
     * Builds a new PayResult from the three values, so callers need not construct one.
     */
    public static void showPayResultDialog(Context context, int type, int resultCode, String failedMsg) {
        PayResult payResult = new PayResult();
        payResult.setType(type);
        payResult.setResultCode(resultCode);
        payResult.setFailedMsg(failedMsg);
        showPayResultDialog(context, payResult);
    }

    public static void showPayResultDialog(Context context, PayResult payResult) {
        // The context is cast to Activity, so passing a non-Activity context throws
        // ClassCastException.
        RechargeResultDialog dialog = new RechargeResultDialog((Activity) context);
        dialog.setPayResult(payResult);
        dialog.show();
    }

    public static void closeTransDialog(Context context) {
        // Sends the same broadcast as NewUIBaseRechargeDialog.close, without dismissing any
        // dialog.
        context.sendBroadcast(new Intent(NewUIBaseRechargeDialog.ACTION_DIALOG_CLOSE));
    }
}
