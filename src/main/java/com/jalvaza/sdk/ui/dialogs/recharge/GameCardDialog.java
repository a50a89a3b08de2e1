/*
 * Lets the player pay with a game card. initData reads the card types from RechargeCardHolder and
 * lays out one tab-styled radio button per type, four to a row, inside rgCardType.
 * onCheckedChanged keeps a single button chosen and sets the number and password hints for that
 * card. The pay click sends the amount, order id, the chosen card's pc_pm_id, number and password
 * through an UpdateProfileTask, whose callbacks show and hide a loading dialog, and on success
 * open a RechargeResultDialog and close this one. initData fills views that initView finds, so
 * initView must run first, and setAmount must be called before either.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvaza.sdk.account.RechargeCardHolder;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.request.user.UpdateProfileTask;
import com.jalvaza.sdk.response.pay.CreateRechargeCardOrderResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.List;

public class GameCardDialog extends BaseRechargeDialog implements CompoundButton.OnCheckedChangeListener, RequestListener{
	
	/**
	 * Activity from the constructor, used for resources, dip conversion and the result dialog.
	 */
	private Activity mContext;
	/**
	 * Set through setAmount; formatted into the amount text, sent with the order and copied into
	 * the PayResult.
	 */
	private String mAmount ;
	/**
	 * Card types in list order, one radio button each; the first one starts checked.
	 */
	private List<RechargeCardBaseCardInfo> mCardInfos;
	/**
	 * Button of the card now chosen; stays null only when there are no cards, which makes the pay
	 * click do nothing.
	 */
	private CompoundButton mCurrentRadioButton;
	
	private EditText edtCardNum;
	private EditText edtCardPsw;

	private RadioGroup rgCardType;
	private TextView tvPay;
	private Spinner spPayValue;
	private TextView tvOrderAmount;
	/**
	 * Sends the card order; its request id tells its results apart in onSuccessLoad.
	 */
	private UpdateProfileTask mRequestCardPayModel;
	private ArrayAdapter<String> mAdapter;
	
	/**
	 * Cells per row of the card grid, also used as each row's weight sum.
	 */
	private final int COLUMNS =4;
	
	/**
	 * Type 5 and step 3 are passed to the base dialog before record() runs.
	 */
	public GameCardDialog(Activity context) {
		super(context);
		this.mContext = context; 
		setType(5);
		setStep(3);
		record();
	}


	@Override
	protected void initData() {
		mRequestCardPayModel = new UpdateProfileTask();
		mRequestCardPayModel.setListener(this);
		mCardInfos = RechargeCardHolder.getInstance()
				.getRechargeCardInfo().getGame_card();
		
		// height is the 1dp thickness of every divider line, and paddingWidth is the height of the
		// short dividers between cells.
		int height = DensityUtils.dipToPx(mContext, 1);
		int paddingSize = DensityUtils.dipToPx(mContext, 5);
		int paddingWidth = DensityUtils.dipToPx(mContext, 14);
		int color = mContext.getResources().getColor(ResourceUtils
				.getResourceId(mContext, "color", "dark_gary_white"));
		
		int len = mCardInfos.size();
		// Stays null until i == 0 creates the first row, so a row always exists when a button is
		// added.
		LinearLayout rowLayout = null;

		for (int i = 0; i < len; i++) {
			
			// Every COLUMNS cards start a new row. A full-width divider is added to the group
			// first, so it sits above the row. The row then gets a leading vertical divider and a
			// weight sum of COLUMNS.
			if (i % COLUMNS == 0) {
				
				View rowFirst = new View(mContext);
				rowFirst.setBackgroundColor(color);
				
				View rowLast = new View(mContext);
				rowLast.setBackgroundColor(color);

				rowLayout = new LinearLayout(mContext);
				rowLayout.setWeightSum(COLUMNS);
				rowLayout.addView(rowFirst, new TableRow.LayoutParams(height,
						TableRow.LayoutParams.MATCH_PARENT));
				rgCardType.addView(rowLast, new TableRow.LayoutParams(
						TableRow.LayoutParams.MATCH_PARENT, height));
				rgCardType.addView(rowLayout, new TableRow.LayoutParams(
						TableRow.LayoutParams.MATCH_PARENT,
						TableRow.LayoutParams.WRAP_CONTENT));
			}
			
			// With a width of 0 and a weight of 1, each of the COLUMNS cells takes an equal share
			// of the row.
			TableRow.LayoutParams params = new TableRow.LayoutParams(
					0,
					TableRow.LayoutParams.WRAP_CONTENT,1
			);
			final RechargeCardBaseCardInfo cardInfo = mCardInfos.get(i);
			RadioButton button = new RadioButton(mContext);
			// Text is 14dip in portrait and 16dip in any other orientation.
			if (LewanSDK.getInstance().getScreenOrientation() ==
					LewanSDK.SCREEN_ORIENTATION_PORTRAIT) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			} else {
				button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			}
			button.setId(cardInfo.hashCode());
			button.setText(cardInfo.getName());
			
			button.setPadding(0, paddingSize, 0, paddingSize);
			button.setGravity(Gravity.CENTER);
			button.setSingleLine(true);
			button.setOnCheckedChangeListener(this);
			// Hides the radio mark, so only the tab background and color state list show which
			// card is chosen.
			button.setButtonDrawable(android.R.color.transparent);
			button.setTextColor(mContext
					.getResources()
					.getColorStateList(ResourceUtils
							.getResourceId(mContext, "color", "jalvaza_lewan_sdk_tab_color")));
			button.setBackgroundResource(ResourceUtils
					.getResourceId(mContext, "drawable","jalvaza_lewan_sdk_tab_bg"));
			// The tag carries the card info that onCheckedChanged and the pay click read back.
			button.setTag(cardInfo);
			rowLayout.addView(button,params);
			
			
			// Checking the first button fires onCheckedChanged right away, which sets
			// mCurrentRadioButton and the hints, so edtCardNum and edtCardPsw must already be
			// found.
			if (i == 0) {
				button.setChecked(true);
			}
			
			View vView  =new View(mContext);
			vView.setBackgroundColor(color);
			TableRow.LayoutParams vLParams ;
			// Each cell is followed by a divider: full height after a row's last cell, e.g. i = 3
			// gives (3 + 1) % 4 == 0, and only paddingWidth high between cells.
			if ((i+1) % COLUMNS == 0) {
				vLParams = new TableRow.LayoutParams(height, TableRow.LayoutParams.MATCH_PARENT);
			}else {
				vLParams = new TableRow.LayoutParams(height,paddingWidth);
			}
			vLParams.gravity = Gravity.CENTER_VERTICAL;

			rowLayout.addView(vView, vLParams);
		}
		// This fills the last row up to COLUMNS cells. For example, 6 cards give 4 - 6 % 4 = 2
		// empty cells. 8 cards or 0 cards give 4, which means nothing to fill.
		int lenNoData = COLUMNS - len % COLUMNS;
		if (lenNoData == COLUMNS ) {
			return;
		}
		
		// Each filler cell takes weight 1 like a card and gets the same kind of divider, full
		// height after the last filler; with 6 cards, fillers i = 0 and 1 follow, and i = 1 gets
		// the full one.
		for (int i = 0; i < lenNoData; i++) {
			TableRow.LayoutParams params = new TableRow.LayoutParams(
					0,
					TableRow.LayoutParams.WRAP_CONTENT,
					1
			);
			View empty = new View(mContext);
			
			rowLayout.addView(empty,params);
			
			View viewNoData  =new View(mContext);
			viewNoData.setBackgroundColor(color);
			TableRow.LayoutParams vLParams;
			if (i == lenNoData -1) {
				vLParams = new TableRow.LayoutParams(height, TableRow.LayoutParams.MATCH_PARENT);
			}else {
				vLParams = new TableRow.LayoutParams(height,paddingWidth);
			}
			vLParams.gravity = Gravity.CENTER_VERTICAL;

			rowLayout.addView(viewNoData, vLParams);
		}
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_game_card");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext,"string", "game_card"));
		spPayValue = (Spinner) findView("sp_game_card");
		edtCardNum=(EditText) findView("edt_card_num_game_card");
		edtCardPsw=(EditText) findView("edt_card_psw_game_card");
		tvPay =(TextView) findView("tv_pay_game_card");
		rgCardType=(RadioGroup) findView("rg_card_type_game_card");
		tvOrderAmount=(TextView) findView("tv_order_amount_game_card");
		tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNum = edtCardNum.getText().toString();
                String cardPass = edtCardPsw.getText().toString();
                
                // This reads the card chosen in onCheckedChanged; with no game cards none is chosen.
                RechargeCardBaseCardInfo info = mCurrentRadioButton == null ? null : (RechargeCardBaseCardInfo) mCurrentRadioButton.getTag();
                if (null == info){
                	return ;
                }

                mRequestCardPayModel.load(mAmount,LewanSDK.getInstance()
                		.mOrderId, info.getPc_pm_id(), cardNum, cardPass);
                // A page record with type 5 and step 2 is added once the order request has
                // started.
                PageInfo pageInfo = new PageInfo();
	   			pageInfo.setType(5);
	   			pageInfo.setStep(2);
	   			StaticsDataService.addPage(pageInfo);
            }
        });
		String  text = mContext.getString(ResourceUtils.getResourceId(mContext, "string","recharge_num"),mAmount);
    	SpannableStringBuilder  builder = TextHelper.highlightText(
    			mContext,
    			text,
    			ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
    			":",
    			"元");
        tvOrderAmount.setText(builder);
	}
	

	public void setAmount(String amount) {
		mAmount = amount;
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestCode) {
		// Every other callback closes this loading dialog, so each request ends with it hidden.
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestCode, Object obj) {
		dismissLoadingDialog();
		// A null result only closes the loading dialog.
		if (null == obj) return;
		if (requestCode == mRequestCardPayModel.getRequestId()) {
			CreateRechargeCardOrderResponse response = (CreateRechargeCardOrderResponse) obj;
			String orderId = response.getData().getOrderid();
			// The result page gets type 5, result code 3, the server's new order id and this
			// dialog's amount.
			PayResult result = new PayResult();
			result.setType(5);
			result.setOrderId(orderId);
			result.setAmount(mAmount);
			result.setResultCode(3);
			RechargeResultDialog dialog = new RechargeResultDialog(mContext);
			dialog.setPayResult(result);
			dialog.show();
			
			// The new order id is handed to OrderResultService after the result page opens and
			// before this dialog closes.
			OrderResultService.addOrder(orderId);
			
			GameCardDialog.this.dismiss();
		}
	}

	@Override
	public void onFailLoad(int requestCode, int status, String msg) {
		// Shows the server message when it is not empty, then closes the loading dialog.
		ToastUtils.showToastIfNotEmpty(mContext, msg);
		dismissLoadingDialog();
	}

	@Override
	public void onExceptionLoad(int requestCode, Exception e) {
		// An exception only closes the loading dialog; no message is shown.
		dismissLoadingDialog();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// the buttons sit in nested rows, so the group cannot keep them exclusive; uncheck the previous one by hand
		if (null != mCurrentRadioButton && mCurrentRadioButton != buttonView) {
			// The nested callback for this uncheck sees buttonView equal to mCurrentRadioButton,
			// so it stops without going further.
			mCurrentRadioButton.setChecked(false);
		}
		// Uncheck callbacks skip this block and leave hints and the current button as they are.
		if (isChecked) {
			RechargeCardBaseCardInfo cardInfo = (RechargeCardBaseCardInfo) buttonView.getTag();
			// When the card's number field is "*", a fixed tip is used; otherwise card_num_tips is
			// formatted with that value. The password hint follows the same rule.
			if (cardInfo.getCard_num().equals("*")) {
				edtCardNum.setHint(mContext.getString(
						ResourceUtils
						.getResourceId(mContext, "string","recharge_card_pay_card_account_empty_tip")));
			}else {
				edtCardNum.setHint(mContext.getString(
						ResourceUtils.getResourceId(mContext, "string", "card_num_tips"),
						cardInfo.getCard_num()));
			}
			if (cardInfo.getPass_num().equals("*")) {
				edtCardPsw.setHint(mContext.getString(
						ResourceUtils
						.getResourceId(mContext, "string","recharge_card_pay_card_password_empty_tip")));
			}else {
				edtCardPsw.setHint(mContext.getString(
						ResourceUtils.getResourceId(mContext, "string", "card_psw_tips"),
						cardInfo.getPass_num() ));
			}
			mCurrentRadioButton = buttonView;
		}
	}

}
