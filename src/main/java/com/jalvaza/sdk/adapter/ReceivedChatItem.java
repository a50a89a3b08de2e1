/*
 * Renders one incoming chat message inside a holder. createView inflates the layout and finds the
 * time, avatar and text views, and updateView fills them from the current MessageChat; createView
 * must run first, since updateView writes to the views it sets. A long press on the text copies it
 * to the clipboard and shows a toast.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.entity.account.MessageChat;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class ReceivedChatItem extends BaseHolder<MessageChat> implements View.OnLongClickListener {
	private TextView timeView;
	private ImageView avatarView;
	private TextView contentView;

	public ReceivedChatItem(Context context) {
		super(context);
	}

	@Override
	public void updateView() {
		MessageChat messageChat = getData();
		timeView.setText(messageChat.getTime());
		contentView.setText(messageChat.getContent());
		// The avatar shown is the service side's, sized to 50dp converted to pixels for the screen
		// density.
		ImageLoaderUtil.displayImageSized(context, avatarView, messageChat.getService_avatar(), 3, DensityUtils.dpToPx(context, 50));
		// The listener is set again on each update and is always this holder, so onLongClick reads
		// this row's own content view.
		contentView.setOnLongClickListener(this);

	}

	@Override
	public View createView() {
		View view = View.inflate(context, ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_item_chat_received_message"), null);

		timeView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_time"));
		avatarView = (ImageView) view.findViewById(ResourceUtils.getIdResourceId(context, "iv_avatar"));
		contentView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_message"));
		return view;
	}

	@Override
	public boolean onLongClick(View v) {
		// The id check keeps the copy limited to the message text view, even though every long
		// press is routed here.
		if(v.getId()==ResourceUtils.getIdResourceId(context, "tv_message")){
			TextHelper.copyToClipboard(context, contentView.getText().toString());
			ToastUtils.showToastResource(context, ResourceUtils.getStringId(context, "copy_success"));
			// Returning false leaves the long press unconsumed, so the view's own handling can
			// still run after the copy.
			return false;
		}
		return false;
	}
	 
}
