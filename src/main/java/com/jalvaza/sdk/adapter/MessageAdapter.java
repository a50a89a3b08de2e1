/*
 * Binds messages to rows that show an icon, a name, a time, the content and an unread marker. Each
 * row's views are found once by resource name and cached in a holder set as the view's tag;
 * getView then refills them from the message at that position. The icon comes from the message's
 * URL when it has one, and otherwise from one of two bundled drawables chosen by message type.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.entity.account.Message;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private List<Message> messages;

	private Context context;

	private LayoutInflater inflater;

	public MessageAdapter(Context context, List<Message> messages) {
		this.context = context;
		this.messages = messages;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list given to the constructor must not be null, since its size is read with no
		// guard.
		return messages.size();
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
	public View getView(int location, View view, ViewGroup group) {
		System.out.println("getView");
		MessageViewHolder mvh;

		if (view == null) {
			mvh = new MessageViewHolder();
			int layoutId = ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_message");
			// Passing the parent with attachToRoot false applies the layout's own parameters while
			// leaving the adapter view to add the row itself.
			view = inflater.inflate(layoutId, group, false);

			mvh.imageView = (ImageView) view.findViewById(ResourceUtils.getIdResourceId(context, "iv_type_icon_item_message"));
			mvh.typeView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_activity_type_item_message"));
			mvh.timeView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_activity_time_item_message"));
			mvh.contentView = (TextView) view.findViewById(ResourceUtils.getIdResourceId(context, "tv_activity_content_item_message"));
			mvh.unreadTag = view.findViewById(ResourceUtils.getIdResourceId(context, "v_unread_tag_item_message"));
			view.setTag(mvh);
		} else {
			mvh = (MessageViewHolder) view.getTag();
		}

		Message message = messages.get(location);
		
		// Rows are recycled, so every branch below sets the icon and the marker; no image or
		// visibility from an earlier message is left behind.
		if (!TextUtils.isEmpty(message.getIcon_url())) {
			ImageLoaderUtil.displayImage(context, mvh.imageView, message.getIcon_url(), 2);
		} else {
			// Type 1 selects the custom icon; every other type, 0 included, gets the general
			// message icon.
			if(message.getType()==1){
				mvh.imageView.setImageResource(ResourceUtils.getResourceId(context, "drawable", "jalvaza_lewan_sdk_ico_custom"));
				
			}else{
				mvh.imageView.setImageResource(ResourceUtils.getResourceId(context, "drawable", "jalvaza_lewan_sdk_message_item_icon"));
			}
			
		}

		// Only is_read equal to 1 hides the marker; any other value, such as 0 or 2, shows it.
		if (message.getIs_read() == 1) {
			mvh.unreadTag.setVisibility(View.GONE);
		} else {
			mvh.unreadTag.setVisibility(View.VISIBLE);
		}

		mvh.typeView.setText(message.getName());
		mvh.contentView.setText(message.getContent());
		mvh.timeView.setText(message.getTime());
		return view;
	}

	class MessageViewHolder {
		public ImageView imageView;
		public TextView typeView;
		public TextView timeView;
		public TextView contentView;

		public View unreadTag;
	}

}
