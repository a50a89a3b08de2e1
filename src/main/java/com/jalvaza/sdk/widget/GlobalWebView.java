/*
 * Web view whose three constructors give the same setup: scrollbars drawn inside the content, the
 * vertical bar hidden, and then initSettings. That method turns on JavaScript, stops form data and
 * passwords from being saved, and sets up zoom and viewport handling.
 */
package com.jalvaza.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class GlobalWebView extends WebView {

	private WebSettings settings;

	public GlobalWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
		setVerticalScrollBarEnabled(false);
		initSettings();
	}

	public GlobalWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
		setVerticalScrollBarEnabled(false);
		initSettings();
	}

	public GlobalWebView(Context context) {
		super(context);
		setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
		setVerticalScrollBarEnabled(false);
		initSettings();
	}

	public void initSettings() {
		settings = getSettings();
		settings.setJavaScriptEnabled(true);
		// Form data and passwords typed into pages are not kept in the WebView's database.
		settings.setSaveFormData(false);
		settings.setSavePassword(false);
		settings.setBuiltInZoomControls(false);
		// Pinch zoom works, while the on-screen zoom buttons stay off because of the line above.
		settings.setSupportZoom(true);
		settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		settings.setBlockNetworkImage(false);
		// Together with the wide viewport, this shows a page built for a wide layout zoomed out to
		// fit the view's width.
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		
	}
}
