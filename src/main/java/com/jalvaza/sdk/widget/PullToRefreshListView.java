/*
 * A ListView with a pull-down header and a load-more footer. A negative top padding equal to the
 * header's measured height hides the header. onTouchEvent changes that padding as the finger drags
 * from the top and moves through the done, pull, release and refreshing states, calling
 * OnRefreshListener when the pull is released far enough. onScroll calls OnLoadMoreListener when
 * the last row is visible and more data is expected, and the footer text follows those flags.
 * Callers report each page's item count through the complete methods, which also decide whether
 * more pages exist.
 */
package com.jalvaza.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvaza.sdk.util.CurrentTimeUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 下拉刷新、滑到底部加载更多的列表。
 * 列表始终有一个头部行（下拉刷新头），所以数据位置为 position - 1。
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	/** 头部收起 */
	private static final int STATE_DONE = 0;
	/** 下拉中，距离不够 */
	private static final int STATE_PULL = 1;
	/** 松开即刷新 */
	private static final int STATE_RELEASE = 2;
	/** 刷新中 */
	private static final int STATE_REFRESHING = 3;

	private View mHeaderView;
	private ImageView mArrowView;
	private ProgressBar mProgressView;
	private TextView mTipView;
	private TextView mTimeView;
	/**
	 * Measured height of the header. A pull must reach this distance to arm the refresh, and the
	 * same value is the padding that hides the header.
	 */
	private int mHeaderHeight;

	/**
	 * Added as a footer only by setOnLoadMoreListener, so a list without that listener has no
	 * footer row.
	 */
	private TextView mFooterView;

	private OnRefreshListener mOnRefreshListener;
	private OnLoadMoreListener mOnLoadMoreListener;

	private boolean mPullToRefreshEnable;
	/**
	 * Zero until setPerPageNum is called. At zero no non-negative count is below it, so
	 * setLoadedCount never ends paging on its own.
	 */
	private int mPerPageNum;
	/**
	 * Starts true. Once setLoadedCount has cleared it, only setHasDataToLoad can set it back to
	 * true.
	 */
	private boolean mHasDataToLoad = true;
	/**
	 * True from the onLoadMore call until the row count changes or a complete method clears it.
	 * While true, no second request is made.
	 */
	private boolean mLoadingMore;
	/** 发起加载更多时的总行数，行数变化说明新数据已到 */
	private int mCountAtLoadMore;

	private int mState = STATE_DONE;
	/**
	 * Finger Y where the pull started, or -1 while no pull is being tracked.
	 */
	private float mDownY = -1;

	/** 头部提示文字的字符串名：下拉中、松开即刷新、刷新中 */
	private final String mPullLabel;
	private final String mReleaseLabel;
	private final String mRefreshingLabel;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		// Default header layout and string names; subclasses pass their own through the protected
		// constructor.
		this(context, attrs, "jalvaza_lewan_sdk_pull_to_refresh_header", "pull_to_refresh_pull_label",
				"pull_to_refresh_release_label", "pull_to_refresh_refreshing_label");
	}

	/**
	 * 子类用自己的头部布局（含同样的 id）和提示文字
	 */
	protected PullToRefreshListView(Context context, AttributeSet attrs, String headerLayout, String pullLabel,
			String releaseLabel, String refreshingLabel) {
		super(context, attrs);
		mPullLabel = pullLabel;
		mReleaseLabel = releaseLabel;
		mRefreshingLabel = refreshingLabel;
		mHeaderView = LayoutInflater.from(context).inflate(
				ResourceUtils.getLayoutIdForName(context, headerLayout), this, false);
		mArrowView = (ImageView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_image"));
		mProgressView = (ProgressBar) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_progress"));
		mTipView = (TextView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "pull_to_refresh_text"));
		mTimeView = (TextView) mHeaderView.findViewById(ResourceUtils.getIdResourceId(context, "refresh_time"));

		// Measured with unspecified specs because the view has not been laid out yet, which gives
		// its natural height now.
		mHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mHeaderHeight = mHeaderView.getMeasuredHeight();
		// Hides the header before it is added by moving it up by its full height.
		setHeaderTop(-mHeaderHeight);
		setState(STATE_DONE);
		// false makes the header row not selectable.
		addHeaderView(mHeaderView, null, false);

		// The layout's root must be a TextView for this cast; updateFooter sets its text.
		mFooterView = (TextView) LayoutInflater.from(context).inflate(
				ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_pull_to_load_more"), this, false);

		// The list listens to its own scrolling to trigger load more.
		setOnScrollListener(this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
	}

	/**
	 * 设置后列表底部显示加载更多提示
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		mOnLoadMoreListener = listener;
		// Adds mFooterView only while the list has no footer at all, so setting a listener again
		// does not add it twice.
		if (getFooterViewsCount() == 0) {
			addFooterView(mFooterView, null, false);
		}
		updateFooter();
	}

	public void setPullToRefreshEnable(boolean enable) {
		mPullToRefreshEnable = enable;
	}

	/**
	 * 每页条数，某页不足此数即视为没有更多数据
	 */
	public void setPerPageNum(int perPageNum) {
		mPerPageNum = perPageNum;
	}

	public void setHasDataToLoad(boolean hasDataToLoad) {
		mHasDataToLoad = hasDataToLoad;
		updateFooter();
	}

	/**
	 * 本次加载到的条数
	 */
	public void setLoadedCount(int count) {
		// A short page ends paging. With mPerPageNum 20, a count of 7 sets mHasDataToLoad false,
		// while a count of 20 leaves it as it was.
		if (count < mPerPageNum) {
			mHasDataToLoad = false;
		}
		updateFooter();
	}

	public void onRefreshComplete(int pageItemCount) {
		stopRefresh();
		setLoadedCount(pageItemCount);
	}

	/**
	 * 结束刷新，收起头部
	 */
	public void stopRefresh() {
		// Acts only while refreshing, so at other times this call neither moves the header nor
		// updates the time.
		if (mState == STATE_REFRESHING) {
			setHeaderTop(-mHeaderHeight);
			setState(STATE_DONE);
			updateRefreshTime();
		}
	}

	/**
	 * 头部显示的刷新时间设为当前时间
	 */
	public void updateRefreshTime() {
		mTimeView.setText(CurrentTimeUtils.formatCurrentTime());
	}

	public void onLoadMoreComplete(int pageItemCount) {
		mLoadingMore = false;
		setLoadedCount(pageItemCount);
	}

	/**
	 * 结束刷新和加载更多
	 */
	public void onLoadComplete(int pageItemCount) {
		mLoadingMore = false;
		// Clears the load-more flag first, so the footer text set inside setLoadedCount is already
		// correct.
		onRefreshComplete(pageItemCount);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When pull is disabled or a refresh is running, touches go straight to ListView.
		if (mPullToRefreshEnable && mState != STATE_REFRESHING) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A pull may only begin while position 0, the header, is the first visible row;
				// otherwise -1 marks that no pull is tracked.
				mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// If the touch started lower in the list, the pull starts at the first move after
				// the list reaches the top.
				if (mDownY < 0 && getFirstVisiblePosition() == 0) {
					mDownY = ev.getY();
				}
				if (mDownY >= 0) {
					// 头部移动距离为手指移动距离的一半
					int pull = (int) ((ev.getY() - mDownY) / 2);
					// With a header height of 120: a 200 px drag gives pull 100, top -20 and the
					// pull state; a 300 px drag gives pull 150, top 30 and the release state.
					if (pull > 0 && getFirstVisiblePosition() == 0) {
						setHeaderTop(pull - mHeaderHeight);
						setState(pull >= mHeaderHeight ? STATE_RELEASE : STATE_PULL);
					} else if (mState != STATE_DONE) {
						setHeaderTop(-mHeaderHeight);
						setState(STATE_DONE);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				mDownY = -1;
				// Released past the header height: the header shows fully at top 0 and the
				// listener is called. The refresh lasts until stopRefresh or a complete method
				// runs.
				if (mState == STATE_RELEASE) {
					setHeaderTop(0);
					setState(STATE_REFRESHING);
					if (mOnRefreshListener != null) {
						mOnRefreshListener.onRefresh();
					}
				} else if (mState == STATE_PULL) {
					setHeaderTop(-mHeaderHeight);
					setState(STATE_DONE);
				}
				break;
			// A cancelled gesture always collapses the header, even from the release state, so no
			// refresh starts.
			case MotionEvent.ACTION_CANCEL:
				mDownY = -1;
				setHeaderTop(-mHeaderHeight);
				setState(STATE_DONE);
				break;
			}
		}
		// ListView still gets every event, so the list scrolls normally around the pull.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A change in total rows since the request means new rows arrived, so loading ends even
		// before onLoadMoreComplete. For example, header plus 20 rows plus footer gives 22 at the
		// request, and 20 more rows make it 42.
		if (mLoadingMore && totalItemCount != mCountAtLoadMore) {
			mLoadingMore = false;
			updateFooter();
		}
		// 最后一行可见、有数据行、还有更多数据时加载下一页
		if (mOnLoadMoreListener != null && mHasDataToLoad && !mLoadingMore && mState != STATE_REFRESHING
				&& totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			// The count check above requires at least one data row besides header and footer, so
			// an empty list never asks for more. The count is saved to detect the new rows.
			mLoadingMore = true;
			mCountAtLoadMore = totalItemCount;
			updateFooter();
			mOnLoadMoreListener.onLoadMore();
		}
	}

	/**
	 * The header's top padding sets its position: -mHeaderHeight hides it, 0 shows it fully, and
	 * positive values push it down during a pull.
	 */
	private void setHeaderTop(int top) {
		mHeaderView.setPadding(mHeaderView.getPaddingLeft(), top, mHeaderView.getPaddingRight(),
				mHeaderView.getPaddingBottom());
	}

	/**
	 * Done and pull share the default branch, which shows the arrow unrotated with the pull label;
	 * the release state turns the arrow by 180 degrees.
	 */
	private void setState(int state) {
		mState = state;
		Context context = getContext();
		switch (state) {
		case STATE_RELEASE:
			mArrowView.setVisibility(View.VISIBLE);
			mArrowView.setRotation(180);
			mProgressView.setVisibility(View.GONE);
			// Labels are string resource names resolved on every change, so the names a subclass
			// passes must exist as string resources.
			mTipView.setText(ResourceUtils.getStringId(context, mReleaseLabel));
			break;
		case STATE_REFRESHING:
			mArrowView.setVisibility(View.GONE);
			mProgressView.setVisibility(View.VISIBLE);
			mTipView.setText(ResourceUtils.getStringId(context, mRefreshingLabel));
			break;
		default:
			mArrowView.setVisibility(View.VISIBLE);
			mArrowView.setRotation(0);
			mProgressView.setVisibility(View.GONE);
			mTipView.setText(ResourceUtils.getStringId(context, mPullLabel));
			break;
		}
	}

	private void updateFooter() {
		String name;
		// The loading text takes precedence over both the more-data and the no-more-data texts.
		if (mLoadingMore) {
			name = "load_more_ing";
		} else if (mHasDataToLoad) {
			name = "msg_load_more";
		} else {
			name = "msg_no_more_data";
		}
		mFooterView.setText(ResourceUtils.getStringId(getContext(), name));
	}
}
