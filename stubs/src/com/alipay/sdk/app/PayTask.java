// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk), which opens the wallet app to pay an order.
// No wallet is here: it answers unpaid, unless a test's own call has asked for another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For a test only: the status the next payV2 answers ("9000" paid, "8000" pending). */
    public static void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    /**
     * Returns at once, where Alipay's payV2 blocks while the user pays; 6001 is Alipay's
     * user-cancel status.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        result.put("resultStatus", status);
        result.put("result", "6001".equals(status) ? "" : orderInfo);
        result.put("memo", "6001".equals(status) ? "未支付" : "");
        return result;
    }
}
