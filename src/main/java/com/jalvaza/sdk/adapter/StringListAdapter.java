/*
 * Shows plain strings one per row in a single TextView, using a layout and view id looked up by
 * name, and reuses rows through the ViewHolder kept in each view's tag.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

/**
 * Description :字符串列表适配器
 */
public class StringListAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;

    public StringListAdapter(List<String> items, Context context) {

        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the string itself, so a caller can read a tapped row's text through getItem.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the XML layout parameters of the row root are not applied.
            convertView = LayoutInflater.from(context).inflate(
                    ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_recharge_card_type_list_select_layout"),
                    null);
            holder.nameView = (TextView) convertView.findViewById(ResourceUtils.getResourceId(context, "id", "tv_item_name"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(items.get(position));
        return convertView;
    }

    public static final class ViewHolder {
        public TextView nameView;

    }
}
