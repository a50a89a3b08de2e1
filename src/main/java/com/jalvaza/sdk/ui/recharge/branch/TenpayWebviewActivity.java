/*
 * Hosts a web page for a Tenpay order and turns that page's navigation into a payment result.
 * initData reads a TenPayOrderInfo from the launching intent's extras and loads its pay URL into
 * the GlobalWebView that initView set up, so initView must run first. Each time a page starts
 * loading, its URL is compared with the order's success and failure return URLs. A match sends the
 * com.jalvaza.sdk.action.pay broadcast carrying a PayResult and closes the activity. The
 * mIsRefreshState flag is set on page start and cleared on page finish, and it decides whether the
 * right title button stops loading or reloads.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.TenPayOrderInfo;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.widget.GlobalWebView;

/**
 * 财付通支付页面
 */
public class TenpayWebviewActivity extends BaseFragmentActivity {
	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_OBJECT = "extra_object";

	public static final String EXTRA_TITLE = "extra_title";

	private static final String TAG = TenpayWebviewActivity.class.getName();

	private GlobalWebView globalWebView;
	/**
	 * True between onPageStarted and onPageFinished, which means a page is loading; the right
	 * button's click handler reads it.
	 */
	private boolean mIsRefreshState = false;

	private ProgressBar progressbar;

	private TenPayOrderInfo mOrderInfo;

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_base_webview_layout");
	}

	@Override
	public void initView() {
		setTitle(ResourceUtils.getResourceId(_this, "string", "title_tenpay"));
		globalWebView = (GlobalWebView) findViewById(ResourceUtils.getResourceId(_this, "id", "webview"));
		globalWebView.setWebChromeClient(new WebChromeClient());
		progressbar = (ProgressBar) findViewById(ResourceUtils.getResourceId(_this, "id", "progressBar"));
		globalWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// While a page loads, the right button shows the close icon and a click stops
				// loading; onPageFinished swaps it back to the refresh icon.
				setRightView(ResourceUtils.getResourceId(_this, "drawable", "jalvaza_lewan_sdk_btn_web_close_normal"));
				Logger.info(TAG, "page-start-url=" + url);
				mIsRefreshState = true;
				// This is exact string equality, so a return URL with extra query parameters or a
				// trailing slash does not match and the page keeps loading. Success sends result
				// code 1 and failure sends code 4, and both carry the order's amount.
				if (url.equals(mOrderInfo.getSuccess_return_url())) {
					PayResult payResult = new PayResult();
					payResult.setAmount(mOrderInfo.getAmount());
					payResult.setResultCode(1);

					Intent it = new Intent("com.jalvaza.sdk.action.pay");
					// setPackage limits delivery of the broadcast to receivers in this app's own
					// package.
					it.setPackage(TenpayWebviewActivity.this.getPackageName());

					it.putExtra("pay_result_params", payResult);
					TenpayWebviewActivity.this.sendBroadcast(it);
					finish();
				} else if (url.equals(mOrderInfo.getFailure_return_url())) {
					PayResult payResult = new PayResult();
					payResult.setAmount(mOrderInfo.getAmount());
					payResult.setResultCode(4);

					Intent it = new Intent("com.jalvaza.sdk.action.pay");
					it.setPackage(TenpayWebviewActivity.this.getPackageName());

					it.putExtra("pay_result_params", payResult);
					TenpayWebviewActivity.this.sendBroadcast(it);
					finish();
				}

				// Runs after a match too, so the base client still sees the page start even though
				// finish() has been requested.
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				setRightView(ResourceUtils.getResourceId(_this, "drawable", "jalvaza_lewan_sdk_btn_web_refresh_normal"));
				mIsRefreshState = false;
				super.onPageFinished(view, url);
			}
		});
		// The unqualified WebChromeClient here is the inner class below, so
		// super.onProgressChanged still runs its progress-bar logic; this instance replaces the
		// client set at the top of initView.
		globalWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

		});
		setOnRightViewClick(new OnRightViewClickListener() {

			@Override
			public void OnClick(View v) {
				// A loading page gets stopped; otherwise the current page is reloaded, which fires
				// onPageStarted again and repeats the return-URL check.
				if (mIsRefreshState) {
					globalWebView.stopLoading();
				} else {
					globalWebView.reload();
				}
			}
		});
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void initData() {
		Intent intent = getIntent();

		Bundle bundle = intent.getExtras();

		mOrderInfo = (TenPayOrderInfo) bundle.get(EXTRA_OBJECT);

		// Without an order object nothing is loaded and the web view stays empty.
		if (mOrderInfo != null) {
			String url = mOrderInfo.getPay_url();

			globalWebView.loadUrl(url);
		}

	}

	@Override
	public void onClickView(View v, int vId) {

	}

	public class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden, and any other value shows it and sets its progress, so the
			// bar reappears on each new load.
			if (newProgress == 100) {
				progressbar.setVisibility(View.GONE);// 加载完网页进度条消失
			} else {
				progressbar.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
				progressbar.setProgress(newProgress);// 设置进度值
			}
			super.onProgressChanged(view, newProgress);
		}
	}

}
