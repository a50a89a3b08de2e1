package com.jalvaza.sdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.GiftListAdapter;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.AppConfig2;
import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.request.gift.GetGiftTask;
import com.jalvaza.sdk.request.gift.GiftListTask;
import com.jalvaza.sdk.request.gift.SendGiftTask;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.gift.GiftListResponse;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.gift.GiftDetailDialog;

import java.util.LinkedList;

/**
 * Shows one type of gift list with paging, pull-to-refresh and an empty-state hint, and acts as
 * the listener for all three gift requests it owns.
 */
public class GiftListView implements RequestListener {

    /**
     * 当前页码
     */
    private int page;

    /**
     * 根布局
     */
    private View rootView;

    /**
     * 礼包列表
     */
    private PullToRefreshListView listView;

    /**
     * 列表空时的提示
     */
    private TextView emptyView;

    /**
     * 存放礼包的列表
     */
    private LinkedList<GiftListItemInfo> giftList;

    /**
     * 礼包列表数据适配器
     */
    private GiftListAdapter adapter;

    /**
     * 是否可删除 true 可删除并且支持删除 false 不可删除并且不支持删除
     */
    private boolean deletable;

    /**
     * 请求礼包列表请求
     */
    private GiftListTask giftListRequest;

    /**
     * 接收礼包请求
     */
    private SendGiftTask receiveGiftRequest;

    /**
     * 获取已预约的礼包请求
     */
    private GetGiftTask reservationRequest;

    /**
     * gift control receiver
     */
    private GiftControlReceiver giftControlReceiver;
    /**
     * 礼包列表的类型
     */
    private int type;

    private BaseRechargeDialog rechargeDialog;

    /**
     * 登录的广播接收器
     */
    private LoginBroadcastReceiver loginReceiver;

    private Context context;

    private Dialog loadingDialog;

    public GiftListView() {
    }

    /**
     * initViews must run before initData, because initData binds the adapter and listeners to the
     * list built by initViews.
     */
    public GiftListView(Context context, int type, BaseRechargeDialog rechargeDialog) {
        this.type = type;
        this.context = context;
        this.rechargeDialog = rechargeDialog;
        initViews();
        initData();
    }

    /**
     * 获取根布局
     *
     * @return 返回根布局
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        rootView = View.inflate(context, ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_gift_list"), null);

        listView = rootView.findViewById(ResourceUtils.getIdResourceId(context, "ls_gift_list"));
        emptyView = rootView.findViewById(ResourceUtils.getIdResourceId(context, "tv_no_data"));
        listView.setDividerHeight(0);
        // Tells the list how many items make up one full page for load-more.
        listView.setPerPageNum(20);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // Assumes one header row ahead of the data. The bounds check ignores taps on that
                // header and on rows past the data.
                int i = position - 1;
                if (i < giftList.size() && giftList.size() > 0 && i >= 0) {
                    showGiftDetail(giftList.get(i));
                }
            }
        });

        loadingDialog = DialogUtils.createLoadingDialog(context);
        // Lets the user close the loading dialog without waiting for the response.
        loadingDialog.setCancelable(true);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // Page numbers start at 1. A response for page 1 replaces the list instead of appending to
        // it.
        page = 1;
        giftList = new LinkedList<>();

        adapter = new GiftListAdapter(context, giftList);
        switch (type) {
            case 6:
                // Type 6 lists show every item with adapter override status 1.
                adapter.setOverrideStatus(1);
                break;
        }
        listView.setAdapter(adapter);

        listView.setOnLoadMoreListener(new PullToRefreshListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent.
                page++;
                loadGifts();
            }

        });

        giftListRequest = new GiftListTask();
        giftListRequest.setListener(this);

        reservationRequest = new GetGiftTask();
        reservationRequest.setListener(this);

        // 如果礼包可删除并支持删除，增加长按监听并初始化相关请求
        if (deletable) {
            // 初始化领取礼包请求
            receiveGiftRequest = new SendGiftTask();
            receiveGiftRequest.setListener(this);

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> arg0,
                                               View arg1, int arg2, long arg3) {
                    // 减去列表头部视图的数量
                    int headerCount = listView.getHeaderViewsCount();
                    // Converts the adapter position into an index into giftList by subtracting the
                    // header rows.
                    GiftListItemInfo giftInfo = giftList.get(arg2 - headerCount);

                    // 执行领取礼包请求
                    receiveGiftRequest.load(userId, giftInfo.getRecord_id());

                    // 从列表中将该礼包移除
                    giftList.remove(arg2 - headerCount);
                    // The item is removed from the list before the server replies to the receive
                    // request.
                    adapter.notifyDataSetChanged();

                    if (type == 7) {
                        // For type 7, the reservation request fetches fresh data, and
                        // onSuccessLoad swaps that item in place by reservation id.
                        reservationRequest.load(giftInfo.getReservation_id());
                    }

                    // Returning false leaves the long press unconsumed, so the item click can
                    // still fire afterwards.
                    return false;
                }
            });
        }

        // Every callback hides this dialog again, whether the request succeeds, fails or throws.
        showLoading();
        loadGifts();
    }

    /**
     * The local user id
     */
    private int userId;

