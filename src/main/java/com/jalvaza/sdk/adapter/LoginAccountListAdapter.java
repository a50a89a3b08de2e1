/*
 * Lists saved login accounts, one row each with the account name and last-login game, and lets the
 * user delete a row after a confirm dialog. Rows are inflated from a layout found by name through
 * ResourceUtils, and their views are cached in an AccountViewHolder stored as the row's tag.
 * Confirming a delete removes the local record through AccountManager, removes the entry from the
 * shared list, refreshes the rows, then broadcasts the deleted username.
 */
package com.jalvaza.sdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

/**
 * 账号列表
 */
public class LoginAccountListAdapter extends BaseAdapter {

	/**
	 * This is the caller's list itself. Deleting an account removes it here, so the caller's list
	 * shrinks too.
	 */
	private List<UserInfo> accounts;
	private Activity activity;

	public LoginAccountListAdapter(List<UserInfo> accounts, Activity activity) {
		this.accounts = accounts;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return accounts != null ? accounts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final AccountViewHolder holder;

		if (convertView == null) {
			holder = new AccountViewHolder();
			// Inflated without a parent, so the layout_* attributes on the XML root are not
			// applied.
			convertView = LayoutInflater.from(activity).inflate(
					ResourceUtils.getResourceId(activity, "layout", "jalvaza_lewan_sdk_item_account_list_layout"), null);

			holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(activity, "id", "tv_item_name"));

			holder.lastGameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(activity, "id", "tv_last_login_game"));

			holder.deleteIconView = (ImageView) convertView.findViewById(ResourceUtils.getResourceId(activity, "id", "iv_delete"));

			holder.deleteLayout = (RelativeLayout) convertView.findViewById(ResourceUtils.getResourceId(activity, "id", "rl_delete"));

			// Storing the holder lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}

		UserInfo info = accounts.get(position);
		// The row shows getLastAccountName, while the delete broadcast sends getUsername.
		String name = info.getLastAccountName();
		String loginGame = info.getLastLoginGameName();
		holder.nameView.setText(name);

		// A null or empty last-login game shows "无".
		if (TextUtils.isEmpty(loginGame)) {

			holder.lastGameView.setText("最近登录：" + "无");
		} else {
			holder.lastGameView.setText("最近登录：" + loginGame);
		}

		// A new listener is set on every bind so it captures the position this row currently
		// shows.
		holder.deleteLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Nothing is deleted unless the confirm button is pressed.
				DialogUtils.showConfirmDialog(activity, activity
						.getString(ResourceUtils.getResourceId(activity, "string", "title_delete_account_record")), activity
						.getString(ResourceUtils.getResourceId(activity, "string", "login_delete_account_record_tip")),
						-1, -1, new DialogUtils.ButtonClickListener() {

							@Override
							public void onClick(View view) {

								// The position captured at bind time is read only when the user
								// confirms.
								UserInfo userInfo = accounts.get(position);
								// The username is read before removal because the broadcast below
								// still needs it.
								String name = userInfo.getUsername();

								// Order: delete the local record, remove it from the list and
								// refresh, then broadcast.
								AccountManager.getInstance().deleteUserInfoFromLocal(userInfo);

								// Later entries shift up by one, e.g. deleting position 1 of 3
								// moves the old position 2 to 1; notifyDataSetChanged rebinds them
								// so their listeners capture the new positions.
								accounts.remove(position);
								notifyDataSetChanged();

								// The action string and the extra key must match whatever receiver
								// listens for deleted accounts.
								Intent intent = new Intent("com.jalvaza.sdk.action.deleteAccount");
								intent.putExtra("delete_account_name_params", name);
								activity.sendBroadcast(intent);
							}
						}, null);
			}
		});

		return convertView;
	}

	public static final class AccountViewHolder {
		public TextView nameView;
		public TextView lastGameView;
		public ImageView deleteIconView;
		public RelativeLayout deleteLayout;
	}
}
