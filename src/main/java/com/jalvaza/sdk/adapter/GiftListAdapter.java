/*
 * Renders a list of gifts in which a status code picks each row's action button, colours and lower
 * text, and runs the matching network task when that button is tapped. getView takes the status
 * from the item unless setOverrideStatus set something other than STATUS_NULL. Receive, amoy and
 * book taps go to three separate ClaimGiftTask objects, and a tap on a booked gift loads a
 * GetGiftTask with the reservation id; all four report back to this adapter as their
 * RequestListener. onPreLoad shows one shared progress dialog, and every outcome callback hides it
 * again.
 */
package com.jalvaza.sdk.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvaza.sdk.entity.gift.GiftListItemInfo;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.gift.ClaimGiftTask;
import com.jalvaza.sdk.request.gift.GetGiftTask;
import com.jalvaza.sdk.response.gift.ReceiveGiftResponse;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.account.UserLoginDialog;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.TimeUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.List;

/**
 * Description :礼包列表适配器，礼包状态决定右侧按钮与礼包主要信息的显示
 */
public class GiftListAdapter extends BaseAdapter implements RequestListener {

    private List<GiftListItemInfo> gifts;
    private LayoutInflater inflater;
    private Context context;
    private LeWanDialog leWanDialog;
    /**
     * A separate task object per action lets onSuccessLoad tell which action finished, by
     * comparing the callback's task id with each object's getRequestId.
     */
    private ClaimGiftTask receiveRequest;
    private ClaimGiftTask bookRequest;
    private ClaimGiftTask amoyRequest;
    private GetGiftTask cancelReservationRequest;
    /**
     * Grey colour read once from color_676767 and used for inactive button text, descriptions and
     * count lines.
     */
    private int contentColor;
    /**
     * One progress dialog shared by all four tasks; showProgress and dismissProgress guard it with
     * isShowing.
     */
    private Dialog progressDialog;
    private Resources resources;
    /**
     * 为-1时使用后台配置的礼包状态，否则统一使用该状态
     */
    private int overrideStatus;

    /**
     * The isShowing guard makes repeated calls from several task callbacks harmless: a second show
     * does not stack, and dismiss is skipped on a hidden dialog.
     */
    public void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Read only inside getView, so it changes rows as they are next bound; STATUS_NULL returns
     * rows to each item's own card_status.
     */
    public void setOverrideStatus(int overrideStatus) {
        this.overrideStatus = overrideStatus;
    }

    public GiftListAdapter(Context context, List<GiftListItemInfo> data) {
        this.context = context;
        // Resources are cached for the many getString calls that format row text.
        this.resources = this.context.getResources();
        this.gifts = data;

        inflater = LayoutInflater.from(context);

        // Resolved once here rather than per row, since every bind reuses the same colour.
        contentColor = context.getResources().getColor(ResourceUtils.getColorId(this.context, "color_676767"));

        /**
         * 领取、预约、淘号请求对象
         */
        receiveRequest = new ClaimGiftTask();
        bookRequest = new ClaimGiftTask();
        amoyRequest = new ClaimGiftTask();
        cancelReservationRequest = new GetGiftTask();
        /**
         * 设置监听
         */
        bookRequest.setListener(this);
        receiveRequest.setListener(this);
        amoyRequest.setListener(this);
        cancelReservationRequest.setListener(this);
        // A single dialog is created here and reused for each success result; onSuccessLoad
        // reconfigures its button, title and content before every show.
        leWanDialog = new LeWanDialog(this.context);
        leWanDialog.setTitleVisible(false);
        // Starting at STATUS_NULL means rows follow each item's own status until setOverrideStatus
        // is called.
        overrideStatus = ReceiveGiftResponse.STATUS_NULL;
        progressDialog = DialogUtils.createProgressDialog(this.context);
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The initial 0 is always replaced by one of the two branches below.
        int status = 0;
        if (convertView == null) {
            convertView = inflater.inflate(
                    ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_gift_list"), parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_gift_name_item_gift_list"));
            holder.contentView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_gift_content_item_gift_list"));
            holder.valueView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_gift_value_item_gift_list"));
            holder.numView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_gift_num_item_gift_list"));
            holder.iconBorderView = (ImageView) convertView.findViewById(ResourceUtils.getResourceId(context, "id",
                    "iv_game_icon_border_item_gift_list"));
            holder.iconView = (ImageView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "iv_game_icon_item_gift_list"));
            holder.progressBar = (ProgressBar) convertView.findViewById(ResourceUtils.getResourceId(context, "id",
                    "pb_gift_num_item_gift_list"));
            holder.actionView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id",
                    "tv_function_item_gift_list"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GiftListItemInfo giftListItemInfo = gifts.get(position);
        holder.nameView.setText(giftListItemInfo.getName());
        ImageLoaderUtil.displayImage(context, holder.iconView, giftListItemInfo.getIcon_url(), 2);

