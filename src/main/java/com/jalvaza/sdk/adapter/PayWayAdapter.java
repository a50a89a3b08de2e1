/*
 * Lists the available payment ways, each row showing an icon resource and a name. The list starts
 * empty and is replaced whole by setPayWays. The row count also depends on the recharge dialog's
 * static mode, which can hide a trailing LeCoin entry. Holders cached in row tags save repeated
 * view lookups.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.entity.PayWayInfo;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.ArrayList;

public class PayWayAdapter extends BaseAdapter {
	private ArrayList<PayWayInfo> payWays;
	private Context context;
	private LayoutInflater inflater;

	public PayWayAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		// An empty list makes getCount return 0 until setPayWays supplies entries.
		payWays = new ArrayList<PayWayInfo>();
	}

	public void setPayWays(ArrayList<PayWayInfo> payWays) {
		// The list is kept by reference and must not be null; BaseAdapter redraws only after the
		// caller calls notifyDataSetChanged.
		this.payWays = payWays;
	}

	@Override
	public int getCount() {
		// In any mode other than 0 (a LeCoin top-up), the LeCoin way, which is added last, is left
		// out of the count and never shown.
		int last = payWays.size() - 1;
		// Example: with three ways, the last of them LeCoin, normal mode gives 3 and any other
		// mode gives 2. The last < 0 check stops an empty list from reading index -1.
		if (RechargeCenterDialog.CURRENT_MODE == RechargeCenterDialog.NORMAL_RECHARGE || last < 0 || payWays.get(last).payWay != PayWayInfo.PAY_WAY_LECOIN) {
			return payWays.size();
		} else {
			
			return last;
		}
	}

	@Override
	public Object getItem(int position) {
		return payWays.get(position);
	}

	/** item的id */
	@Override
	public long getItemId(int position) {
		// Ids come from the entry's hashCode, so entries with equal hashes share an id.
		return payWays.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayWayViewHolder holder;
		if (convertView == null) {
			holder = new PayWayViewHolder();
			convertView = inflater.inflate(ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_payway"), parent, false);
			holder.iconView = (ImageView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "iv_icon_item_pay_way"));
			holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "tv_name_item_pay_way"));
			convertView.setTag(holder);
		} else {
			holder = (PayWayViewHolder) convertView.getTag();
		}
		// iconId is used directly as a drawable resource id, unlike the name-based lookups for the
		// layout and views.
		holder.iconView.setImageResource(payWays.get(position).iconId);
		holder.nameView.setText(payWays.get(position).name);
		return convertView;
	}

	class PayWayViewHolder {
		ImageView iconView;
		TextView nameView;
	}
}
