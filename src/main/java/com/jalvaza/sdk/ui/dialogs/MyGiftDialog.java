/*
 * Shows the signed-in user's gift cards in a web view inside a recharge-style dialog. The layout
 * id, view setup and data load are supplied through three overrides of BaseRechargeDialog.
 * initView wires up the web view and progress bar, and initData builds a page URL from the
 * account's short uid and token and loads it. Page-load callbacks flip a loading flag, progress
 * callbacks drive the progress bar, and downloads are handed to another app through an ACTION_VIEW
 * intent.
 */
package com.jalvaza.sdk.ui.dialogs;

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
import com.jalvaza.sdk.widget.GlobalWebView;

public class MyGiftDialog extends BaseRechargeDialog {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";
    /** 网页是否正在加载 */
    private boolean mIsRefreshState = false;    
    /**
     * Copy of the base class's mContext taken in initView; the download listener starts activities
     * through it.
     */
    private Activity mActivity;
    private GlobalWebView globalWebView;
    private ProgressBar progressbar;
    public MyGiftDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_base_webview_layout");
    }

    @Override
    protected void initView() {
        mActivity = mContext;      
        globalWebView = (GlobalWebView) findViewById(ResourceUtils.getResourceId(mActivity, "id", "webview"));
        // This client is replaced by the one set further down. That anonymous class extends the
        // inner WebChromeClient and calls super, so progress bar updates still happen.
        globalWebView.setWebChromeClient(new WebChromeClient());
        globalWebView.setDownloadListener(new MyWebViewDownLoadListener());
        progressbar = (ProgressBar) findViewById(ResourceUtils.getResourceId(mActivity, "id", "progressBar"));
        globalWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // mIsRefreshState is true from the start of each page load until that page
                // finishes.
                mIsRefreshState = true;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mIsRefreshState = false;               
                super.onPageFinished(view, url);
            }
         });
        
        globalWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				
				super.onProgressChanged(view, newProgress);
			}
		});
        
    }

    @Override
    protected void initData() {
        setTitle(ResourceUtils.getResourceId(mContext, "string", "my_gift"));
        // AccountManager must already hold user info here, so the dialog is only usable after
        // sign-in. ApiUrls.networkModeQuery is appended as the last query part, after a literal
        // "&".
        String myCardUrl = "https://giftcenter.example/card/my-card?uid="
                + AccountManager.getInstance().getUserInfo().getShort_uid()
                + "&token=" + AccountManager.getInstance().getUserInfo().getToken()
                + "&" + ApiUrls.networkModeQuery;
        globalWebView.loadUrl(myCardUrl);
		
    }  
    
    /**
     * Downloads are not handled by the web view. The URL goes to whatever app handles ACTION_VIEW;
     * when no app does, the page stays as it is.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
            @Override
            public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype,long contentLength) {
            	 // Any download the page starts is passed on as a view intent instead of being
            	 // fetched by the web view.
            	 Uri uri = Uri.parse(url);  
                 Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
                 try {
                     mActivity.startActivity(intent);
                 } catch (ActivityNotFoundException e) {
                     // 没有能打开它的应用
                 }
            }
    }
    /**
     * Public, and extended by the anonymous client in initView, so overrides there must call super
     * to keep the progress bar working.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {    
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 60 shows the bar at 60, and 100 hides it; a new page load below 100
            // shows it again.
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
