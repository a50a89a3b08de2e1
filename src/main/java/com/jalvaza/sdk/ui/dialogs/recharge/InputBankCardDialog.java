/*
 * Collects the holder's name, ID card number and phone for a card checked earlier and submits the
 * payment. setBankCard and setAmount must be called before the views are built, since initView
 * reads mCardInfo and mAmount. The next-step click stores the entered values on the card info and
 * sends them with the order id, card number, device IMEI and a small-free flag through a
 * SubmitExtendedProfileTask. The response decides whether an SmsVerifyDialog follows or the result
 * page opens at once.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.config.BankIcons;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.request.user.SubmitExtendedProfileTask;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.account.SmsVerifyDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * 输入银行卡信息
 */
public class InputBankCardDialog extends BaseRechargeDialog implements
		RequestListener  {

	private Activity mContext;
	private TextView mTvAmount;
	private TextView mTvNextStep;
	private TextView mTvSimpleInfo;
	private EditText mEdtName;
	private EditText mEdtIdCard;
	private EditText mEdtPhone;
	private ImageView ivBankIcon;
	
	/**
	 * Card from setBankCard; initView dereferences it, so it must be set before the dialog is
	 * shown.
	 */
	private YeePayCreditBankCardInfo mCardInfo;
	/**
	 * Order id from the latest successful response, passed on to SmsVerifyDialog or the result
	 * page.
	 */
	private String mCurrentOrderId;
	
	/**
	 * Sends the payment; its request id tells its results apart in onSuccessLoad.
	 */
	private SubmitExtendedProfileTask mPayModel;
	
	private String mAmount;
	
	/**
	 * Type 3 and step 3 are passed to the base dialog before record() runs.
	 */
	public InputBankCardDialog(Activity context) {
		super(context);
		this.mContext = context;
		setType(3);
		setStep(3);
		record();
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_input_bank_card");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext, "string", "bank_card"));
		mTvAmount = (TextView) findView("tv_order_amount_input_bank_card_detail");
		mTvNextStep = (TextView) findView("tv_next_step_input_bank_card_detail");
		mTvSimpleInfo = (TextView) findView("tv_card_simple_info_input_bank_card_detail");
		mEdtName = (EditText) findView("edt_owner_name_input_bank_card_detail");
		mEdtIdCard = (EditText) findView("edt_owner_id_card_input_bank_card_detail");
		mEdtPhone = (EditText) findView("edt_owner_phone_input_bank_card_detail");
		ivBankIcon = (ImageView) findView("iv_bank_icon_input_bank_card");
		
		mTvSimpleInfo.setText(mCardInfo.getParseSimpleCardInfo(mContext));
		mTvNextStep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = mEdtName.getText().toString();
				String idCardNo = mEdtIdCard.getText().toString();
				String phone = mEdtPhone.getText().toString();
				
				// The entries are written onto mCardInfo so the same object passed to
				// SmsVerifyDialog carries them.
				mCardInfo.setIdCardNo(idCardNo);
				mCardInfo.setCardUserName(name);
				mCardInfo.setPhone(phone);
				
				// The flag is sent as "1" when the card info's small-free check is on and "0"
				// otherwise.
				String smallFree = "0";
				if (mCardInfo.getSmallFreeVerify()) {
					smallFree = "1";
				}
				mPayModel.load(LewanSDK.getInstance().mOrderId, mCardInfo.getCardNo(),
						"01", name, idCardNo, phone, mAmount, DeviceInfo.imei,
						smallFree);
				// The loading dialog is shown here, after the request starts, since onPreLoad does
				// nothing.
				showLoadingDialog();
			}
		});
		
		String  text = mContext.getString(ResourceUtils.getResourceId(mContext, "string","recharge_num"),mAmount);
    	SpannableStringBuilder  builder = TextHelper.highlightText(
    			mContext,
    			text,
    			ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
    			":",
    			"元");
		mTvAmount.setText(builder);
		// The bank icon is looked up by the card's bank code.
		ivBankIcon.setImageResource(
				BankIcons.getBankIconRes(mContext, mCardInfo.getBankCode()));
	}

	@Override
	protected void initData() {
		mPayModel = new SubmitExtendedProfileTask();
		mPayModel.setListener(this);
	}
	public void setBankCard(YeePayCreditBankCardInfo info) {
		mCardInfo = info;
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
		dismissLoadingDialog();
		if (obj == null)
			return;
		if (requestCode == mPayModel.getRequestId()) {
			YeePayRequestResultResponse response = (YeePayRequestResultResponse) obj;
			YeePayRequestResultInfo info = response.getData();
			// A response without data only closes the loading dialog.
			if (info != null){
				mCurrentOrderId = info.getOrderid();
				// When SMS confirmation is required, this dialog closes and hands the card and
				// order id to SmsVerifyDialog, with this dialog as its previous page. Otherwise a
				// success toast is shown, the order is registered, and this dialog gives way to the
				// result page.
				if (info.getSmsconfirm() == YeePayRequestResultInfo.SMS_CONFIRM_TRUE){
					dismiss();
					SmsVerifyDialog dialog = new SmsVerifyDialog(mContext);
					dialog.setInfo(mCardInfo, mCurrentOrderId);
					dialog.setBeforePage(this);
					dialog.show();
				}else{
					ToastUtils.showToastResource(mContext, ResourceUtils.getResourceId(mContext, "string","recharge_pay_success"));
					
					// Unlike the SMS path, the order is registered here with OrderResultService
					// before the result page opens.
					PayResult result = new PayResult();
					result.setAmount(mAmount);
					result.setOrderId(mCurrentOrderId);
					result.setResultCode(3);
					OrderResultService.addOrder(mCurrentOrderId);
					dismiss();
					RechargeResultDialog resultDialog = new RechargeResultDialog(mContext);
					resultDialog.setPayResult(result);
					resultDialog.show();
				}
			}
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

}
