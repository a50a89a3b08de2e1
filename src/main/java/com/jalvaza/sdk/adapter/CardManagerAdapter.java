/*
 * Shows the user's bound cards: each row gets a description formatted from the card name and last
 * digits, a bank icon looked up by bank code, and an unbind control. Tapping unbind opens a
 * confirmation dialog, and only its confirm callback passes the position and card to the
 * CardUnbindListener given through setUnbindListener. Row views are reused through the
 * CardManagerViewHolder kept in each view's tag.
 */
package com.jalvaza.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.config.BankIcons;
import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class CardManagerAdapter extends BaseAdapter {
    
    private Context context;
    private LayoutInflater inflater;
    private List<YeePayCardInfo> cards;
    
    public CardManagerAdapter(Context context, List<YeePayCardInfo> cards) {
        this.context = context;
        this.cards = cards;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        return cards.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardManagerViewHolder holder;
        if (convertView == null) {
            holder = new CardManagerViewHolder();
            // Inflating against the parent with attachToRoot false keeps the row's XML layout
            // parameters and leaves the attaching to the ListView.
            convertView = inflater.inflate(
                    ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_item_card_info"), parent,
                    false);
            holder.cardInfoView = (TextView) convertView
                    .findViewById(ResourceUtils.getIdResourceId(context,
                            "tv_card_info_item_card_manager"));
            holder.unbindView = (TextView) convertView.findViewById(ResourceUtils
                    .getIdResourceId(context, "tv_unbind_item_card_manager"));
            
            holder.bankIconView = (ImageView) convertView.findViewById(ResourceUtils.getIdResourceId(context,
                    "iv_bank_icon_item_card_info"));
            
            convertView.setTag(holder);
        } else {
            holder = (CardManagerViewHolder) convertView.getTag();
        }
        
        // Final so the click and confirm callbacks capture this row's card.
        final YeePayCardInfo card = cards.get(position);
        
        String cardInfo = context.getString(
                ResourceUtils.getResourceId(context, "string", "bank_card_bind_msg"),
                card.getCard_name(), card.getCard_last());
        
        holder.cardInfoView.setText(cardInfo);
        holder.unbindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap shows no dialog at all.
                if (unbindListener != null) {
                    String conMsg = context
                            .getString(ResourceUtils.getResourceId(
                                    context, "string", "bank_card_bind_sure_msg"));
                    
                    // The cast needs the Context passed to the constructor to be an Activity.
                    DialogUtils.showConfirmDialog((Activity) context, "", conMsg, -1, -1,
                            new DialogUtils.ButtonClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // unBind runs only from this callback, so nothing is unbound
                                    // until the user confirms.
                                    unbindListener.unBind(position, card);
                                }
                            }, null);
                    
                }
            }
        });
        
        // Set on every bind, so a recycled row never keeps the previous card's icon.
        holder.bankIconView.setImageResource(BankIcons.getBankIconRes(context, card.getBankcode()));
        return convertView;
    }
    
    class CardManagerViewHolder {
        TextView cardInfoView;
        TextView unbindView;
        ImageView bankIconView;
    }
    
    /**
     * Public and read at click time, so a listener assigned after the rows are drawn still gets
     * taps.
     */
    public CardUnbindListener unbindListener;
    
    public void setUnbindListener(CardUnbindListener unbindListener) {
        this.unbindListener = unbindListener;
    }
    
    public interface CardUnbindListener {
        public void unBind(int position, YeePayCardInfo yeepayCardInfo);
    }
    
}
