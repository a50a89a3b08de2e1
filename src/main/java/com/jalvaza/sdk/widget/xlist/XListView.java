package com.jalvaza.sdk.widget.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvaza.sdk.util.CurrentTimeUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 下拉刷新列表：头部下拉后松开回调 onRefresh，stopRefresh 收起头部；
 * 开启上拉加载时底部显示“查看更多”，点击回调 onLoadMore。
 */
public class XListView extends ListView {

	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** 头部收起或下拉距离不够 */
	private static final int STATE_NORMAL = 0;
	/** 松开即刷新 */
	private static final int STATE_READY = 1;
	/** 刷新中 */
	private static final int STATE_REFRESHING = 2;

	private View mHeaderView;
	private ImageView mArrowView;
	private ProgressBar mProgressView;
	private TextView mHintView;
	private TextView mTimeView;
	private int mHeaderHeight;

	private TextView mFooterView;

	private XListViewListener mListener;
	private boolean mPullRefreshEnable = true;

	private int mState = STATE_NORMAL;
	private float mDownY = -1;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderView = LayoutInflater.from(context).inflate(
				ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_xlistview_header"), this, false);
		mArrowView = (ImageView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_image"));
		mProgressView = (ProgressBar) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_progress"));
		mHintView = (TextView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_text"));
		mTimeView = (TextView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "refresh_time"));

		mHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mHeaderHeight = mHeaderView.getMeasuredHeight();
		setHeaderTop(-mHeaderHeight);
		setState(STATE_NORMAL);
		addHeaderView(mHeaderView, null, false);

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
		mPullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable && getFooterViewsCount() == 0) {
			addFooterView(mFooterView, null, false);
		} else if (!enable) {
			removeFooterView(mFooterView);
		}
	}

	public void setXListViewListener(XListViewListener listener) {
		mListener = listener;
	}

	/**
	 * 头部显示的刷新时间设为当前时间
	 */
	public void updateRefreshTime() {
		mTimeView.setText(CurrentTimeUtils.formatCurrentTime());
	}

	/**
	 * 结束刷新，收起头部
	 */
	public void stopRefresh() {
		if (mState == STATE_REFRESHING) {
			setHeaderTop(-mHeaderHeight);
			setState(STATE_NORMAL);
			updateRefreshTime();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mPullRefreshEnable && mState != STATE_REFRESHING) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (mDownY < 0 && getFirstVisiblePosition() == 0) {
					mDownY = ev.getY();
				}
				if (mDownY >= 0) {
					// 头部移动距离为手指移动距离的一半
					int pull = (int) ((ev.getY() - mDownY) / 2);
					if (pull > 0 && getFirstVisiblePosition() == 0) {
						setHeaderTop(pull - mHeaderHeight);
						setState(pull >= mHeaderHeight ? STATE_READY : STATE_NORMAL);
					} else {
						setHeaderTop(-mHeaderHeight);
						setState(STATE_NORMAL);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				mDownY = -1;
				if (mState == STATE_READY) {
					setHeaderTop(0);
					setState(STATE_REFRESHING);
					if (mListener != null) {
						mListener.onRefresh();
					}
				} else {
					setHeaderTop(-mHeaderHeight);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				mDownY = -1;
				setHeaderTop(-mHeaderHeight);
				setState(STATE_NORMAL);
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderTop(int top) {
		mHeaderView.setPadding(mHeaderView.getPaddingLeft(), top, mHeaderView.getPaddingRight(),
				mHeaderView.getPaddingBottom());
	}

	private void setState(int state) {
		mState = state;
		Context context = getContext();
		switch (state) {
		case STATE_READY:
			mArrowView.setVisibility(View.VISIBLE);
			mArrowView.setRotation(180);
			mProgressView.setVisibility(View.GONE);
			mHintView.setText(ResourceUtils.getStringId(context, "xlistview_header_hint_ready"));
			break;
		case STATE_REFRESHING:
			mArrowView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.VISIBLE);
			mHintView.setText(ResourceUtils.getStringId(context, "xlistview_header_hint_loading"));
			break;
		default:
			mArrowView.setVisibility(View.VISIBLE);
			mArrowView.setRotation(0);
			mProgressView.setVisibility(View.GONE);
			mHintView.setText(ResourceUtils.getStringId(context, "xlistview_header_hint_normal"));
			break;
		}
	}
}
