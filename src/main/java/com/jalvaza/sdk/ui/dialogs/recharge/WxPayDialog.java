/*
 * Hosts a web payment page in a full-screen dialog and turns its outcome into a recharge result.
 * initView sets up the WebView, adds common query parameters to portal URLs, sends weixin: scheme
 * links to an external activity, and exposes JsActionObject to page script. When the page calls
 * PayReturn, the JSON is posted to mHandler, so dealResult runs on the handler's thread. A code of
 * 0 dismisses the dialog and asks the server for the order state in doResult, which builds a
 * PayResult for ResultDialogUtil. Empty, unparsable or non-zero results close the transition
 * dialog through ResultDialogUtil instead.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.WxPayResultInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.JsonUtils;
import com.jalvaza.sdk.http.RequestSender;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.pay.OrderStateResponse;
import com.jalvaza.sdk.response.pay.WxPayResultResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.ResultDialogUtil;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.ToastUtils;

public class WxPayDialog extends BaseRechargeDialog {
    private WebView mWebView;
    private ProgressBar mProgressBarWeb;
    /**
     * The first page to load; before loading, it is replaced by its parameter-added form.
     */
    private String mUrl;
    private String mAmount;

    /**
     * The order queried in doResult once the page reports success.
     */
    private String mOrderId;

    public static void showDialog(Activity context, String url, String amount,
            String orderId) {
        new WxPayDialog(context, url, amount, orderId).show();
    }

    public WxPayDialog(Activity context, String url, String amount,
            String orderId) {
        super(context);
        mUrl = url;
        mAmount = amount;
        mOrderId = orderId;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResolver.getLayoutId(getContext(),
                R.layout.jalvaza_lewan_sdk_web);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("微信支付");
        setCloseVisible(View.VISIBLE);
        setCancelable(true);
        mWebView = (WebView) findView("wv_jalvaza_lewan_sdk_web");
        mProgressBarWeb = (ProgressBar) findView("progress_bar_web");

        // Returns true for weixin links, which are handed to sendSchema, and for rewritten URLs,
        // which are loaded in their place; anything else takes the default behaviour. Example: a
        // portal URL without "&appid=" gets the common query appended, differs from the original
        // and is loaded here. On the next pass it already contains "&appid=", so addParams leaves
        // it unchanged and it goes to super.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean flag = true;
                if (url.startsWith(("weixin://"))) {
                    sendSchema(url);

                } else {
                    String newUrl = addParams(url);
                    if (!TextUtils.equals(url, newUrl)) {
                        view.loadUrl(newUrl);
                    }else{
                        flag = super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return flag;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                    SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new ProgressWebChromeClient());

        WebSettings webSettings = mWebView.getSettings();
        // Pins text zoom at 100% so that system font scaling does not change the page layout.
        if (Build.VERSION.SDK_INT > 14) {
            webSettings.setTextZoom(100);
        }
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        // 设置默认缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // 设置禁止从网页中打开新窗口
        webSettings.setSupportMultipleWindows(false);
        // 编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置开启DOM
        webSettings.setDomStorageEnabled(true);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // 设置AppCache可用
        webSettings.setAppCacheEnabled(true);
        // 启动缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // On API 21 and higher, HTTP resources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Page script reaches the bridge under the name "JavaScriptInterface"; from API 17 on,
        // only PayReturn, which is annotated, is callable.
        mWebView.addJavascriptInterface(new JsActionObject(),
                "JavaScriptInterface");

        mUrl = addParams(mUrl);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Changes only http(s) URLs that contain the portal host and do not contain "tenpay". It
     * appends the common query at most once, skipping URLs that already contain "&appid=".
     */
    private String addParams(String url) {
        if (url.startsWith("http") && url.contains("pay-portal.example")
                && !url.contains("tenpay")) {
            if (!url.contains("&appid=")) {
                url += RequestSender.buildCommonQuery();
            }
        }
        return url;
    }

    /**
     * A failure to start an activity, for example when no app handles the scheme, is caught and
     * shown as a toast.
     */
    private void sendSchema(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastIfNotEmpty(mContext, "打开微信失败");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the dialog;
     * it passes bridge messages to dealResult on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String json = (String) msg.obj;
            dealResult(json);
        }
    };

    /**
     * A code of 0 leaves the outcome to the server's order state. A non-zero code dismisses the
     * dialog, shows the page's message and closes the transition dialog. A parse error closes only
     * the transition dialog and leaves this one open.
     */
    private void dealResult(String json) {
        // 处理支付返回信息
        if (!TextUtils.isEmpty(json)) {
            try {
                WxPayResultResponse response = JsonUtils.fromJson(json,
                        WxPayResultResponse.class);
                if (response.getCode() == 0) {
                    dismiss();
                    // 以服务端订单状态为准
                    doResult();
                } else {
                    dismiss();
                    ToastUtils.showToastNotEmpty(mContext, response.getMessage());
                    ResultDialogUtil.closeTransDialog(mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ResultDialogUtil.closeTransDialog(mContext);
            }
        } else {
            ToastUtils.showToastNotEmpty(mContext, "结果为空！");
            ResultDialogUtil.closeTransDialog(mContext);
        }
    }

    /**
     * Maps server state 1 to result 1 (success), state 2 to result 3 (pending), and anything else
     * to result 4 (failure). If the response has no data, the exception is caught and state stays
     * 0, so the result is failure.
     */
    private void doResult() {
        ApiRequests.RechargeApi.queryOrderState(mOrderId,
                new ResponseCallback<OrderStateResponse>() {

                    @Override
                    public void onSuccess(OrderStateResponse response) {

                        PayResult result = new PayResult();
                        result.setAmount(mAmount);
                        result.setType(7);

                        int state = 0;
                        try {
                            state = response.getData().getState();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        switch (state) {
                            case 1:
                                result.setFailedMsg("支付成功");
                                result.setResultCode(1);
                                break;
                            // 到账中
                            case 2:
                                result.setFailedMsg("支付结果确认中");
                                result.setResultCode(3);
                                break;
                            default:
                                result.setFailedMsg("支付失败");
                                result.setResultCode(4);
                                break;
                        }
                        ResultDialogUtil.showPayResultDialog(mContext, result);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // When the query itself fails, no result dialog is shown; the user sees
                        // the message and the transition dialog closes.
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT)
                                .show();
                        ResultDialogUtil.closeTransDialog(mContext);
                    }
                });
    }

    class ProgressWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                mProgressBarWeb.setVisibility(View.GONE);
            } else {
                if (mProgressBarWeb.getVisibility() == View.GONE) {
                    mProgressBarWeb.setVisibility(View.VISIBLE);
                }
                mProgressBarWeb.setProgress(newProgress);
            }
        }

    }

    public class JsActionObject {
        @JavascriptInterface
        public void PayReturn(String json) {
            Message message = new Message();
            message.obj = json;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
