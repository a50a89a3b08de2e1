/*
 * Renders one outgoing chat message and tracks its send state. createView inflates the layout,
 * finds six views and wires the resend click and the long press on the text; updateView fills the
 * views from the current MessageChat and shows the state matching its current_status. Tapping
 * resend marks the message as sending, posts it again through the message API, and in the callback
 * sets status 1 on success or 2 on failure before redrawing. createView must run before updateView
 * or updateStatus.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvaza.sdk.entity.account.MessageChat;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.response.account.SendMessageResponse;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class SentChatItem extends BaseHolder<MessageChat> implements   View.OnClickListener,View.OnLongClickListener {
	private TextView timeView;
	private ImageView avatarView;
	private TextView contentView;
	private ImageView resendView;
	private TextView statusView;
	private ProgressBar progressBar;

	public SentChatItem(Context context) {
		super(context);
	}

	@Override
	public void updateView() {
		MessageChat messageChat=getData();
		timeView.setText(messageChat.getTime());
		contentView.setText(messageChat.getContent());
		// The avatar shown is the user's own, requested at 50dp converted to pixels for the screen
		// density.
		ImageLoaderUtil.displayImageSized(context, avatarView, messageChat.getUser_avatar(), 3, DensityUtils.dpToPx(context, 50));
		updateStatus(messageChat.getCurrent_status());
	}

	@Override
	public View createView() {
		View view = View.inflate(context, ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_item_chat_sent_message"), null);
		timeView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_time"));
		avatarView = (ImageView) view.findViewById(ResourceUtils.getIdResourceId(context, "iv_avatar"));
		contentView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_message"));
		resendView = (ImageView) view.findViewById(ResourceUtils.getIdResourceId(context, "iv_fail_resend"));
		statusView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_send_status"));
		progressBar = (ProgressBar) view.findViewById(ResourceUtils.getIdResourceId(context, "progress_load"));
		resendView.setOnClickListener(this);
		contentView.setOnLongClickListener(this);
		return view;
	}

	/**
	 * Status 1 shows the sent label, 2 the resend icon and 3 the progress bar; each case sets all
	 * three views so that exactly one is visible. Any other value changes nothing and leaves the
	 * row as it was.
	 */
	public void updateStatus(int status) {
		switch (status) {
		case 1:// 发送成功
			resendView.setVisibility(View.GONE);
			statusView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			break;
		case 2:// 重试
			resendView.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			break;
		case 3:// 发送中
			resendView.setVisibility(View.GONE);
			statusView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		// Case 3 runs on into default, which only breaks, so the fall-through adds nothing.
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Final so that the anonymous callback can update this same message object when the
		// request returns.
		final MessageChat messageChat=getData();
		// Status 3 is set before posting, so the redraw shows the progress bar and hides the
		// resend icon; a hidden icon cannot be tapped again while the send is in flight.
		messageChat.setCurrent_status(3);
		updateView();
		// The resend posts the message id, the content and the item id; the result arrives later
		// through the callback.
		ApiRequests.MessageApi.postGuestbookMessage(messageChat.getMessage_id(), messageChat.getContent(), messageChat.getId(),new ResponseCallback(){
			@Override
			public void onSuccess(Object t) {
				onSendSuccess((SendMessageResponse)t);
			}
			public void onSendSuccess(SendMessageResponse messageResponse) {
				
				// Success sets status 1 on the resent message, even if this row now shows another
				// one, then redraws the row.
				messageChat.setCurrent_status(1);
				updateView();
			}
			@Override
			public void onFailed(int statusCode, String content) {
				// Failure sets status 2, which brings the resend icon back for another try.
				messageChat.setCurrent_status(2);
				updateView();
			}
			
		});
	}

	@Override
	public boolean onLongClick(View v) {
		 // The id check limits the copy to the message text view.
		 if(v.getId()==ResourceUtils.getIdResourceId(context, "tv_message")){
			 TextHelper.copyToClipboard(context, contentView.getText().toString());
			 ToastUtils.showToastResource(context, ResourceUtils.getStringId(context, "copy_success"));
			 // Returning false leaves the long press unconsumed, just as in the received-message
			 // row.
			 return false;
		 }
		return false;
	}
}
