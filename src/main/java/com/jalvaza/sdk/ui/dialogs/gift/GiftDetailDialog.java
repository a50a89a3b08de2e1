/*
 * Shows one gift's details and drives a single action button whose label, color and click action
 * follow the gift's card status: receive, copy code, tao, book or cancel a booking. The gift must
 * be given through setGift before initData fills the views; without it the fields stay empty.
 * Three ClaimGiftTask instances and one GetGiftTask send the requests and all report back to this
 * dialog. A successful result copies the new status, code, tao count, id and reservation id into
 * the gift, rebuilds the button and may open a result dialog. Failure codes -2 and -1 offer a
 * login prompt, while 8 and 10 open login directly.
 */
package com.jalvaza.sdk.ui.dialogs.gift;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.gift.ClaimGiftTask;
import com.jalvaza.sdk.request.gift.GetGiftTask;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.account.UserLoginDialog;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.TimeUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * As the RequestListener for all four tasks, each callback tells the actions apart by comparing
 * requestId with each task's getRequestId().
 */
public class GiftDetailDialog extends BaseRechargeDialog implements RequestListener {
    private ImageView ivAppIcon;
    private TextView tvAppName;
    private TextView tvFunction;
    private TextView tvCode;
    private TextView tvServerArea;
    private TextView tvGiftContent;
    private TextView tvTime;
    private TextView tvGetWay;
    private TextView tvNote;

    /**
     * Shared state: read by the button handlers and overwritten field by field in onSuccessLoad.
     */
    private GiftListItemInfo mGift;

    /**
     * Separate instances for receive, book and tao let onSuccessLoad compare requestId against
     * each one and pick the matching result dialog.
     */
    private ClaimGiftTask mBookModel;
    private ClaimGiftTask mReceiveGiftModel;
    private ClaimGiftTask mAmoyGiftModel;
    /**
     * Loaded with the reservation id rather than the gift id to cancel a booking.
     */
    private GetGiftTask mCancelBookModel;

    /**
     * Text color for buttons in non-primary states; it must be resolved before initFunctionBtn
     * runs.
     */
    private int gray;
    /**
     * One result dialog reused for every receive, tao and book success.
     */
    private LeWanDialog mLeWanDialog;


    public GiftDetailDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_gift_detail");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is in place when the base class's onCreate runs.
        this.setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化布局对象
     */
    @Override
    protected void initView() {
        tvFunction = (TextView) findView("tv_copy_activity_gift_detial");
        tvCode = (TextView) findView("tv_code_activity_gift_detial");
        tvAppName = (TextView) findView("tv_app_name_activity_gift_detial");

        // 每一行的数据
        ivAppIcon = (ImageView) findView("iv_app_icon_activity_gift_detail");
        tvServerArea = (TextView) findView("tv_server_area_fragment_gift_content");
        tvGiftContent = (TextView) findView("tv_gift_content_fragment_gift_content");
        tvTime = (TextView) findView("tv_time_fragment_gift_content");
        tvGetWay = (TextView) findView("tv_get_way_fragment_gift_content");
        tvNote = (TextView) findView("tv_note_fragment_gift_content");
    }

    @Override
    protected void initData() {
        // Resolved first because initFunctionBtn below reads gray for several statuses.
        gray = mContext.getResources().getColor(ResourceUtils.getColorId(mContext, "color_676767"));
        mLeWanDialog = new LeWanDialog(mContext);
        mReceiveGiftModel = new ClaimGiftTask();
        mBookModel = new ClaimGiftTask();
        mAmoyGiftModel = new ClaimGiftTask();
        mCancelBookModel = new GetGiftTask();

        // Listeners are attached before any button can call load, so no result comes back without
        // a receiver.
        mBookModel.setListener(this);
        mReceiveGiftModel.setListener(this);
        mAmoyGiftModel.setListener(this);
        mCancelBookModel.setListener(this);


        // 设置数据
        if (mGift != null) {
            tvAppName.setText(mGift.getName());
            ImageLoaderUtil.displayImage(mContext, ivAppIcon, mGift.getIcon_url(), 2);
            initFunctionBtn(tvFunction, mGift.getCard_status());
            tvServerArea.setText(mGift.getService_area());
            // The description and the rule are parsed as HTML and reduced to trimmed plain text,
            // so tags and surrounding whitespace are dropped.
            tvGiftContent.setText(Html.fromHtml(mGift.getDescription()).toString().trim());
            String beginTime = TimeUtils.formatTimestamp(mGift.getStart_timestamp(), "yyyy.MM.dd");
            String endTime = TimeUtils.formatTimestamp(mGift.getEnd_timestamp(), "yyyy.MM.dd");
            // Both timestamps use the yyyy.MM.dd pattern and are joined as "start - end".
            tvTime.setText(String.format("%s - %s", beginTime, endTime));
            tvGetWay.setText(Html.fromHtml(mGift.getRule()).toString().trim());
            tvNote.setText(mGift.getRemark());
        }
    }

