/*
 * Shows a chat as a list of MessageChat rows, reading the caller's list in reverse so that index
 * 0, the newest message, becomes the last row. getItem turns a row position into a list index, and
 * both getItemViewType and getView go through it, so the sent or received layout and the bound
 * data always belong to the same message. addMessage inserts at index 0 and refreshes, which
 * appends a row at the bottom.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvaza.sdk.entity.account.MessageChat;

import java.util.List;

/**
 * 在线客服聊天列表：自己发出的消息用 SentChatItem，客服的消息用 ReceivedChatItem。
 * 列表对象由调用方持有，这里直接读写同一个 List：List 从新到旧（第 1 页最新，后续页更旧），
 * 列表倒序显示，最新的在最下面。
 */
public class ChatMessageAdapter extends BaseAdapter {

	private static final int TYPE_SENT = 0;
	private static final int TYPE_RECEIVED = 1;

	private Context context;
	private List<MessageChat> messages;

	public ChatMessageAdapter(Context context, List<MessageChat> messages) {
		this.context = context;
		this.messages = messages;
	}

	/**
	 * 新消息放在最前，即显示在最下面，并刷新列表
	 */
	public void addMessage(MessageChat message) {
		messages.add(0, message);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// Row position is mirrored onto the list: with 5 messages, position 0 reads index 4 (the
		// oldest) and position 4 reads index 0 (the newest).
		return messages.get(messages.size() - 1 - position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the display position, so it changes for every row after addMessage.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * 本地发出的消息带有发送状态（current_status 非 0），一律为发出；
	 * 服务器返回的记录没有发送状态，带客服头像（service_avatar）的为客服消息，其余为自己发出的。
	 */
	@Override
	public int getItemViewType(int position) {
		MessageChat message = (MessageChat) getItem(position);
		if (message.getCurrent_status() == 0 && !TextUtils.isEmpty(message.getService_avatar())) {
			return TYPE_RECEIVED;
		}
		return TYPE_SENT;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseHolder<MessageChat> holder;
		if (convertView == null) {
			if (getItemViewType(position) == TYPE_SENT) {
				holder = new SentChatItem(context);
			} else {
				holder = new ReceivedChatItem(context);
			}
		} else {
			// Because getViewTypeCount returns 2, ListView only passes back a recycled view of the
			// same type, so the tag holds a holder of the matching kind; that tag must be the
			// BaseHolder built for the view.
			holder = (BaseHolder<MessageChat>) convertView.getTag();
		}
		holder.setData((MessageChat) getItem(position));
		return holder.getRootView();
	}
}
