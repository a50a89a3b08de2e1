/*
 * Lists recharge records page by page in a pull-to-refresh list. initData builds an empty list for
 * RechargeRecordAdapter, registers this activity as the listener of an UnbindAccountTask and asks
 * for page 1. Each load-more raises mPage and requests the next page. Replies arrive through the
 * RequestListener callbacks, which toggle the loading dialog and then either add rows or show an
 * error toast. A popup menu anchored to the title's right view closes the screen when any of its
 * items is chosen.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.RechargeRecordAdapter;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.account.RechargeRecordInfo;
import com.jalvaza.sdk.request.account.UnbindAccountTask;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.account.RechargeRecordResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;
import com.jalvaza.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号充值 记录
 */
public class RechargeRecordActivity extends BaseFragmentActivity implements RequestListener {
    private RechargeRecordAdapter mRechargeRecordAdapter;
    private PullToRefreshListView mListView;
    private TextView tv_game_name, tv_account_name, tv_bind_phone;
    private List<RechargeRecordInfo> mList;
    private UnbindAccountTask mRecordModel;
    private AnchoredPopupWindow mMenuPopupWindow;
    /**
     * Page number, starting at 1, sent to the task as a string. The shown code only ever increases
     * it, so page 1 is requested once, at startup.
     */
    private int mPage = 1;
    private PullToRefreshListView.OnLoadMoreListener mLoadMoreListener = new PullToRefreshListView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced before the request is made. onSuccessLoad reads mPage when a
            // reply arrives, so each reply is treated as belonging to the most recently requested
            // page.
            mPage++;
            refreshListData();
        }
    };

    private void refreshListData() {
        mRecordModel.load(mPage + "");
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_dialog_recharge_record_layout");
    }

    @Override
    public void initView() {
        setNoTitleView();
        showCloseDialogMode();
        setTitle(ResourceUtils.getResourceId(_this, "string", "title_recharge_record"));
        // Every menu index closes the activity. The popup is anchored to rl_title_right, which
        // comes from the base activity.
        mMenuPopupWindow = PopupWindowHelper.createMenuPopup(this, new PopupWindowHelper.OnMenuItemClickListener() {
            @Override
            public void onClickMenuItem(int index) {
                finish();
            }
        }, rl_title_right);
        setOnRightViewClick(onRightViewClickListener);
        setRightView(ResourceUtils.getResourceId(_this, "drawable", "jalvaza_lewan_sdk_pop_menu_selector"));

        mListView = (PullToRefreshListView) findViewById(ResourceUtils.getResourceId(_this, "id", "listview"));
        mListView.setOnLoadMoreListener(mLoadMoreListener);

        tv_game_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_game_name"));
        tv_account_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_name"));
        tv_bind_phone = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bind_phone"));
    }

    @Override
    public void initData() {
        mList = new ArrayList<RechargeRecordInfo>();
        // Rows reach the screen through mList: onSuccessLoad changes this list in place and then
        // calls notifyDataSetChanged on the adapter that was given it here.
        mRechargeRecordAdapter = new RechargeRecordAdapter(mList, 0, this);
        mListView.setAdapter(mRechargeRecordAdapter);
        mRecordModel = new UnbindAccountTask();
        mRecordModel.setListener(this);
        refreshListData();
    }

    @Override
    public void onClickView(View view, int viewId) {
        // Closing the dialog opens PayManagerActivity before finishing, instead of only finishing.
        if (viewId == ResourceUtils.getResourceId(_this, "id", "iv_content_close")) {
            startActivity(new Intent(_this, PayManagerActivity.class));
            finish();
        }
    }

    @Override
    public void refreshData() {

    }

    public Handler getHandler() {
        return null;
    }

    @Override
    public void onPreLoad(int requestId) {
        showLoadingDialog();
    }

    @Override
    public void onSuccessLoad(int requestId, Object response) {
        dismissLoadingDialog();
        // A null response only dismisses the dialog and leaves the current rows as they are.
        if (response == null) {
            return;
        }
        // Comparing request ids keeps replies from other requests out; only the record task's
        // reply is cast to RechargeRecordResponse.
        if (mRecordModel.getRequestId() == requestId) {
            RechargeRecordResponse mRechargeRecordResponse = (RechargeRecordResponse) response;
            List<RechargeRecordInfo> list = mRechargeRecordResponse.getData();
            if (list != null) {
                // Page 1 replaces the existing rows and later pages append to them. For example,
                // 10 rows from page 1 plus 10 rows from page 2 give 20 rows. A null data list
                // leaves the rows untouched but still refreshes the adapter.
                if (mPage == 1) {
                    mList.clear();
                }
                mList.addAll(list);
            }
            mRechargeRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailLoad(int requestId, int errorCode, String tips) {
        dismissLoadingDialog();
        ToastUtils.showToastNotEmpty(this, tips);
    }

    @Override
    public void onExceptionLoad(int requestId, Exception e) {
        dismissLoadingDialog();
        ToastUtils.showToastResource(this, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));

    }

    /**
     * 右侧菜单项点击
     */
    private OnRightViewClickListener onRightViewClickListener = new OnRightViewClickListener() {
        @Override
        public void OnClick(View v) {
            // Toggles the menu, so a second tap on the right view dismisses the popup instead of
            // showing it again.
            if (mMenuPopupWindow.isShowing()) {
                mMenuPopupWindow.dismissIfShowing();
            } else {
                mMenuPopupWindow.showBelow(v);
            }
        }
    };
}
