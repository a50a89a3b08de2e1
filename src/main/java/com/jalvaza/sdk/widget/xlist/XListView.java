package com.jalvaza.sdk.widget.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.widget.PullToRefreshListView;

/**
 * 下拉刷新列表：头部下拉后松开回调 onRefresh，stopRefresh 收起头部；
 * 开启上拉加载时底部显示“查看更多”，点击回调 onLoadMore。
 */
public class XListView extends PullToRefreshListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private TextView mFooterView;

	private XListViewListener mListener;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs, "jalvaza_lewan_sdk_xlistview_header", "xlistview_header_hint_normal",
				"xlistview_header_hint_ready", "xlistview_header_hint_loading");
		setPullToRefreshEnable(true);

		mFooterView = (TextView) LayoutInflater.from(context).inflate(
				ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_xlistview_footer"), this, false);
		mFooterView.setText(ResourceUtils.getStringId(context, "xlistview_footer_hint_normal"));
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onLoadMore();
				}
			}
		});
	}

	public void setPullRefreshEnable(boolean enable) {
		setPullToRefreshEnable(enable);
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable && getFooterViewsCount() == 0) {
			addFooterView(mFooterView, null, false);
		} else if (!enable) {
			removeFooterView(mFooterView);
		}
	}

	public void setXListViewListener(final XListViewListener listener) {
		mListener = listener;
		setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				listener.onRefresh();
			}
		});
	}
}
