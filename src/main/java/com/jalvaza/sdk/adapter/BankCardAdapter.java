/*
 * Lists bound bank cards, each row showing the card name and a number built by passing getCard_top
 * and getCard_last into the bank_card_number_model string. A tap on a row's unbind control is
 * forwarded, with the row position and the card's getId value, to the UnbindListener set through
 * setUnbindListener; with no listener the tap does nothing. Row views are built once and reused
 * through the CardViewHolder kept in each view's tag.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

/**
 * Description :银行卡列表适配器
 */
public class BankCardAdapter extends BaseAdapter {
    
    private List<YeePayCardInfo> cards;
    private Context context;
    private UnbindListener unbindListener;
    
    public BankCardAdapter(List<YeePayCardInfo> data, Context context) {
        this.cards = data;
        this.context = context;
    }
    
    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows instead of failing.
        return cards == null ? 0 : cards.size();
    }
    
    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardViewHolder holder = null;
        // Resource lookups by name and findViewById run only for new rows; the else branch reads
        // back the holder stored by setTag.
        if (convertView == null) {
            holder = new CardViewHolder();
            convertView = LayoutInflater.from(
                    context).inflate(
                    ResourceUtils.getResourceId(
                            context, "layout", "jalvaza_lewan_sdk_item_bank_card_list_layout"),
                    null);
            holder.nameView = (TextView)
                    convertView.findViewById(
                            ResourceUtils.getResourceId(
                                    context, "id", "tv_item_bank_card_name"));
            holder.numberView = (TextView)
                    convertView.findViewById(
                            ResourceUtils.getResourceId(
                                    context, "id", "tv_item_bank_card_num"));
            
            holder.unbindView = (TextView)
                    convertView.findViewById(
                            ResourceUtils.getResourceId(
                                    context, "id", "tv_unbind"));
            
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }
        
        // position and bankBindId are final so the click listener built below captures this row's
        // values; each bind replaces the listener on a recycled view.
        final YeePayCardInfo card = this.cards.get(position);
        final String bankBindId = card.getId();
        String bankName = card.getCard_name();
        String bankNumber = context.getString(
                ResourceUtils.getResourceId(
                        context, "string", "bank_card_number_model"),
                card.getCard_top(), card.getCard_last());
        holder.nameView.setText(bankName);
        holder.numberView.setText(bankNumber);
        holder.unbindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the rows were drawn
                // still receives taps.
                if (unbindListener != null) {
                    unbindListener.onItemUnbind(position, bankBindId);
                }
            }
        });
        return convertView;
    }
    
    public static final class CardViewHolder {
        public TextView nameView;
        public TextView numberView;
        public TextView unbindView;
        
    }
    
    public void setUnbindListener(UnbindListener unbindListener) {
        this.unbindListener = unbindListener;
    }
    
    public interface UnbindListener {
        /**
         * itemIndex is the adapter position of the tapped row.
         */
        public void onItemUnbind(int itemIndex, String bankBindId);
    }

}
