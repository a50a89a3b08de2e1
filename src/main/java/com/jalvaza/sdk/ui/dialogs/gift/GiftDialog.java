/*
 * A full-screen dialog with two tabs. The first tab pages through the current game's gift list
 * from GiftListTask, and a tap on a row opens GiftDetailDialog. The second tab holds three
 * GiftListView pages (received, amoy, booked) in a pager that can't be swiped, switched by a radio
 * group. initData builds both tabs, wires the task to this dialog, and loads page 1 only when
 * InitialInfo gives a resource id other than "0". The load callbacks merge each page into
 * mThisGiftList, which the adapter shares, and a "gift_contral" broadcast reloads from page 1.
 * initData relies on the views set up in initView.
 */
package com.jalvaza.sdk.ui.dialogs.gift;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.GiftListAdapter;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.request.gift.GiftListTask;
import com.jalvaza.sdk.entity.InitialInfo;
import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.gift.GiftListResponse;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.widget.GiftListView;
import com.jalvaza.sdk.widget.NoScrollViewPager;
import com.jalvaza.sdk.widget.PullToRefreshListView;
import com.jalvaza.sdk.widget.slidingtab.SlidingTabLayout;

import java.util.ArrayList;

public class GiftDialog extends BaseRechargeDialog implements RequestListener {
    private ViewPager mViewPager;
    private SlidingTabLayout slidingTabLayout;
    private NoScrollViewPager mMyViewPager;
    /**
     * Set to mContext in initView and used wherever an Activity is needed for resources, toasts or
     * child dialogs.
     */
    private Activity _this;
    private PullToRefreshListView lsGiftContent;
    private GiftListTask mThisGiftModel;
    private GiftListAdapter mThisGiftAdapter;
    private ArrayList<GiftListItemInfo> mThisGiftList;
    /**
     * A 1-based page number. Page 1 replaces the list and any higher page appends to it. Refresh,
     * the broadcast receiver and initData reset it to 1, and load-more raises it.
     */
    private int mPage;
    private GiftListView myBook;
    private GiftListView myAmoy;
    private RadioGroup rgTag;
    private GiftListView myReceive;
    private LinearLayout llSecondeContent;
    private TextView tvNodata;
    private LinearLayout llFirstContent;
    private GiftPagerAdapter mGiftPagerAdapter;
    /**
     * "0" means no game resource is known, so initData shows the empty view instead of requesting.
     */
    private String resource_id = "0";
    private InitialInfo initialInfo;
    private PullToRefreshListView.OnLoadMoreListener mLoadMoreListener = new PullToRefreshListView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page advances before the request; if the request fails, onLoadFailed steps it
            // back.
            mPage++;
            requestData();
        }
    };

    public GiftDialog(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        super((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_gift");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        _this = mContext;
        mViewPager = (ViewPager) findView("vp_conten_dialog_gift");

        // There are only two top-level pages, so a limit of 2 keeps both attached while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(2);
        slidingTabLayout = (SlidingTabLayout) findView("sliding_tabs_dialog_gift");
        slidingTabLayout.setCustomTabView(ResourceUtils.getResourceId(mContext, "layout", "tab_indicator_blue"), android.R.id.text1);
        slidingTabLayout.setSelectedIndicatorColors(getContext().getResources().getColor(ResourceUtils.getResourceId(getContext(), "color", "base_blue_bg")));
        slidingTabLayout.setDistributeEvenly(true);
    }

    private View getFirstContent() {
        llFirstContent = (LinearLayout) getLayoutInflater().inflate(ResourceUtils.getResourceId(mContext, "layout",
                "jalvaza_lewan_sdk_dialog_gift_content_first"), null);

        lsGiftContent = (PullToRefreshListView) llFirstContent.findViewById(ResourceUtils.getIdResourceId(mContext, "ls_gift_content"));
        lsGiftContent.setPullToRefreshEnable(true);
        // 20 per page, the same count onLoadFailed passes to onLoadComplete.
        lsGiftContent.setPerPageNum(20);
        lsGiftContent.setDividerHeight(0);
        tvNodata = (TextView) llFirstContent.findViewById(ResourceUtils.getIdResourceId(getContext(), "tv_no_data"));


        lsGiftContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions are shifted by one. Row 0 is never a gift, and row 1 maps to index 0.
                // The bounds check drops row 0 and any row past the list's end.
                position = position - 1;
                if (position < mThisGiftList.size() && mThisGiftList.size() > 0 && position >= 0) {
                    showGiftDetail(mThisGiftList.get(position));
                }
            }
        });
        return llFirstContent;
    }

    private View getSecondContent() {
        llSecondeContent = (LinearLayout) getLayoutInflater().inflate(ResourceUtils.getResourceId(mContext, "layout",
                "jalvaza_lewan_sdk_dialog_gift_content_second"), null);
        rgTag = (RadioGroup) llSecondeContent.findViewById(ResourceUtils.getIdResourceId(mContext, "rg_tab_fragment_my_gift"));
        // Each radio button maps to a fixed pager index (0 received, 1 amoy, 2 booked), matching
        // the order the views are added below. mMyViewPager is assigned after this listener is set
        // but before any user tap can fire it.
        rgTag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResourceUtils.getIdResourceId(mContext, "rb_received_fragment_my_gift")) {
                    mMyViewPager.setCurrentItem(0);
                } else if (checkedId == ResourceUtils.getIdResourceId(mContext, "rb_amoy_no_ed_fragment_my_gift")) {
                    mMyViewPager.setCurrentItem(1);
                } else if (checkedId == ResourceUtils.getIdResourceId(mContext, "rb_booked_fragment_my_gift")) {
                    mMyViewPager.setCurrentItem(2);
                }
            }
        });
        mMyViewPager = (NoScrollViewPager) llSecondeContent.findViewById(ResourceUtils.getIdResourceId(mContext, "vp_conten_dialog_my_gift"));
        // Swiping is off, so the radio group is the only way to change the inner page.
        mMyViewPager.setNoScroll(true);
        mMyViewPager.setOffscreenPageLimit(2);
        String[] mTabs = _this.getResources().getStringArray(ResourceUtils.getResourceId(mContext, "array", "my_gift"));
        ArrayList<View> fragments = new ArrayList<View>();
        myReceive = new GiftListView(mContext, ReceiveGiftResponse.PAGE_GIFT_RECEIVED, this);
        myAmoy = new GiftListView(mContext, ReceiveGiftResponse.PAGE_GIFT_AMOY_NO_ED, this);
        myBook = new GiftListView(mContext, ReceiveGiftResponse.PAGE_GIFT_BOOKED, this);

        fragments.add(myReceive.getRootView());
        fragments.add(myAmoy.getRootView());
        fragments.add(myBook.getRootView());
        // The titles come from the my_gift array by position, so it needs at least three entries,
        // or getPageTitle goes out of bounds.
        mGiftPagerAdapter = new GiftPagerAdapter(fragments, mTabs);
        mMyViewPager.setAdapter(mGiftPagerAdapter);

        return llSecondeContent;
    }

    @Override
    protected void initData() {
        setTitle("礼包");
        setCloseVisible(View.VISIBLE);

        // The gift_tab array needs at least two entries, one per page built below. Building the
        // first page also assigns lsGiftContent and tvNodata, which later lines use.
        String[] mTabs = _this.getResources().getStringArray(ResourceUtils.getResourceId(mContext, "array", "gift_tab"));
        ArrayList<View> fragments = new ArrayList<View>();
        fragments.add(getFirstContent());
        fragments.add(getSecondContent());
        mGiftPagerAdapter = new GiftPagerAdapter(fragments, mTabs);
        mViewPager.setAdapter(mGiftPagerAdapter);
        slidingTabLayout.setViewPager(mViewPager);
        mPage = 1;

        mThisGiftModel = new GiftListTask();
        mThisGiftModel.setListener(this);

        // The adapter holds this same list instance. onSuccessLoad changes it in place, then calls
        // notifyDataSetChanged.
        mThisGiftList = new ArrayList<GiftListItemInfo>();
        mThisGiftAdapter = new GiftListAdapter(mContext, mThisGiftList);
        lsGiftContent.setAdapter(mThisGiftAdapter);
        lsGiftContent.setOnLoadMoreListener(mLoadMoreListener);
        lsGiftContent.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestData();
            }
        });


        // The three list views register here and unregister only in the cancel listener below.
        // registerGiftStatusChangeReceiver's null check makes a second call a no-op.
        registerGiftStatusChangeReceiver();
        myReceive.registerReceivers();
        myAmoy.registerReceivers();
        myBook.registerReceivers();

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unregisterGiftStatusChangeReceiver();
                myReceive.unregisterReceivers();
                myAmoy.unregisterReceivers();
                myBook.unregisterReceivers();
            }
        });

        // Missing InitialInfo and a resource id of "0" both leave the list hidden and the "no
        // data" text shown, with no request sent.
        initialInfo = InitialInfoHolder.getInstance().getInfo();
        if (initialInfo != null) {
            resource_id = initialInfo.getResource_id();
            if (!"0".equals(resource_id)) {
                requestData();
            } else {
                tvNodata.setVisibility(View.VISIBLE);
                lsGiftContent.setVisibility(View.GONE);
            }
        } else {
            tvNodata.setVisibility(View.VISIBLE);
            lsGiftContent.setVisibility(View.GONE);
        }

    }

    private void showGiftDetail(GiftListItemInfo gift) {
        GiftDetailDialog giftDetailDialog = new GiftDetailDialog(_this);
        giftDetailDialog.setGift(gift);
        // Passes this dialog as the detail dialog's previous page. The title is set only after
        // show().
        giftDetailDialog.setBeforePage(this);
        giftDetailDialog.show();
        giftDetailDialog.setTitle(gift.getName());
    }

    private void requestData() {
        // With networkMode 0 or no task, nothing is sent. The loading dialog is closed, and the
        // empty view replaces the list only when no items are loaded, so a failed load-more keeps
        // the rows already shown.
        if ((SdkConfig.networkMode == 0 || mThisGiftModel == null)) {
            dismissLoadingDialog();
            if (mThisGiftList.isEmpty()) {
                lsGiftContent.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }

        } else {
            // Asks for page mPage of the current game's gifts for resource_id, passing an empty
            // string as the last argument.
            mThisGiftModel.load(ReceiveGiftResponse.PAGE_GIFT_THIS_GAME, mPage, resource_id, "");
        }


    }

    @Override
    public void onAttachedToWindow() {

        // The loading dialog appears only while page 1 is due, that is, on first attach.
        if (mPage == 1) {
            showLoadingDialog();
        }
    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int requestId) {


    }

    @Override
    public void onSuccessLoad(int requestId, Object object) {
        dismissLoadingDialog();
        // The list is shown before the null check, so a null result still reveals the list view.
        lsGiftContent.setVisibility(View.VISIBLE);
        if (null != object) {
            GiftListResponse response = (GiftListResponse) object;
            // Responses whose request id differs from the task's current id are dropped. For
            // example, page 1 with 20 items gives a list of 20, then load-more page 2 with 5 items
            // gives 25.
            if (requestId == mThisGiftModel.getRequestId()) {

                if (mPage == 1) {
                    mThisGiftList.clear();
                }
                mThisGiftList.addAll(response.getData());
                mThisGiftAdapter.notifyDataSetChanged();
                if (mThisGiftList.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    lsGiftContent.setVisibility(View.GONE);
                } else {

                    tvNodata.setVisibility(View.GONE);
                    lsGiftContent.setVisibility(View.VISIBLE);
                }
                // Only a contine value of "1" keeps load-more enabled. Any other value, including
                // null, turns it off.
                if ("1".equals(response.getContine())) {
                    lsGiftContent.setHasDataToLoad(true);
                } else {
                    lsGiftContent.setHasDataToLoad(false);
                }
                // The size of this page alone, not the total, goes to both completion calls. Only
                // the pending refresh or load-more is expected to act on it.
                int size = response.getData().size();
                lsGiftContent.onRefreshComplete(size);
                lsGiftContent.onLoadMoreComplete(size);

            }
        }

    }

    @Override
    public void onFailLoad(int requestId, int errorType, String message) {
        // Unlike the exception path, this shows the server's message, which showToastNotEmpty
        // presumably skips when empty.
        dismissLoadingDialog();
        onLoadFailed();
        ToastUtils.showToastNotEmpty(_this, message);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        dismissLoadingDialog();
        onLoadFailed();
        ToastUtils.showToastResource(_this, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
    }

    /**
     * A failed load-more takes its page back, so the next load-more asks for it again. Refresh and
     * load-more end; a full page's count leaves load-more on.
     */
    private void onLoadFailed() {
        if (mPage > 1) {
            mPage--;
        }
        lsGiftContent.onLoadComplete(20);
    }

    /**
     * Pages over a fixed list of views. instantiateItem adds the view and returns that same view,
     * so isViewFromObject can compare identity, and destroyItem removes it by position.
     */
    private class GiftPagerAdapter extends PagerAdapter {

        private ArrayList<View> viewList;
        private String[] mTitles = null;

        public GiftPagerAdapter(ArrayList<View> viewList, String[] mTab) {
            this.mTitles = mTab;
            this.viewList = viewList;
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
        public void destroyItem(View view, int position, Object object) {
            (((ViewPager) view)).removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            (((ViewPager) container)).addView(viewList.get(position), 0);
            return viewList.get(position);

        }
    }

    /**
     * 监听礼包状态改变广播
     */
    private GiftStatusChangeReceiver mGiftStatusChangeReceiver;


    private void registerGiftStatusChangeReceiver() {
        // The null check makes repeated registration a no-op. unregisterGiftStatusChangeReceiver
        // clears the field, so registration can happen again.
        if (mGiftStatusChangeReceiver == null) {
            mGiftStatusChangeReceiver = new GiftStatusChangeReceiver();
            IntentFilter intentFilter = new IntentFilter("gift_contral");
            mContext.registerReceiver(mGiftStatusChangeReceiver, intentFilter);
        }
    }

    private void unregisterGiftStatusChangeReceiver() {
        if (mGiftStatusChangeReceiver != null) {
            mContext.unregisterReceiver(mGiftStatusChangeReceiver);
            mGiftStatusChangeReceiver = null;
        }
    }

    private class GiftStatusChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A status change throws away paging state and reloads page 1, which replaces the
            // whole list in onSuccessLoad.
            if (intent.getAction().equals("gift_contral")) {
                mPage = 1;
                requestData();
            }
        }

    }
}
