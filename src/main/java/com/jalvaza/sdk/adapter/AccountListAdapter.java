/*
 * Feeds a list of saved accounts: each row shows a UserInfo's last account name and its last login
 * time, formatted with the pattern yyyy-MM-dd HH:mm. Row views are inflated once, using layout and
 * view ids looked up by name at runtime, and are then reused through the ViewHolder kept in each
 * view's tag.
 */
package com.jalvaza.sdk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DateUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {

	private List<UserInfo> accounts;
	private Activity activity;

	public AccountListAdapter(List<UserInfo> accounts, Activity activity) {
		this.accounts = accounts;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are drawn.
		return accounts == null ? 0 : accounts.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			// With a null parent, the row's XML layout parameters are not applied when inflating.
			convertView = LayoutInflater
					.from(activity)
					.inflate(
							ResourceUtils.getResourceId(activity, "layout",
									"jalvaza_lewan_sdk_item_forget_account_layout"),
							null);
			holder.accountNameView = (TextView) convertView
					.findViewById(ResourceUtils.getResourceId(activity, "id",
							"tv_account_name"));
			holder.loginTimeView = (TextView) convertView
					.findViewById(ResourceUtils.getResourceId(activity, "id",
							"tv_login_time"));
			convertView.setTag(holder);
		} else {
			// Recycled rows skip inflation and view lookups; this holder was stored by setTag when
			// the view was first built.
			holder = (ViewHolder) convertView.getTag();
		}

		UserInfo userInfo = accounts.get(position);
		String accountName = userInfo.getLastAccountName();
		String loginTime = DateUtils.formatMillis(
				userInfo.getLastLoginTime(), "yyyy-MM-dd HH:mm");
		holder.accountNameView.setText(accountName);
		holder.loginTimeView.setText(loginTime);

		return convertView;
	}

	public static final class ViewHolder {
		public TextView accountNameView;
		public TextView loginTimeView;
	}
}
