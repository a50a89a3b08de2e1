/*
 * Shows two record histories on two ViewPager pages under a SlidingTabLayout. Each page is an
 * inflated layout with a PullToRefreshListView, an empty-state text and a bordered list area.
 * initData requests the first page of both lists together; pull-to-refresh resets a tab's counter
 * to 1, and load-more raises it before the request. onSuccessLoad appends the results, or replaces
 * the list when the counter is 1, toggles the empty view, and uses the response's contine flag to
 * tell the list whether more pages exist. Failures and exceptions lower the matching counter
 * through stepBackPage.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.RechargeRecordAdapter;
import com.jalvaza.sdk.entity.account.RechargeRecordInfo;
import com.jalvaza.sdk.request.account.CheckAccountTask;
import com.jalvaza.sdk.request.account.UnbindAccountTask;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.response.account.RechargeRecordResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.PullToRefreshListView;
import com.jalvaza.sdk.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs: recharge records via mRecordModel and LeCoin records via mLeCoinRecordModel. Each has
 * its own page counter, list and adapter, and both report to this listener, told apart by request
 * id.
 */
public class RechargeRecordDialog extends BaseRechargeDialog  implements RequestListener  {


	// -----------------充值记录----------------------------------------
	private ArrayList<RechargeRecordInfo> mUseRecordList;
	/**
	 * Pager adapter built over viewList, so it can only be created after initView has filled that
	 * list.
	 */
	private RechargeAdapter mAdapter;
	private UnbindAccountTask mRecordModel;
	/**
	 * Page number requested next for the first tab, starting at 1; while it is 1, a response
	 * replaces the list instead of extending it.
	 */
	private int mPage;
	private RechargeRecordAdapter mRechargeRecordAdapter;



	// ------------------乐币记录----------------------------------------
	private RechargeRecordAdapter mRechargeRecordSecondAdapter;

	private List<RechargeRecordInfo> mUseRecordListSecond;

	// 乐币记录分页 默认为第一页
	private int mPageSecond = 1;
	private CheckAccountTask mLeCoinRecordModel;
	


	private SlidingTabLayout slidingTabLayout;
	private ViewPager mViewPager;
	private List<View> viewList;
	private LinearLayout llBorder,llBorderSecond;
	/**
	 * Index 0 is the first inflated page, the one filled by mRecordModel, and index 1 is the
	 * LeCoin page.
	 */
	public static final int PAGE_CONSUME_RECORD = 0;
	public static final int PAGE_RECHARGE_RECORD = 1;
	private int mCurrentPage = PAGE_CONSUME_RECORD;

	// -----记录列表组件--
	private PullToRefreshListView lsUseRecord;
	private LinearLayout llRecordContentFirst,llRecordContentSecond;
	private PullToRefreshListView lsUseRecordSecond;

	private TextView tvNodata,tvNodataSecond;

	
	
	/**
	 * Takes effect only if called before initData, which is where the pager moves to this index.
	 */
	public void setmCurrentPage(int mCurrentPage) {
		this.mCurrentPage = mCurrentPage;
	}

