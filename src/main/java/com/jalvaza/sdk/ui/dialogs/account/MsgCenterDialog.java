/*
 * Shows the user's push messages in a full-screen list and keeps a local unread count in step with
 * the messages the user opens. The messages are fetched once in initData into a list shared with
 * the adapter. Tapping an item marks it read locally and on the server, then opens its link or a
 * chat dialog depending on its type. The unread count is written to preferences both when the
 * fetch succeeds and when the dialog is dismissed.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvaza.sdk.adapter.MessageAdapter;
import com.jalvaza.sdk.entity.account.Message;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.account.PushMessageResponse;
import com.jalvaza.sdk.ui.BaseWebDialog;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterDialog extends BaseRechargeDialog {
	private ListView mListView;
	/**
	 * Shared with mAdapter, so changing it and calling notifyDataSetChanged updates the list in
	 * place.
	 */
	private List<Message> mList;
	private MessageAdapter mAdapter;
	/**
	 * Starts from the server's unread number and drops by one for each unread message opened here.
	 */
	private int mUnreadCount;
	private BaseWebDialog mWebDialog;

	public MsgCenterDialog(Activity context) {
		super(context);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_message_center");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setFullScreen(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setTitle(mContext.getString(ResourceUtils.getResourceId(mContext,
				"string", "message_center")));
		mWebDialog = new BaseWebDialog(mContext);
		mWebDialog.setBeforePage(this);

		mListView = (ListView) findView("lst_message_center");
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Message item = mList.get(position);
						// 先减未读数：聊天类消息下面会 dismiss，dismiss 时保存未读数
						if (item.getIs_read() == 0) {
							item.setIs_read(1);
							mAdapter.notifyDataSetChanged();
							mUnreadCount -= 1;

							ApiRequests.MessageApi.markMessageRead(item.getId());
						}

						// Type 0 opens the item's URL in whatever app handles it, and type 1 opens
						// a chat for the message with this dialog as the page to return to; any
						// other type is only marked read.
						if (item.getType() == 0) {
							if (!TextUtils.isEmpty(item.getUrl())) {
								 Uri uri = Uri.parse(item.getUrl());
								 Intent intent = new Intent(Intent.ACTION_VIEW,
								 uri);
								 try {
									 mContext.startActivity(intent);
								 } catch (ActivityNotFoundException e) {
									 // 没有能打开这个链接的应用
								 }
							}
						} else if (item.getType() == 1) {
							ChatDialog chatDialog = new ChatDialog(mContext);
							chatDialog.setMessageId(item.getId());
							chatDialog.setBeforePage(MsgCenterDialog.this);

							chatDialog.show();
							dismiss();
						}
					}
				});

		setEnterGameVisible(View.VISIBLE);
	}

	@Override
	protected void initData() {
		mList = new ArrayList<Message>();
		mAdapter = new MessageAdapter(mContext, mList);
		mListView.setAdapter(mAdapter);

		showLoadingDialog();
		ApiRequests.MessageApi
				.fetchPushMessages(new ResponseCallback<PushMessageResponse>() {

					@Override
					public void onSuccess(PushMessageResponse result) {
						dismissLoadingDialog();

						mUnreadCount = result.getUnread_num();
						PrefsUtils.putInt(mContext, "key_new_msg_count",
								mUnreadCount);

						mList.clear();
						mList.addAll(result.getData());

						mAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailed(int resultCode, String fail) {
						dismissLoadingDialog();

						// The error toast appears only when isResponseError accepts the code; the
						// loading dialog is hidden either way.
						if (isResponseError(resultCode)) {
							ToastUtils.showToastIfNotEmpty(getContext(),
									fail);
						}
					}
				});

	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Saving here keeps the stored count in step with messages read since the fetch, including
		// when a chat item closes this dialog.
		PrefsUtils.putInt(mContext, "key_new_msg_count",
				mUnreadCount);
	}

}
