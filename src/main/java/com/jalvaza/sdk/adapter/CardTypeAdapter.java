/*
 * Supplies recharge card types to an AdapterView, one row per entry showing only the entry's name.
 * Each row is inflated from a layout found by name at runtime, and the row keeps a holder in its
 * tag so that a recycled row skips the view lookups.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class CardTypeAdapter extends BaseAdapter {
	private List<RechargeCardBaseCardInfo> cardInfos;
	private Context context;

	public CardTypeAdapter(List<RechargeCardBaseCardInfo> cardInfos, Context context) {
		super();
		this.cardInfos = cardInfos;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the view shows nothing instead of failing.
		return cardInfos != null ? cardInfos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return cardInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot rather than the card in it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardTypeViewHolder holder;
		if (convertView == null) {
			holder = new CardTypeViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout"), null);
			holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_name"));
			// Storing the holder in the tag is what lets the else branch reuse the looked-up name
			// view when a row is recycled.
			convertView.setTag(holder);
		} else {
			holder = (CardTypeViewHolder) convertView.getTag();
		}
		holder.nameView.setText(cardInfos.get(position).getName());
		return convertView;
	}

	public static final class CardTypeViewHolder {
		public TextView nameView;
	}

}