        if (overrideStatus == ReceiveGiftResponse.STATUS_NULL) {// 以后台配置为准
            status = giftListItemInfo.getCard_status();
        } else {// 根据游戏端传入的配置来配置
            status = overrideStatus;
            // The override is written back into the item so that its stored card_status matches
            // what the row shows.
            giftListItemInfo.setCard_status(overrideStatus);
        }

        // The button and the lower content are driven by the same status value, so they always
        // describe the same state.
        bindActionButton(holder.actionView, status, giftListItemInfo);

        updateGiftContent(status, holder, giftListItemInfo);

        // Only the two tag types show a border image; every other type hides it, so a recycled row
        // drops the previous row's tag.
        if (giftListItemInfo.getType() == ReceiveGiftResponse.TAG_TYPE_RIVILEGE) {
            holder.iconBorderView.setVisibility(View.VISIBLE);
            holder.iconBorderView.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_gift_tag_rivilege"));
        } else if (giftListItemInfo.getType() == ReceiveGiftResponse.TAG_TYPE_NAVICE) {
            holder.iconBorderView.setVisibility(View.VISIBLE);
            holder.iconBorderView.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_gift_tag_navice"));
        } else {
            holder.iconBorderView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView nameView, contentView, valueView, numView;
        ImageView iconBorderView, iconView;
        ProgressBar progressBar;
        TextView actionView;
    }

