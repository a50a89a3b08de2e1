/*
 * Dialog that shows a web page in a WebView, full screen and without a title. The URL may arrive
 * before or after the view exists: setUrl stores it and loads it at once if the WebView is built,
 * and initView loads any URL already stored. File downloads and the openBrowser call from page
 * script both hand the URL to another app through a browsable ACTION_VIEW intent.
 */
package com.jalvaza.sdk.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * web浏览器Dialog
 * 
 */
public class BaseWebDialog extends BaseRechargeDialog {
	private String TAG = BaseWebDialog.class.getSimpleName();
	private WebView mWebView;
	private String mUrl;

	/** 构造器 */
	public BaseWebDialog(Activity context) {
		super(context);
		// The activity is kept in mContext so the intents below are started from it.
		this.mContext = context;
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
		mWebView = (WebView) findView("wv_jalvaza_lewan_sdk_web");
		// Set up even without a URL yet, so a page that setUrl loads later runs the same way.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.setDownloadListener(new MyWebViewDownLoadListener());

		// Page script calls this object as window.webview.openBrowser(url), the second argument
		// being the JavaScript name.
		mWebView.addJavascriptInterface(new JsOpenUrlObject(), "webview");
		if (!TextUtils.isEmpty(mUrl)) {
			mWebView.loadUrl(mUrl);
		}
		setTitleVisible(View.GONE);
	}

	@Override
	protected void initData() {

	}

	public void setUrl(String url) {
		mUrl = url;
		// Before initView the WebView is null, so the URL is only stored and initView loads it
		// later.
		if (null != mWebView)
			mWebView.loadUrl(mUrl);
	}

	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Downloads are not handled inside the WebView; the URL is passed to whatever app can
			// view it, and the mime type and length are ignored.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			try {
				mContext.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// 没有能打开它的应用
			}
		}
	}

	public class JsOpenUrlObject {
		/**
		 * 打开浏览器
		 */
		@JavascriptInterface
		public void openBrowser(String url) {
			// A null or empty URL shows a toast instead of starting an activity.
			if (!TextUtils.isEmpty(url)) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(url));
				mContext.startActivity(intent);
			} else {
				ToastUtils.showToastNotEmpty(mContext, "url无效！");
			}
		}
	}

}