	public RechargeRecordDialog(Activity context) {
		super(context);
		mPage = 1;
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext,
				"layout", "jalvaza_lewan_sdk_dialog_recharge_record_layout");
	}

	@Override
	protected void onCreate(Bundle bundle) {
		setFullScreen(true);
		super.onCreate(bundle);
	}
	
	@Override
	protected void initView() {
		setTitle("充值记录");
		mViewPager = (ViewPager) findView("vp_conten_dialog_recharge_record_layout");
		// With only two pages, a limit of 2 keeps both pages alive, so neither list is torn down
		// when the tab changes.
		mViewPager.setOffscreenPageLimit(2);
		slidingTabLayout = (SlidingTabLayout) findView("sliding_tabs_dialog_recharge_record_layout");
		slidingTabLayout.setCustomTabView(ResourceUtils.getResourceId(mContext, "layout", "tab_indicator_blue"),
				android.R.id.text1);
		slidingTabLayout.setSelectedIndicatorColors(getContext().getResources().getColor(ResourceUtils.getResourceId(getContext(), "color", "base_blue_bg")));
		slidingTabLayout.setDistributeEvenly(true);
		viewList = new ArrayList<View>();
		 llRecordContentFirst = (LinearLayout) (getLayoutInflater()
				.inflate(ResourceUtils.getResourceId(mContext,
						"layout",
						"jalvaza_lewan_sdk_dialog_recharge_record_conten_first"),
						null));

		lsUseRecord = (PullToRefreshListView) llRecordContentFirst
				.findViewById(ResourceUtils.getResourceId(getContext(),
						"id",
						"ls_recharge_record_content_first"));
		lsUseRecord.setPerPageNum(10);
		lsUseRecord.setPullToRefreshEnable(true);
		lsUseRecord.setDividerHeight(0);
		// Both page layouts use the id tv_no_data. Each is looked up within its own inflated root,
		// so the two do not collide.
		tvNodata = (TextView) llRecordContentFirst.findViewById(ResourceUtils.getResourceId(getContext(),
				"id",
				"tv_no_data"));
		llBorder = (LinearLayout) llRecordContentFirst.findViewById(ResourceUtils.getResourceId(getContext(),
				"id",
				"ll_recharge_record_content_first"));
		
		
		 llRecordContentSecond = (LinearLayout) (getLayoutInflater().inflate(
						ResourceUtils.getResourceId(mContext,
								"layout",
								"jalvaza_lewan_sdk_dialog_recharge_record_conten_second"),
						null));
		lsUseRecordSecond = (PullToRefreshListView) llRecordContentSecond
				.findViewById(ResourceUtils.getResourceId(getContext(),
						"id",
						"ls_recharge_record_content_second"));


		lsUseRecordSecond.setPullToRefreshEnable(true);
		lsUseRecordSecond.setPerPageNum(10);
		lsUseRecordSecond.setDividerHeight(0);
		
		tvNodataSecond = (TextView) llRecordContentSecond.findViewById(ResourceUtils.getResourceId(getContext(),
				"id",
				"tv_no_data"));
		llBorderSecond = (LinearLayout) llRecordContentSecond.findViewById(ResourceUtils.getResourceId(getContext(),
				"id",
				"ll_recharge_record_content_second"));
		viewList.add(llRecordContentFirst);
		viewList.add(llRecordContentSecond);
		setEnterGameVisible(View.VISIBLE);
	}

	@Override
	protected void initData() {
		mUseRecordList = new ArrayList<RechargeRecordInfo>();
		mUseRecordListSecond = new ArrayList<RechargeRecordInfo>();
		mAdapter = new RechargeAdapter();
		mViewPager.setAdapter(mAdapter);
		slidingTabLayout.setViewPager(mViewPager);

		// 充值记录
		mRechargeRecordAdapter = new RechargeRecordAdapter(mUseRecordList, 0, mContext);
		lsUseRecord.setAdapter(mRechargeRecordAdapter);
		// 乐币记录
		mRechargeRecordSecondAdapter = new RechargeRecordAdapter(mUseRecordListSecond, 1, mContext);
		lsUseRecordSecond.setAdapter(mRechargeRecordSecondAdapter);
		// 充值记录
		mRecordModel = new UnbindAccountTask();
		mRecordModel.setListener(this);
		// 乐币记录
		mLeCoinRecordModel = new CheckAccountTask();
		mLeCoinRecordModel.setListener(this);

		lsUseRecord.setOnLoadMoreListener(mLoadMoreListener);
		lsUseRecordSecond.setOnLoadMoreListener(new PullToRefreshListView.OnLoadMoreListener() {
			
			@Override
			public void onLoadMore() {
				mPageSecond++;
				refreshListDataSecond();
			}
		});
		lsUseRecord.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				// Refresh reloads from page 1, whose response replaces the list.
				mPage = 1;
				refreshListData();
			}
		});
		lsUseRecordSecond.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				mPageSecond = 1;
				refreshListDataSecond();
			}
		});
		
		// Both first pages are requested at once. Their responses can arrive in either order and
		// are told apart by request id in onSuccessLoad.
		refreshListData();
		refreshListDataSecond();
		
		mViewPager.setCurrentItem(mCurrentPage);
	}

	/**
	 * 获取充值记录列表数据
	 */
	private void refreshListData() {
		
		// The page number is sent as a decimal string, for example mPage 3 becomes "3".
		mRecordModel.load("" + mPage);
	}

	private void refreshListDataSecond() {
		mLeCoinRecordModel.load("" + mPageSecond);
	}

	/**
	 * The counter is raised before the request, so a load-more from page 2 asks for page 3 and
	 * keeps 3 if it succeeds.
	 */
	private PullToRefreshListView.OnLoadMoreListener mLoadMoreListener = new PullToRefreshListView.OnLoadMoreListener() {

		@Override
		public void onLoadMore() {
			mPage++;
			refreshListData();
		}
	};
	@Override
	public void onAttachedToWindow() {
		// On first show both counters are 1, so the loading dialog appears. It is skipped only
		// once both tabs have moved past page 1.
		if(mPage == 1 || mPageSecond == 1){
			showLoadingDialog();
		}
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int type) {
	}

	@Override
	public void onSuccessLoad(int type, Object data) {
		if (data != null) {

			// 充值记录
			if (mRecordModel.getRequestId() == type) {
				RechargeRecordResponse response = (RechargeRecordResponse) data;
				List<RechargeRecordInfo> useRecordList = response.getData();
				if (useRecordList != null) {
					// For mPage 1 the list is cleared first, so a refresh replaces the rows; later
					// pages append. A null data list keeps the current rows.
					if (mPage == 1) {
						mUseRecordList.clear();
					}
					mUseRecordList.addAll(useRecordList);
				}
				mRechargeRecordAdapter.notifyDataSetChanged();
				// The empty text and the bordered list are shown alternately, based on the total
				// row count rather than this page alone.
				if (mUseRecordList.size() > 0) {
					tvNodata.setVisibility(View.GONE);
					llBorder.setVisibility(View.VISIBLE);
				} else {
					tvNodata.setVisibility(View.VISIBLE);
					llBorder.setVisibility(View.GONE);
				}
				// Only the exact string "1" marks more pages; any other value, including null,
				// turns load-more off.
				if ("1".equals(response.getContine())) {
					lsUseRecord.setHasDataToLoad(true);
				} else {
					lsUseRecord.setHasDataToLoad(false);
				}
				// A null page counts as 0 rows. Both completion calls run whether load-more or
				// refresh started the request.
				int pageSize = useRecordList != null ? useRecordList.size() : 0;
				lsUseRecord.onLoadMoreComplete(pageSize);
				lsUseRecord.onRefreshComplete(pageSize);
				// Only this branch closes the loading dialog, and only while this dialog is
				// showing.
				if (isShowing()) {
					dismissLoadingDialog();
				}
				
				
			}
			// 乐币记录
			if (mLeCoinRecordModel.getRequestId() == type) {
				RechargeRecordResponse response = (RechargeRecordResponse) data;
				List<RechargeRecordInfo> info = response.getData();
				if (info != null) {
					if (mPageSecond == 1) {
						mUseRecordListSecond.clear();
					}
					mUseRecordListSecond.addAll(info);
				}
				mRechargeRecordSecondAdapter.notifyDataSetChanged();
				if (mUseRecordListSecond.size() > 0) {
					tvNodataSecond.setVisibility(View.GONE);
					llBorderSecond.setVisibility(View.VISIBLE);
				} else {
					tvNodataSecond.setVisibility(View.VISIBLE);
					llBorderSecond.setVisibility(View.GONE);
				}
				if ("1".equals(response.getContine())) {
					lsUseRecordSecond.setHasDataToLoad(true);
				} else {
					lsUseRecordSecond.setHasDataToLoad(false);
				}
				int pageSize = info != null ? info.size() : 0;
				lsUseRecordSecond.onLoadMoreComplete(pageSize);
				lsUseRecordSecond.onRefreshComplete(pageSize);
			}
		}
	}
	
	

	@Override
	public void onFailLoad(int type, int statusCode, String msg) {
		// Failures from either tab land here. A failed later page steps its counter back, so the
		// next load-more asks for the failed page again.
		stepBackPage(type);
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(mContext, msg);
	}

	@Override
	public void onExceptionLoad(int type, Exception e) {
		stepBackPage(type);
		dismissLoadingDialog();
		// Exceptions show the generic base_error_tip text instead of a server message.
		ToastUtils.showToastIfNotEmpty(mContext, ResourceUtils.getResourceId(mContext, "string", "base_error_tip"));
	}

	/**
	 * Only the counter whose request id matches is lowered, and never below 1. For example, a
	 * failed refresh at mPage 1 leaves it at 1, and a failed load of page 4 sets it back to 3.
	 */
	private void stepBackPage(int type) {
		if (type == mRecordModel.getRequestId() && mPage > 1) {
			mPage--;
		} else if (type == mLeCoinRecordModel.getRequestId() && mPageSecond > 1) {
			mPageSecond--;
		}
	}

	/**
	 * Serves the two views in viewList as pages and uses each View itself as its page key.
	 */
	private class RechargeAdapter extends PagerAdapter {
		
		private String[] mTitles = null;
		public RechargeAdapter() {
			// Tab titles come from the recharge_record string array by position, so the array
			// needs an entry for each page in viewList.
			mTitles = mContext.getResources().getStringArray(
					ResourceUtils.getResourceId(mContext,
							"array", "recharge_record"));
		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitles[position];
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(viewList.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(viewList.get(position), 0);
			return viewList.get(position);
		}

	}

}
