/*
 * Shows recharge and spending records, one row each with a purchase line, a method line, an order
 * id, a date and a status. The purchase line depends on the type fixed at construction: 0 shows
 * the amount to two decimals, and 1 turns the amount into a count using a rate read once from the
 * shared initial info. Status text and colour come from each record, with failures drawn in red.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.entity.account.RechargeRecordInfo;
import com.jalvaza.sdk.util.NumberUtils;
import com.jalvaza.sdk.util.DateUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordAdapter extends BaseAdapter {
	private List<RechargeRecordInfo> records;
	private Context context;
	/**
	 * 0 显示金额，1 按比例显示个数
	 */
	private int type;
	
	/**
	 * Multiplier used in count mode, captured once in the constructor, so a later change to the
	 * shared rate does not reach an adapter that already exists.
	 */
	private float rate;
	
	public RechargeRecordAdapter(List<RechargeRecordInfo> records, int type, Context c) {
		super();
		this.records = records;
		context = c;
		this.type = type;
		rate = InitialInfoHolder.getInstance().getInfo().getB_rate();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows instead of failing.
		return records != null ? records.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeRecordViewHolder holder;
		RechargeRecordInfo info;

		if (convertView == null) {
			holder = new RechargeRecordViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_recharge_record_layout"), null);

			holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_recharge_name"));
			holder.methodView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_recharge_method"));
			holder.orderNumberView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_recharge_order_number"));
			holder.orderTimeView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_recharge_order_time"));
			holder.stateView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_recharge_order_state"));

			convertView.setTag(holder);
		} else {
			holder = (RechargeRecordViewHolder) convertView.getTag();
		}

		info = records.get(position);

		// Keeps only the year-month-day part of the full timestamp the record carries.
		String createTime = DateUtils.reformatDate(info.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

		/** 支付方式 */
		String recharge_method = info.getType_name();

		String amountStr = info.getAmount();
		
		String amount = NumberUtils.formatTwoDecimals(amountStr);
		/** 详情方式 */
		String detailMethod = context.getString(ResourceUtils.getResourceId(context, "string", "recharge_record_detail_model"), amount);

		String orderStateTip = info.getStatusTip(context);
		int statusCode = info.getStatus();

		// A type other than 0 or 1 leaves the name text untouched, so a recycled row keeps what it
		// showed before.
		if (type  == 0) {
			holder.nameView.setText("购买:" + amount);
		} else if (type  == 1) {
			// The raw amount string is parsed here, not the formatted one; text that is not
			// numeric makes Double.valueOf throw NumberFormatException. The int cast truncates
			// toward zero: amount 10 at rate 100 gives 1000, and 2.5 at rate 1 gives 2.
			holder.nameView.setText("购买:"+ (int)((Double.valueOf(amountStr)*rate)) + "个");
		}

		holder.methodView.setText("消费方式:" +  recharge_method + detailMethod);
		holder.orderNumberView.setText(info.getOrder_id());
		holder.orderTimeView.setText(createTime);

		// A tip longer than three characters loses its first two, so a five-character tip shows
		// its last three; a tip of three or fewer characters is shown whole.
		if (orderStateTip.length() > 3) {
			holder.stateView.setText(orderStateTip.subSequence(2, orderStateTip.length()));
		} else {
			holder.stateView.setText(orderStateTip);
		}

		// 状态 4 用红色显示
		if (statusCode == RechargeRecordInfo.STATUS_FAIL) {
			holder.stateView.setTextColor(context.getResources().getColor(ResourceUtils.getResourceId(context, "color", "red")));
		} else {
			// Every status other than a failure resets the colour to dark gray, which a recycled
			// row needs after showing a failure in red.
			holder.stateView.setTextColor(context.getResources().getColor(ResourceUtils.getResourceId(context, "color", "dark_gary")));
		}
		return convertView;
	}

	public static final class RechargeRecordViewHolder {
		public TextView nameView;
		public TextView methodView;
		public TextView orderNumberView;
		public TextView orderTimeView;
		public TextView stateView;

	}

}
