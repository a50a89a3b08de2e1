/*
 * Collects the phone number, validity and CVV for an already chosen credit card, submits them with
 * the SDK's current order id as a payment request, and routes the reply. setBankCard and setAmount
 * must run before initView, which reads both. initData creates the request task and registers this
 * dialog as its listener. If the server asks for SMS confirmation, the flow continues in
 * SmsVerifyDialog with the card and the server order id. Otherwise it ends directly in
 * RechargeResultDialog.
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
import com.jalvaza.sdk.config.BankIcons;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.SubmitProfileTask;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.account.SmsVerifyDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class InputCreditCardDialog extends BaseRechargeDialog implements RequestListener {

	private TextView tvOrderAmount;
	private TextView tvCardSimpleInfo;
	private TextView tvNextStep;
	private EditText edtCvv;

	private ImageView ivBankIcon;

	private EditText edtPhone;

	private EditText edtValidity;

	private Activity mContext;

	private String mAmount;

	private YeePayCreditBankCardInfo mCardInfo;

	/**
	 * Request task created in initData; its request id is how onSuccessLoad recognises its own
	 * reply.
	 */
	private SubmitProfileTask mYeeCreditPayModel;

	/**
	 * Order id taken from the server's reply rather than the one sent in the request; it is what
	 * the SMS dialog and the result page receive.
	 */
	private String mCurrentOrderId;

	/**
	 * initView dereferences mCardInfo and formats mAmount, so setBankCard and setAmount are
	 * needed before initView runs.
	 */
	public InputCreditCardDialog(Activity context) {
		super(context);
		mContext = context;
		setType(3);
		setStep(3);
		record();
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_dialog_input_credit_card");
	}

	@Override
	protected void initView() {
		tvOrderAmount = (TextView) findView("tv_order_amount_input_credit_card");
		tvCardSimpleInfo = (TextView) findView("tv_card_simple_info_input_credit_card");
		tvNextStep = (TextView) findView("tv_next_step_input_credit_card");
		edtPhone = (EditText) findView("edt_owner_phone_input_credit_card");
		edtValidity = (EditText) findView("edt_owner_name_input_credit_card");
		edtCvv = (EditText) findView("edt_owner_id_card_input_credit_card");
		ivBankIcon = (ImageView) findView("iv_bank_icon_input_credit_card");

		tvCardSimpleInfo.setText(mCardInfo
				.getParseSimpleCardInfo(mContext));
		tvNextStep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The typed values are stored on the card object first because load reads them
				// back from it: edtCvv supplies the CVV and edtValidity the validity.
				mCardInfo.setPhone(edtPhone.getText().toString());
				mCardInfo.setCvv(edtCvv.getText().toString());
				mCardInfo.setValidity(edtValidity.getText().toString());
				// getSmallFreeVerify() true becomes "1" and false becomes "0", sent as the last
				// request argument.
				String smsFree = "";
				if (mCardInfo.getSmallFreeVerify())
					smsFree = "1";
				else
					smsFree = "0";
				// load answers through this dialog's RequestListener callbacks, wired up in
				// initData, so initData must have run before the button is tapped.
				mYeeCreditPayModel.load(
						LewanSDK.getInstance().mOrderId,
						mCardInfo.getCardNo(),
						mCardInfo.getValidity(),
						mCardInfo.getCvv(),
						mCardInfo.getPhone(),
						mAmount,
						DeviceInfo.imei,
						smsFree);
				// The loading dialog is shown here because onPreLoad is empty; each of the three
				// result callbacks below dismisses it.
				showLoadingDialog();
			}
		});

		// The amount is put into the recharge_num string and handed to highlightText with the
		// base_blue_bg colour and ':' and '元' as markers.
		String template = mContext.getString(
				ResourceUtils.getResourceId(mContext, "string", "recharge_num"),
				mAmount);

		SpannableStringBuilder builder = TextHelper.highlightText(mContext,
				template,
				ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
				":", "元");
		tvOrderAmount.setText(builder);
		ivBankIcon.setImageResource(BankIcons.getBankIconRes(mContext,
				mCardInfo.getBankCode()));
	}

	@Override
	protected void initData() {
		mYeeCreditPayModel = new SubmitProfileTask();
		mYeeCreditPayModel.setListener(this);
	}

	public void setBankCard(YeePayCreditBankCardInfo cardInfo) {
		mCardInfo = cardInfo;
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
	public void onSuccessLoad(int requestCode, Object result) {
		dismissLoadingDialog();
		// A null result ends with the loading dialog gone and nothing else shown, so the user
		// stays on this dialog.
		if (result == null)
			return;
		// Only a reply carrying this task's request id is handled; other request codes are
		// ignored.
		if (requestCode == mYeeCreditPayModel.getRequestId()) {
			YeePayRequestResultResponse resultResponse = (YeePayRequestResultResponse) result;
			YeePayRequestResultInfo resultInfo = resultResponse.getData();
			// A reply without data is ignored the same way.
			if (resultInfo != null) {
				mCurrentOrderId = resultInfo.getOrderid();
				// On SMS confirmation this dialog closes and SmsVerifyDialog takes the card and
				// the server order id; setBeforePage(this) gives it this dialog as its previous
				// page.
				if (resultInfo.getSmsconfirm() == YeePayRequestResultInfo.SMS_CONFIRM_TRUE) { 
					dismiss();
					SmsVerifyDialog smsDialog = new SmsVerifyDialog(mContext);
					smsDialog.setInfo(mCardInfo, mCurrentOrderId);
					smsDialog.setBeforePage(this);
					smsDialog.show();
				} else {
					ToastUtils.showToastResource(
							mContext,
							ResourceUtils.getResourceId(mContext, "string",
									"recharge_pay_success"));
					// This path's PayResult has result code 3, the amount given to setAmount and
					// the server order id.
					PayResult payResult = new PayResult();
					payResult.setAmount(mAmount);
					payResult.setOrderId(mCurrentOrderId);
					payResult.setResultCode(3);
					// The server order id is handed to OrderResultService, and this dialog gives
					// way to the result page, as after SMS verification.
					OrderResultService.addOrder(mCurrentOrderId);
					dismiss();
					RechargeResultDialog resultDialog = new RechargeResultDialog(mContext);
					resultDialog.setPayResult(payResult);
					resultDialog.show();
				}
			}
		}
	}

	@Override
	public void onFailLoad(int requestCode, int errorCode, String res) {
		dismissLoadingDialog();
		// The server message is shown only when non-empty, and the dialog stays open so the fields
		// can be corrected and submitted again.
		ToastUtils.showToastIfNotEmpty(mContext, res);
	}

	@Override
	public void onExceptionLoad(int requestCode, Exception e) {
		// Exceptions only hide the loading dialog, with no message.
		dismissLoadingDialog();
	}
}
