/*
 * First step of a bank card payment: the user types a card number, a VerifyAccountTask checks it,
 * and the result decides which details dialog opens next. A valid card of type 1 goes to
 * InputBankCardDialog and type 2 to InputCreditCardDialog, each given the card info, the amount
 * and this dialog as its previous page; an invalid card only shows a toast. setAmount must be
 * called before the views are built, since initView formats mAmount into the amount text.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.pay.YeePayBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.request.user.VerifyAccountTask;
import com.jalvaza.sdk.response.pay.YeePayBankCardCheckResponse;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class InputCardDialog extends BaseRechargeDialog implements
		RequestListener {
	/**
	 * Held as a Context but always the Activity from the constructor, so the casts to Activity
	 * when opening the next dialog hold.
	 */
	private Context mContext;
	private TextView mTvAmount;
	private TextView mTvNextStep;
	private EditText mEdtCardNo;
	/**
	 * Checks the typed card number; its request id tells its results apart in onSuccessLoad.
	 */
	private VerifyAccountTask mCheckCardInfoModel;
	private String mAmount;
	
	public InputCardDialog(Activity context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_layout_input_card_dialog");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext,"string", "bank_card"));

		mTvAmount = (TextView) findView("tv_order_amount_input_card_dialog");
		mTvNextStep = (TextView) findView("tv_next_step_input_card_dialog");
		mEdtCardNo = (EditText) findView("edt_bank_card_input_card_dialog");
		
		String  text = mContext.getString(ResourceUtils.getResourceId(mContext, "string","recharge_num"),mAmount);
    	SpannableStringBuilder  builder = TextHelper.highlightText(
    			mContext,
    			text,
    			ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
    			":",
    			"元");
		mTvAmount.setText(builder);
		
		mTvNextStep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The number is sent as typed; the loading dialog is shown here since onPreLoad
				// does nothing.
				mCheckCardInfoModel.load(mEdtCardNo.getText().toString());
				showLoadingDialog();
			}
		});

	}

	@Override
	protected void initData() {
		mCheckCardInfoModel = new VerifyAccountTask();
		mCheckCardInfoModel.setListener(this);
	}

	public void setAmount(String amount) {
		mAmount = amount;
	}
	
	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestCode) {
		
	}

	@Override
	public void onSuccessLoad(int requestCode, Object obj) {
		// The loading dialog closes first, so it is hidden on every path below.
		dismissLoadingDialog();
		if (obj == null)
			return;
		if (requestCode == mCheckCardInfoModel.getRequestId()) {
			YeePayBankCardCheckResponse response = (YeePayBankCardCheckResponse) obj;
			YeePayBankCardInfo orginInfo = response.getData();
			
			// The check result is copied into the card info that the next dialog fills in and
			// submits; the check's type 1 (debit) and 2 (credit) become the card info's own
			// BANK_CARD and CREDIT_CARD.
			YeePayCreditBankCardInfo info = new YeePayCreditBankCardInfo();
			info.setCardNo(orginInfo.getCardno());
			info.setCardType(orginInfo.getCardtype() == 1 ? YeePayCreditBankCardInfo.BANK_CARD : YeePayCreditBankCardInfo.CREDIT_CARD);
			info.setBankName(orginInfo.getBankname());
			info.setBankCode(orginInfo.getBankcode());
	
			// Only the string "1" counts as a valid card.
			if (orginInfo.getIsvalid().equals("1")){
				if (orginInfo.getCardtype() == 1){
					InputBankCardDialog dialog = new InputBankCardDialog((Activity) mContext);
					dialog.setBankCard(info);
					dialog.setAmount(mAmount);
					dialog.setBeforePage(this);
					dialog.show();
				}else if (orginInfo.getCardtype() == 2){
					InputCreditCardDialog dialog = new InputCreditCardDialog((Activity) mContext);
					dialog.setBankCard(info);
					dialog.setAmount(mAmount);
					dialog.setBeforePage(this);
					dialog.show();
				}
				// This dialog closes for every valid card; with a type other than 1 or 2 no next
				// dialog opens.
				dismiss();
			}else {
				ToastUtils.showToastRes(mContext, ResourceUtils.getResourceId(mContext, "string","invalid_card"));
			}
		}
	}

	@Override
	public void onFailLoad(int requestCode, int status, String msg) {
		// Closes the loading dialog, then shows the server message when it is not empty.
		dismissLoadingDialog();
		ToastUtils.showToastIfNotEmpty(mContext, msg);
	}

	@Override
	public void onExceptionLoad(int requestCode, Exception e) {
		// An exception only closes the loading dialog; no message is shown.
		dismissLoadingDialog();
	}

	
	
}
