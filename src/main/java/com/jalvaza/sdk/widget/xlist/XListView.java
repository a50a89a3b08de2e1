/*
 * A PullToRefreshListView with its own header layout and hint strings. Pull-to-refresh is on from
 * construction, and its listener interface's onRefresh is called when a pull is released.
 */
package com.jalvaza.sdk.widget.xlist;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvaza.sdk.widget.PullToRefreshListView;

/**
 * 下拉刷新列表：头部下拉后松开回调 onRefresh，stopRefresh 收起头部；没有上拉加载。
 */
public class XListView extends PullToRefreshListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs, "jalvaza_lewan_sdk_xlistview_header", "xlistview_header_hint_normal",
				"xlistview_header_hint_ready", "xlistview_header_hint_loading");
		setPullToRefreshEnable(true);
	}

	/**
	 * Another name for setPullToRefreshEnable.
	 */
	public void setPullRefreshEnable(boolean enable) {
		setPullToRefreshEnable(enable);
	}

	public void setPullLoadEnable(boolean enable) {
	}

	public void setXListViewListener(final XListViewListener listener) {
		// The listener is called without a null check when a pull is released, so it must not be
		// null.
		setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				listener.onRefresh();
			}
		});
	}
}
