/*
 * A full-screen, paged list of strategy guides (type 1, web channel "2") for the current game's
 * resource id. A tap on a row opens the article in a BaseWebDialog. initData wires the refresh and
 * load-more listeners and a ReceiveGiftTask that reports back to this dialog, then requests page 1
 * only when InitialInfo gives a resource id other than "0". onSuccessLoad replaces the list on
 * page 1 and appends on later pages, and a failure steps the page back through onLoadFailed.
 */
package com.jalvaza.sdk.ui.dialogs.gift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.RaidersAdapter;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.ApiUrls;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.request.gift.ReceiveGiftTask;
import com.jalvaza.sdk.entity.InitialInfo;
import com.jalvaza.sdk.entity.gift.GuideInfo;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.http.RequestParams;
import com.jalvaza.sdk.response.gift.GuideListResponse;
import com.jalvaza.sdk.ui.BaseWebDialog;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RaidersDialog extends BaseRechargeDialog implements RequestListener {
    public final int TASK_GAME_DETAIL_RAIDERS_DETAIL = 902;
    private Activity _this;
    private PullToRefreshListView mListView;
    private RaidersAdapter mAdapter;
    private ArrayList<GuideInfo> listInfos;
    private ReceiveGiftTask mGetGuideListModel;
    private int mPage;
    private TextView tvNodata;
    private String resource_id;
    private InitialInfo initialInfo;
    /**
     * "2" is the value sent as the channel id in every request.
     */
    public static final String CHANNEL_ID_SINGLE = "1";
    public static final String CHANNEL_ID_WEB = "2";
    /**
     * The type is sent with every request, so only strategy entries are asked for.
     */
    public static final int TYPE_STRATEGY = 1;  //攻略


    public RaidersDialog(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        super((Activity) context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_raiders_list");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        _this = mContext;
        mListView = (PullToRefreshListView) findView("ls_raiders_content");
        mListView.setPullToRefreshEnable(true);
        mListView.setDividerHeight(0);
        // 20 per page, the same count onLoadFailed passes to onLoadComplete.
        mListView.setPerPageNum(20);
        tvNodata = (TextView) findView("tv_no_data");


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RequestParams requestParams = new RequestParams();
                requestParams.url = ApiUrls.articleDetailUrl;
                // When the list is hidden, forcing position to 0 makes the bounds check below
                // fail, so the tap does nothing.
                if (mListView.getVisibility() != View.VISIBLE) {
                    position = 0;
                }
                // Row 0 is skipped and row n maps to listInfos index n-1. The article address is
                // articleDetailUrl plus "&id=" and that guide's id. The title and its visibility
                // are set only after show().
                if ((position - 1) >= 0 && (position - 1) < listInfos.size()) {
                    String url = ApiUrls.articleDetailUrl + "&id=" + listInfos.get(position - 1).getId();
                    BaseWebDialog baseWebDialog = new BaseWebDialog(mContext);
                    baseWebDialog.setBeforePage(RaidersDialog.this);
                    baseWebDialog.setUrl(url);
                    baseWebDialog.show();
                    baseWebDialog.setTitle(listInfos.get(position - 1).getTitle());
                    baseWebDialog.setTitleVisible(View.VISIBLE);
                }

            }
        });
    }


    @Override
    protected void initData() {
        // mPage must be 1 before any request, and onAttachedToWindow checks it to decide whether
        // to show the loading dialog.
        mPage = 1;
        setCloseVisible(View.VISIBLE);

        listInfos = new ArrayList<GuideInfo>();
        mAdapter = new RaidersAdapter(mContext, listInfos);
        mListView.setAdapter(mAdapter);
        mListView.setOnLoadMoreListener(new PullToRefreshListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                requestData();
            }
        });
        mListView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestData();
            }
        });

        // 展示游戏攻略
        mGetGuideListModel = new ReceiveGiftTask();
        mGetGuideListModel.setListener(this);

        initialInfo = InitialInfoHolder.getInstance().getInfo();
        if (initialInfo != null) {
            // The dialog title is the game name from InitialInfo. A resource id of "0" hides the
            // list and shows the "no data" text without requesting.
            setTitle(initialInfo.getName());
            initialInfo = InitialInfoHolder.getInstance().getInfo();
            resource_id = initialInfo.getResource_id();
            if (!"0".equals(resource_id)) {
                requestData();
            } else {
                tvNodata.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
        } else {
            tvNodata.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }


    private void requestData() {
        // With networkMode 0 or no task, nothing is sent. The empty view replaces the list only
        // when nothing has been loaded yet.
        if (SdkConfig.networkMode == 0 || mGetGuideListModel == null) {
            dismissLoadingDialog();
            if (listInfos.isEmpty()) {
                mListView.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }

        } else {
            // Arguments: resource id, web channel "2", strategy type 1, and the current page.
            mGetGuideListModel.load(resource_id, CHANNEL_ID_WEB, TYPE_STRATEGY, mPage);
        }
    }

    @Override
    public void onAttachedToWindow() {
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
        if (null != object) {
            // Responses for any other request id are ignored. For example, page 1 with 20 guides
            // gives 20 rows, then page 2 with 3 gives 23, and a later refresh clears back to page
            // 1's result.
            if (requestId == mGetGuideListModel.getRequestId()) {
                GuideListResponse listResponse = (GuideListResponse) object;
                if (mPage == 1) {
                    listInfos.clear();
                }
                List<GuideInfo> list = listResponse.getData();
                listInfos.addAll(list);
                mAdapter.notifyDataSetChanged();
                if (listInfos.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                } else {

                    tvNodata.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }
                // Only a contine value of "1" keeps load-more enabled. Any other value, including
                // null, turns it off.
                if ("1".equals(listResponse.getContine())) {
                    mListView.setHasDataToLoad(true);
                } else {
                    mListView.setHasDataToLoad(false);
                }
                // The count of this page alone goes to both completion calls. Only the pending
                // refresh or load-more is expected to act on it.
                int size = listResponse.getData().size();
                mListView.onRefreshComplete(size);
                mListView.onLoadMoreComplete(size);
            }
        }

    }

    @Override
    public void onFailLoad(int requestId, int errorType, String message) {
        dismissLoadingDialog();
        onLoadFailed();
        // Shows the server's message, while onExceptionLoad shows the generic error string
        // instead.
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
        mListView.onLoadComplete(20);
    }


}
