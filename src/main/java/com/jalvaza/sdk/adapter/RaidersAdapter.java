/*
 * Binds guide entries to rows that show a screenshot, a title, an update time, an optional source
 * line and an optional border. Each row caches its five views in a holder stored in its tag;
 * getView fills them from the guide at that position and formats its text through string resources
 * found by name. The guide type picks the border: types 4 and 6 each have their own drawable, and
 * every other type hides it.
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

import com.jalvaza.sdk.entity.gift.GuideInfo;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class RaidersAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<GuideInfo> guideInfos;

	public RaidersAdapter(Context context, List<GuideInfo> guideInfos) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.guideInfos = guideInfos;
	}

	@Override
	public int getCount() {
		// The guide list must not be null, since its size is read with no guard.
		return guideInfos.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		RaidersViewHolder gvh;
		if (convertView == null) {
			// attachToRoot is false so that the row takes its layout parameters from the parent,
			// while the list still adds the row itself.
			convertView = inflater.inflate(ResourceUtils.getLayoutIdForName(context, "jalvaza_lewan_sdk_raiders_list_item_layout"), parent, false);
			gvh = new RaidersViewHolder();
			gvh.screenshotView = (ImageView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "img_raiders_shotscreen"));
			gvh.titleView = (TextView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "txt_raiders_title"));
			gvh.sourceView = (TextView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "txt_come_from"));
			gvh.updateTimeView = (TextView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "txt_update_time"));
			gvh.borderView = (ImageView) convertView.findViewById(ResourceUtils.getIdResourceId(context, "iv_border_raiders_list_item"));
			convertView.setTag(gvh);
		} else {
			gvh = (RaidersViewHolder) convertView.getTag();
		}
		GuideInfo guideInfo = guideInfos.get(position);
		gvh.titleView.setText(guideInfo.getTitle());
		// The "update" string serves as a format pattern, with the guide's creation date as its
		// single argument.
		gvh.updateTimeView.setText(context.getString(ResourceUtils.getStringId(context, "update"), guideInfo.getCreate_date()));
		// Both branches set visibility because a recycled row may carry the previous guide's
		// state; a null or empty source name hides the line.
		if (!TextUtils.isEmpty(guideInfo.getSource_name())) {
			gvh.sourceView.setVisibility(View.VISIBLE);
			// The "come_from" resource is a format pattern that takes the source name.
			gvh.sourceView.setText(context.getString(ResourceUtils.getStringId(context, "come_from"), guideInfo.getSource_name()));
		} else {
			gvh.sourceView.setVisibility(View.GONE);
		}
		ImageLoaderUtil.displayImage(context, gvh.screenshotView, guideInfo.getPic(), 4);
		int type = guideInfo.getType();
		// Each branch sets visibility as well as the drawable, so a recycled row that had a border
		// for type 4 or 6 drops it when the next guide is of another type.
		if (type == 4) {
			gvh.borderView.setVisibility(View.VISIBLE);
			gvh.borderView.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_article_border_news"));
		} else if (type == 6) {
			gvh.borderView.setVisibility(View.VISIBLE);
			gvh.borderView.setBackgroundResource(ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_article_border_exe"));
		} else {
			gvh.borderView.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class RaidersViewHolder {
		public ImageView screenshotView;
		public TextView titleView;
		public TextView sourceView;
		public TextView updateTimeView;
		public ImageView borderView;
	}

}
