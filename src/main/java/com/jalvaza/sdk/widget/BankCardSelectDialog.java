/*
 * Shows the signed-in user's saved bank cards as tappable rows and starts a payment with whichever
 * card is tapped. The cards are looked up by the current user's uid and built into rows by hand,
 * each followed by a thin divider. Tapping a row hands its card to the dialog's own PaySDK, which
 * gets its amount and paying listener through setAmount and setOnPayingListener, and then closes
 * the dialog. The add-card row opens an InputCardDialog that carries the same amount and
 * beforePage instead. When the user has no saved cards, no rows are built and
 * ChooseCardCallback.showChooseCard is invoked.
 */
package com.jalvaza.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.PaySDK;
import com.jalvaza.sdk.config.BankIcons;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.InputCardDialog;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.ArrayList;

public class BankCardSelectDialog extends BaseRechargeDialog{
	private Context context;
	/**
	 * 银行卡列表
	 */
	private LinearLayout cardListLayout;
	/**
	 * 添加银行卡
	 */
	private RelativeLayout addCardLayout;
	
	private YeePayCreditBankCardInfo selectedCard;
	private PaySDK paySDK;
	private String amount;
	private BaseRechargeDialog beforePage;
	private ChooseCardCallback chooseCardListener;
	public interface ChooseCardCallback {
		 void showChooseCard();
	}
	public BankCardSelectDialog(Activity context) {
		super(context);
		this.context = context;
		// Every card row pays through this one instance, so the amount and paying listener set on
		// the dialog reach whichever card is tapped.
		this.paySDK = new PaySDK(this.context);
		setCancelable(true);
	}

	public void setChooseCardListener(ChooseCardCallback chooseCardListener){
		this.chooseCardListener = chooseCardListener;
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_bank_card_select_layout");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so the flag is already set when the base dialog's creation
		// runs.
		setWrapHeight(true);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void initView() {
		cardListLayout =  (LinearLayout) findViewById(ResourceUtils.getResourceId(context, "id", "ll_card_list_bank_card_select"));
		addCardLayout = (RelativeLayout) findViewById(ResourceUtils.getResourceId(context,"id","rl_add_card_bank_card_select_layout"));
		// Switching to manual card entry keeps the amount and the previous page, then closes this
		// dialog so only the new one stays on screen.
		addCardLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputCardDialog inputCardDialog = new InputCardDialog((Activity)context);
				inputCardDialog.setAmount(amount);
				inputCardDialog.setBeforePage(beforePage);
				inputCardDialog.show();
				dismiss();
			}
		});
		
		setFooterVisible(View.GONE);
		setTitleVisible(View.GONE);
	}
	@Override
	protected void initData() {
		UserInfo userInfo = AccountManager.getInstance().getUserInfo();
		// With no signed-in user, the method returns without adding rows and without calling the
		// callback.
		if(userInfo!=null){
			String uid = userInfo.getUid();
			ArrayList<YeePayCreditBankCardInfo> cardInfosByUid = YeePayCardDao.getInstance().getCardInfosByUid(uid);
			if(!cardInfosByUid.isEmpty()){
				// Sizes are converted to pixels once and reused for every row; textSize is applied
				// later with COMPLEX_UNIT_PX so it is not scaled a second time.
				int textSize = DensityUtils.dpToPx(context, 15);
				int padding = DensityUtils.dpToPx(context, 5);
				int iconWidth = DensityUtils.dpToPx(context,20);
				int layoutHeight = DensityUtils.dpToPx(context,40);
				int margin = DensityUtils.dpToPx(context, 10);
				
				RelativeLayout.LayoutParams imageLayoutParams= new RelativeLayout.LayoutParams(iconWidth, iconWidth);
				imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
				// One-pixel-high, full-width params for the dividers; this instance and
				// paymentLayoutParams are shared by every row added in the loop.
				RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
				
				RelativeLayout.LayoutParams paymentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight);
				// Rows are added in the order the DAO returns the cards, and each row is followed
				// by a divider, including the last one.
				for(final YeePayCreditBankCardInfo cardInfo :cardInfosByUid){
					RelativeLayout bankMethodLayout = new RelativeLayout(context);
					ImageView bankIconImage = new ImageView(context);
					bankIconImage.setImageResource(BankIcons.getBankIconRes(context, cardInfo.getBankCode()));
					// The card's hashCode serves as the icon's view id so the text can be placed
					// RIGHT_OF it. Each row is its own RelativeLayout, so the id only has to be
					// unique within that row.
					bankIconImage.setId(cardInfo.hashCode());
					
					//添加支付方式的文字布局
					TextView cardInfoText = new TextView(context);
					cardInfoText.setText(cardInfo.getParseSimpleCardInfo(context));
					cardInfoText.setTextColor(context.getResources().getColor(ResourceUtils.getResourceId(context, "color", "dark_gary")));
					cardInfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					txtLayoutParams.setMargins(margin, 0, 0, 0);
					txtLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
					txtLayoutParams.addRule(RelativeLayout.RIGHT_OF,cardInfo.hashCode());
					
					ImageView arrowImage = new ImageView(context);
					arrowImage.setBackgroundResource(ResourceUtils.getResourceId(context, "drawable", "jalvaza_lewan_sdk_arrow_down_normal"));
					// cardInfo is final, so each row's listener captures its own card rather than
					// the last one in the loop.
					bankMethodLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The tapped card is stored, paid through the shared PaySDK, and the
							// dialog is then dismissed.
							selectedCard = cardInfo;
							paySDK.pay(selectedCard);
							dismiss();
						}
					});

					ImageView dividerImage = new ImageView(context);
					dividerImage.setBackgroundColor(Color.GRAY);
					bankMethodLayout.setPadding(padding, padding, padding, padding);
					bankMethodLayout.addView(cardInfoText,txtLayoutParams);
					// The icon is added after the text; RelativeLayout resolves the RIGHT_OF rule
					// by sibling id, so the order of addView calls does not matter.
					bankMethodLayout.addView(bankIconImage, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
					cardListLayout.addView(bankMethodLayout, paymentLayoutParams);
					cardListLayout.addView(dividerImage, lineLayoutParams);
				}
			}else{
				// An empty card list defers to the callback rather than leaving an empty dialog to
				// the user.
				chooseCardListener.showChooseCard();
			}

		}
	}
	
	/**
	 * The amount is kept for the InputCardDialog path and also pushed into PaySDK for the
	 * saved-card path. It should be set before the user taps anything.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
		paySDK.setAmount(amount);
	}

	public void setOnPayingListener(PaySDK.OnPayingListener listener) {
		paySDK.setOnPayingListener(listener);
	}
}