    /**
     * 根据状态绑定按钮事件
     *
     * @param button
     * @param status
     * @param gift
     */
    private void bindActionButton(TextView button, int status, final GiftListItemInfo gift) {
        // Receive and book are drawn as active, with white text on the blue selector; received,
        // amoy and booked use the grey contentColor on the white corner selector. Each branch
        // replaces the listener, so a recycled button never keeps the previous gift's action.
        if (status == ReceiveGiftResponse.STATUS_RECEIVE) {
            button.setText(ResourceUtils.getStringId(context, "online_game_btn_receive"));
            button.setTextColor(Color.WHITE);
            button.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_blue_selector"));

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each claim task is loaded with the gift id plus the status constant for the
                    // chosen action.
                    receiveRequest.load(gift.getId(), ReceiveGiftResponse.STATUS_RECEIVE);
                }
            });
        } else if (status == ReceiveGiftResponse.STATUS_RECEIVED) {
            button.setText(ResourceUtils.getStringId(context, "online_game_btn_copy"));
            button.setTextColor(contentColor);
            button.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_white_corner_selector"));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No request is needed here: the user's code already on the item is copied
                    // straight to the clipboard.
                    TextHelper.copyToClipboard(context, gift.getUser_code());
                }
            });
        } else if (status == ReceiveGiftResponse.STATUS_AMOY_NO) {
            button.setText(ResourceUtils.getStringId(context, "online_game_btn_amoy_no"));
            button.setTextColor(contentColor);
            button.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_white_corner_selector"));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    amoyRequest.load(gift.getId(), ReceiveGiftResponse.STATUS_AMOY_NO);
                }
            });
        } else if (status == ReceiveGiftResponse.STATUS_BOOK) {
            button.setText(ResourceUtils.getStringId(context, "online_game_btn_book"));
            button.setTextColor(Color.WHITE);
            button.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_blue_selector"));

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookRequest.load(gift.getId(), ReceiveGiftResponse.STATUS_BOOK);
                }
            });

        } else if (status == ReceiveGiftResponse.STATUS_BOOKED) {
            button.setText(ResourceUtils.getStringId(context, "online_game_btn_booked"));
            button.setTextColor(contentColor);
            button.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_white_corner_selector"));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The gift_status_change broadcast is sent as soon as load is called, before
                    // the cancel result arrives.
                    cancelReservationRequest.load(gift.getReservation_id());
                    context.sendBroadcast(new Intent("gift_status_change"));
                }
            });
        }
    }

    /**
     * 更新礼包下半部
     */
    private void updateGiftContent(int status, final ViewHolder viewHolder, GiftListItemInfo gift) {

        // TextUtils.isEmpty hides the value label for both null and empty values.
        if (TextUtils.isEmpty(gift.getValue())) {
            viewHolder.valueView.setVisibility(View.GONE);
        } else {
            viewHolder.valueView.setVisibility(View.VISIBLE);
            viewHolder.valueView.setText(gift.getValue());// 面值
        }
        // Receive and book rows show the HTML description, a visible progress bar and a centred
        // count. Example: a receive percentage of 35 sets the bar progress to 35 and formats
        // gift_received_num with 35, then appends a percent sign.
        if (status == ReceiveGiftResponse.STATUS_RECEIVE || status == ReceiveGiftResponse.STATUS_BOOK) {
            viewHolder.contentView.setText(Html.fromHtml(gift.getDescription()));// 描述
            viewHolder.contentView.setTextColor(contentColor);
            viewHolder.numView.setTextColor(Color.WHITE);
            viewHolder.progressBar.setProgress(gift.getReceive_code_percentage());
            // 已领取%

            viewHolder.numView.setText(
                    (resources.getString(ResourceUtils.getStringId(context, "gift_received_num"), gift.getReceive_code_percentage())) + "%");
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.numView.setGravity(Gravity.CENTER);
        } else if (status == ReceiveGiftResponse.STATUS_AMOY_NO) {
            viewHolder.contentView.setTextColor(contentColor);
            viewHolder.contentView.setText(Html.fromHtml(gift.getDescription()));
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.numView.setTextColor(contentColor);
            viewHolder.numView.setText(resources.getString(ResourceUtils.getStringId(context, "gift_amoyed_num"), gift.getTao_num()));
            viewHolder.numView.setGravity(Gravity.LEFT);
        } else if (status == ReceiveGiftResponse.STATUS_RECEIVED || status == ReceiveGiftResponse.STATUS_BOOKED) {
            viewHolder.contentView.setTextColor(Color.RED);
            viewHolder.contentView.setText(resources.getString(ResourceUtils.getStringId(context, "online_game_tv_gift_receive_code"), gift.getUser_code()));
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.numView.setTextColor(contentColor);
            String timeText;
            // Received rows format the end timestamp and booked rows the start timestamp, each
            // with a pattern read from string resources.
            if (status == ReceiveGiftResponse.STATUS_RECEIVED) {// 有效期到
                timeText = TimeUtils.formatTimestamp(
                        gift.getEnd_timestamp(), resources.getString(ResourceUtils.getStringId(context, "gift_receive_end_date")));
            } else {
                timeText = TimeUtils.formatTimestamp(
                        gift.getStart_timestamp(), resources.getString(ResourceUtils.getStringId(context, "gift_receive_start_date")));
            }
            viewHolder.numView.setText(timeText);
            viewHolder.numView.setGravity(Gravity.LEFT);
        }

    }

    @Override
    public void onPreLoad(int taskId) {
        // Any task start shows the shared progress dialog.
        showProgress();
    }

    @Override
    public void onSuccessLoad(int taskId, Object result) {
        // Hidden before anything else, so it closes even when the result is null.
        dismissProgress();
        // A null result ends here, with no broadcast and no dialog.
        if (result != null) {
            // gift_contral is broadcast for every non-null success, the cancel-reservation task
            // included, before any dialog is chosen.
            context.sendBroadcast(new Intent("gift_contral"));
            // The cast runs before the task id is checked, so every task, the cancel-reservation one
            // included, must deliver a ReceiveGiftResponse.
            final ReceiveGiftResponse response = (ReceiveGiftResponse) result;
            final GiftListItemInfo info = response.getData();
            if (taskId == receiveRequest.getRequestId() || taskId == amoyRequest.getRequestId() || taskId == bookRequest.getRequestId()) {

                // Receive and take-a-number show the code with a copy button. Booking shows a
                // plain notice, and the cancel-reservation task shows no dialog.
                if (taskId == receiveRequest.getRequestId() || taskId == amoyRequest.getRequestId()) {
                    // The copy button copies the code from this response's data, not from the list
                    // item.
                    leWanDialog.oneConfirmBtn(ResourceUtils.getStringId(context, "online_game_btn_copy"), new DialogUtils.ButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextHelper.copyToClipboard(context, info.getUser_code());
                        }
                    });
                    leWanDialog.setTitle(ResourceUtils.getStringId(context, "gift_receive_success"));
                    leWanDialog.setContent(resources.getString(ResourceUtils.getStringId(context, "gift_receive_success_tips"), info.getUser_code()));
                    leWanDialog.setCancelBtnBg(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_btn_white_selector"));
                    leWanDialog.show();
                } else if (taskId == bookRequest.getRequestId()) {
                    // Booking gets a single acknowledge button with no click listener of its own.
                    leWanDialog.oneConfirmBtn(ResourceUtils.getStringId(context, "online_game_I_know"), null);
                    leWanDialog.setTitle(ResourceUtils.getStringId(context, "gift_receive_success"));
                    leWanDialog.setContent(resources.getString(ResourceUtils.getStringId(context, "gift_book_success_tips"), info.getUser_code()));
                    leWanDialog.show();
                }
            }
        }
    }

    @Override
    public void onFailLoad(int taskId, int resultCode, String errorMsg) {
        dismissProgress();
        // Code -2 shows a dialog whose button opens UserLoginDialog; codes 10 and 8 open
        // UserLoginDialog at once with the account_login_out_time toast; any other code passes
        // errorMsg to showToastIfNotEmpty.
        if (resultCode == -2) {// 未登陆，添加登陆功能
            LeWanDialog mDialog = new LeWanDialog(context);
            mDialog.setTitleVisible(false);
            mDialog.setContent(ResourceUtils.getStringId(context, "gift_receive_should_login"));
            mDialog.dealDialogBtn(ResourceUtils.getStringId(context, "online_game_go_login"), new DialogUtils.ButtonClickListener() {

                @Override
                public void onClick(View v) {

                    // The cast needs the adapter's Context to be an Activity, as does the branch
                    // below.
                    new UserLoginDialog((Activity) context).show();
                }
            }, 0, null);
            mDialog.show();
            // The cancel button background is applied after show, on the dialog already on screen.
            mDialog.setCancelBtnBg(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_btn_blue_selector"));
        } else if (resultCode == 10 || resultCode == 8) {
            new UserLoginDialog((Activity) context).show();
            ToastUtils.showToastRes(context,ResourceUtils.getStringId(context, "account_login_out_time"));
        } else {
            ToastUtils.showToastIfNotEmpty(context, errorMsg);
        }
    }

    @Override
    public void onExceptionLoad(int taskId, Exception exception) {
        // Exceptions get the generic base_error_tip message rather than the exception text.
        dismissProgress();
        ToastUtils.showToastResource(context, ResourceUtils.getResourceId(context, "string", "base_error_tip"));
    }
}
