/*
 * A dialog that shows the user's gift page in a GlobalWebView. initView wires the view's clients.
 * initData builds the page address from the account's short uid, its token and the network-mode
 * query, then loads it. Downloads started by the page are handed off as ACTION_VIEW intents. A
 * progress bar follows load progress and hides at 100.
 */
package com.jalvaza.sdk.ui.dialogs.gift;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.config.ApiUrls;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.widget.GlobalWebView;

public class MyGiftDialog extends BaseRechargeDialog {
    private GlobalWebView globalWebView;
    private ProgressBar progressbar;
    private Activity _this;

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    /**
     * True from page start until page finish, so it stays true while a load is in progress.
     */
    private boolean mIsRefreshState = false;

    public MyGiftDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_base_webview_layout");
    }

    /*
    * 设置webview的属性
    * */
    @Override
    protected void initView() {
        _this = mContext;
        globalWebView = (GlobalWebView) findViewById(ResourceUtils.getResourceId(_this, "id", "webview"));
        globalWebView.setWebChromeClient(new WebChromeClient());
        globalWebView.setDownloadListener(new MyWebViewDownLoadListener());
        progressbar = (ProgressBar) findViewById(ResourceUtils.getResourceId(_this, "id", "progressBar"));
        globalWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mIsRefreshState = true;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mIsRefreshState = false;
                super.onPageFinished(view, url);

            }
        });
        // This anonymous subclass of the inner WebChromeClient replaces the client set above. Its
        // super call still runs the inner class's progress-bar update.
        globalWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });


    }

    @Override
    protected void initData() {
        setTitle(ResourceUtils.getResourceId(mContext, "string", "my_gift"));
        // Needs a logged-in user, since getUserInfo() is dereferenced twice with no null check.
        // The uid and token are appended to the query unencoded.
        String url = "https://sdk.example/card/my-card?uid="
                + AccountManager.getInstance().getUserInfo().getShort_uid()
                + "&token="
                + AccountManager.getInstance().getUserInfo()
                .getToken() + "&" + ApiUrls.networkModeQuery;
        globalWebView.loadUrl(url);
    }


    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // Downloads go to another app via ACTION_VIEW.
            Uri uri = Uri.parse(url);
            // The external activity gets the download address as is. No file is saved inside the
            // web view.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                _this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app opens it; the page stays as it is.
            }
        }
    }

    /**
     * At 100 the bar hides. Any other value shows the bar at that value, so 40 shows it at 40.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