    /**
     * Each status branch sets the text, color and background and replaces the click listener; the
     * tvCode line is set in every branch except receive. A status matching none of the five leaves
     * the button as it was, including its old listener.
     */
    private void initFunctionBtn(TextView view, int card_status) {
        if (card_status == ReceiveGiftResponse.STATUS_RECEIVE) {
            view.setText(ResourceUtils.getStringId(mContext, "online_game_btn_receive"));
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_blue_selector"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries the gift id and the status constant that names the
                    // action.
                    mReceiveGiftModel.load(mGift.getId(), ReceiveGiftResponse.STATUS_RECEIVE);
                }
            });
        } else if (card_status == ReceiveGiftResponse.STATUS_RECEIVED) {
            view.setText(ResourceUtils.getStringId(mContext, "online_game_btn_copy"));
            tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "online_game_tv_gift_receive_code"), mGift.getUser_code()));
            view.setTextColor(gray);
            view.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_white_corner_selector"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the code held in mGift when tapped, so it reflects any later update
                    // from onSuccessLoad.
                    TextHelper.copyToClipboard(mContext, mGift.getUser_code());
                }
            });
        } else if (card_status == ReceiveGiftResponse.STATUS_AMOY_NO) {
            view.setText(ResourceUtils.getStringId(mContext, "online_game_btn_amoy_no"));
            view.setTextColor(gray);
            tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "gift_amoyed_num"), mGift.getTao_num()));
            view.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_white_corner_selector"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAmoyGiftModel.load(mGift.getId(), ReceiveGiftResponse.STATUS_AMOY_NO);
                }
            });
        } else if (card_status == ReceiveGiftResponse.STATUS_BOOK) {
            view.setText(ResourceUtils.getStringId(mContext, "online_game_btn_book"));
            view.setTextColor(Color.WHITE);
            tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "gift_no_book")));
            view.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_blue_selector"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBookModel.load(mGift.getId(), ReceiveGiftResponse.STATUS_BOOK);
                }
            });
        } else if (card_status == ReceiveGiftResponse.STATUS_BOOKED) {
            view.setText(ResourceUtils.getStringId(mContext, "online_game_btn_booked"));
            view.setTextColor(gray);
            tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "online_game_tv_gift_receive_code"), mGift.getUser_code()));
            view.setBackgroundResource(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_white_corner_selector"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status-change broadcast is sent at tap time, before the cancel result
                    // arrives, so listeners hear of it even if the request fails.
                    mCancelBookModel.load(mGift.getReservation_id());
                    mContext.sendBroadcast(new Intent("gift_status_change"));
                }
            });
        }
    }

    public Handler getHandler() {
        return null;
    }

    /**
     * Stores the caller's object itself, so updates made in onSuccessLoad are visible to the
     * caller too.
     */
    public void setGift(GiftListItemInfo gift) {
        this.mGift = gift;
    }

    @Override
    public void onPreLoad(int requestId) {
        // Paired with dismissLoadingDialog in every outcome: success, failure and exception.
        showLoadingDialog();
    }

    @Override
    public void onSuccessLoad(int requestId, Object data) {
        dismissLoadingDialog();
        // Null data only closes the loading dialog, without updating the gift or sending a
        // broadcast.
        if (data != null) {

            // Sent for any non-null success before the request is identified.
            mContext.sendBroadcast(new Intent("gift_contral"));
            // Every task's result is treated as a ReceiveGiftResponse.
            final ReceiveGiftResponse response = (ReceiveGiftResponse) data;
            final GiftListItemInfo info = response.getData();

            if (requestId == mReceiveGiftModel.getRequestId() || requestId == mAmoyGiftModel.getRequestId() ||
                    requestId == mBookModel.getRequestId() || requestId == mCancelBookModel.getRequestId()) {

                // The gift is updated before the button is rebuilt, so the new listeners read the
                // fresh id, code and reservation id.
                mGift.setCard_status(info.getCard_status());
                mGift.setUser_code(info.getUser_code());
                mGift.setTao_num(info.getTao_num());
                mGift.setId(info.getId());
                mGift.setReservation_id(info.getReservation_id());

                initFunctionBtn(tvFunction, info.getCard_status());

                if (requestId == mReceiveGiftModel.getRequestId() || requestId == mAmoyGiftModel.getRequestId()) {

                    // After receive or tao, a status still at AMOY_NO shows the tao count; any
                    // other status shows the user code.
                    if (mGift.getCard_status() == ReceiveGiftResponse.STATUS_AMOY_NO) {
                        tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "gift_amoyed_num"), mGift.getTao_num()));
                    } else {
                        tvCode.setText(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "online_game_tv_gift_receive_code"), mGift.getUser_code()));
                    }
                    mLeWanDialog.oneConfirmBtn(ResourceUtils.getStringId(mContext, "online_game_btn_copy"), new DialogUtils.ButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the code from the response itself rather than from mGift.
                            TextHelper.copyToClipboard(mContext, info.getUser_code());
                        }
                    });
                    mLeWanDialog.setTitle(ResourceUtils.getStringId(mContext, "gift_receive_success"));
                    mLeWanDialog.setContent(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "gift_receive_success_tips"), info.getUser_code()));
                    mLeWanDialog.setCancelBtnBg(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_btn_white_selector"));
                    mLeWanDialog.show();

                } else if (requestId == mBookModel.getRequestId()) {
                    // Booking success uses a single button with no action; a cancel-booking
                    // success only rebuilds the button and opens no dialog.
                    mLeWanDialog.oneConfirmBtn(ResourceUtils.getStringId(mContext, "online_game_I_know"), null);
                    mLeWanDialog.setTitle(ResourceUtils.getStringId(mContext, "gift_receive_success"));
                    mLeWanDialog.setContent(mContext.getResources().getString(ResourceUtils.getStringId(mContext, "gift_book_success_tips"), info.getUser_code()));
                    mLeWanDialog.show();
                }
            }

        }
    }

    @Override
    public void onFailLoad(int requestId, int code, String msg) {
        dismissLoadingDialog();
        // For -2 and -1, a dialog offers a login button that opens a new UserLoginDialog.
        if (code == -2 || code == -1) {

            LeWanDialog dialog = new LeWanDialog(mContext);
            dialog.setTitleVisible(false);
            dialog.setContent(ResourceUtils.getStringId(mContext, "gift_receive_should_login"));
            dialog.dealDialogBtn(ResourceUtils.getStringId(mContext, "online_game_go_login"), new DialogUtils.ButtonClickListener() {
                @Override
                public void onClick(View v) {
                    new UserLoginDialog(mContext).show();
                }
            }, 0, null);
            dialog.show();
            // The cancel button background is set after show has been called.
            dialog.setCancelBtnBg(ResourceUtils.getDrawableId(mContext, "jalvaza_lewan_sdk_btn_blue_selector"));
        } else if (code == 8 || code == 10) {
            // For 8 and 10, login opens right away and a toast using the account_login_out_time
            // string appears alongside it.
            new UserLoginDialog(mContext).show();
            ToastUtils.showToast(mContext, ResourceUtils.getStringId(mContext, "account_login_out_time"));
        } else {
            // Any other code shows the server message, and only when it is not empty.
            ToastUtils.showToastIfNotEmpty(mContext, msg);
        }
    }

    @Override
    public void onExceptionLoad(int requestId, Exception exception) {
        dismissLoadingDialog();
        // Exceptions always end in the same generic error toast, whatever request raised them.
        ToastUtils.showToastResource(mContext, ResourceUtils.getResourceId(mContext, "string", "base_error_tip"));
    }
}