    /**
     * 显示礼包详情
     *
     * @param gift 礼包的基本信息
     */
    private void showGiftDetail(GiftListItemInfo gift) {
        // Context must be an Activity, or this cast throws ClassCastException.
        GiftDetailDialog dialog = new GiftDetailDialog((Activity) context);
        dialog.setBeforePage(rechargeDialog);
        dialog.setGift(gift);
        dialog.show();
        dialog.setTitle(gift.getName());
    }

    /**
     * 加载礼包
     */
    private void loadGifts() {
        emptyView.setVisibility(View.GONE);

        // 判断当前网络模式，如果是单机模式就不显示礼包的数据，
        // 如果是网络模式就去加载礼包数据
        if (AppConfig2.networkMode != 0) {
            if (giftListRequest != null) {
                giftListRequest.load(type, page);
            }
        } else {
            // No request is sent in this mode, so no callback will hide the dialog. It has to be
            // hidden here.
            hideLoading();

            if (giftList.isEmpty()) {
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void showLoading() {
        // The check keeps repeated calls from showing the dialog again while it is already
        // visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPreLoad(int tag) {
    }

    @Override
    public void onSuccessLoad(int tag, Object response) {
        hideLoading();
        if (response != null) {
            // All three tasks report through this one listener, so the tag is matched against each
            // request id.
            if (tag == giftListRequest.getRequestId()) {
                GiftListResponse res = (GiftListResponse) response;

                // Refreshes and broadcasts reset page to 1, so the old items are dropped here.
                if (page == 1) {
                    giftList.clear();
                }

                giftList.addAll(res.getData());
                // Only "1" keeps load-more enabled. Any other value, including null, stops further
                // paging.
                if ("1".equals(res.getContine())) {
                    listView.setHasDataToLoad(true);
                } else {
                    listView.setHasDataToLoad(false);
                }
                // This counts the items on this page only, not the whole list.
                int size = res.getData().size();
                listView.setLoadedCount(size);
                listView.onLoadComplete(size);
                adapter.notifyDataSetChanged();
            } else if (tag == receiveGiftRequest.getRequestId()) {
                // 领取礼包请求成功返回时提示信息
                ReceiveGiftResponse res = (ReceiveGiftResponse) response;
                ToastUtils.showToastIfNotEmpty(context, res.getMessage());
            } else if (tag == reservationRequest.getRequestId()) {
                ReceiveGiftResponse res = (ReceiveGiftResponse) response;
                GiftListItemInfo gift = res.getData();
                for (GiftListItemInfo temp : giftList) {
                    if (temp.getReservation_id().equals(gift.getReservation_id())) {
                        int index = giftList.indexOf(temp);
                        giftList.remove(index);
                        giftList.add(index, gift);
                        adapter.notifyDataSetChanged();
                        // Stopping right after changing the list keeps the for-each loop from
                        // throwing ConcurrentModificationException.
                        break;
                    }
                }
            }
            updateEmptyState();
        } else {
            // A null response leaves the list and the empty state as they were.
            ToastUtils.showToast(context, ResourceUtils.getStringId(context, "load_error"));
        }
    }

    /**
     * Update the empty state of data list.
     */
    private void updateEmptyState() {
        if (giftList.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailLoad(int tag, int code, String message) {
        hideLoading();
        onLoadFailed(tag);
        // On failure the items already loaded stay in place.
        ToastUtils.showToastNotEmpty(context, message);
        updateEmptyState();
    }

    @Override
    public void onExceptionLoad(int tag, Exception e) {
        hideLoading();
        onLoadFailed(tag);
        ToastUtils.showToastIfNotEmpty(context, ResourceUtils.getResourceId(context, "string", "base_error_tip"));
        updateEmptyState();
    }

    /**
     * A failed list load takes its page back, so the next load-more asks for it again. Load-more
     * ends; a full page's count leaves it on.
     */
    private void onLoadFailed(int tag) {
        if (tag == giftListRequest.getRequestId()) {
            if (page > 1) {
                page--;
            }
            listView.onLoadComplete(20);
        }
    }

    /**
     * Can be called more than once; the null checks stop a receiver from being registered twice.
     * Pair with unregisterReceivers on the same context.
     */
    public void registerReceivers() {
        if (loginReceiver == null) {
            loginReceiver = new LoginBroadcastReceiver();
            final IntentFilter logFilter = new IntentFilter("com.jalvaza.lewan.account.loginsuccess");
            context.registerReceiver(loginReceiver, logFilter);
        }

        if (giftControlReceiver == null) {
            giftControlReceiver = new GiftControlReceiver();
            final IntentFilter giftControl = new IntentFilter("gift_contral");
            context.registerReceiver(giftControlReceiver, giftControl);
        }

    }

    public void unregisterReceivers() {
        if (loginReceiver != null) {
            context.unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }

        if (giftControlReceiver != null) {
            context.unregisterReceiver(giftControlReceiver);
            // Clearing the fields lets a later registerReceivers call register the receivers
            // again.
            giftControlReceiver = null;
        }
    }

    /**
     * gift control receiver
     */
    private class GiftControlReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("gift_status_change")) {
            }
            if (action.equals("gift_contral")) {
                // Resetting to page 1 makes the next success replace the list.
                page = 1;
                loadGifts();
            }

        }

    }

    public class LoginBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.jalvaza.lewan.account.loginsuccess")) {
                page = 1;
                loadGifts();
            }
        }

    }

}
