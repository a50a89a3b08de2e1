/*
 * Collects credit-card details for a YeePay payment and chains two requests. The submit view
 * checks that card number, validity, CVV and phone are filled in, then creates an order. The order
 * reply fills mCardInfo, with the holder name taken from the logged-in account, and sends the
 * credit payment request with the stored amount and device IMEI. The payment reply then either
 * opens GetSmsCodeActivity for SMS confirmation or broadcasts a pay result and registers the order
 * with OrderResultService. Replies reach onSuccessLoad and are told apart by request id.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayBankInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.SendCodeTask;
import com.jalvaza.sdk.request.user.SubmitProfileTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * 易宝信用卡
 */
public class YeePayCreditCardActivity extends BaseFragmentActivity implements RequestListener {

	/**
	 * Key for the amount string from the launching intent; initData stores it in mAmount for the
	 * payment request and the pay result.
	 */
	public static final String EXTRA_AMOUNT = "extra_amount";

	public static final String EXTRA_PHONE_NUM = "extra_phone_num";

	private EditText et_credit_card;

	private EditText et_validity;

	private EditText et_cvv;

	private EditText et_credit_phone_num;

	// 创建订单Model
	private CreateOrderTask mCreateOrderModel;

	// 易宝信用卡支付Model
	private SubmitProfileTask mYeeCreditPayModel;

	// 易宝支付发送验证码Model
	private SendCodeTask mYeePaySendSmsCodeModel;

	// 当前充值金额
	private String mAmount;

	// 当前手机号
	private String mCurrentPhoneNum;

	// 当前正在处理的订单id
	private String mCurrentOrderId;

	// 易宝卡 信息
	private YeePayCreditBankCardInfo mCardInfo;

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object response) {
		dismissLoadingDialog();
		// Card fields are read again from the inputs when the order reply arrives, so the
		// submitted values are those on screen at that moment.
		if (requestId == mCreateOrderModel.getRequestId()) {
			BaseOrderInfo order = ((CreateOrderResponse) response).getData();
			if (order != null) {
				String order_id = order.getGame_orderid();
				String cardNo = et_credit_card.getText().toString();
				String validity = et_validity.getText().toString();
				String cvv = et_cvv.getText().toString();
				String obligatePhone = et_credit_phone_num.getText().toString();
				UserInfo user = AccountManager.getInstance().getUserInfo();
				mCardInfo.setCardNo(cardNo);
				mCardInfo.setCvv(cvv);
				mCardInfo.setPhone(obligatePhone);
				mCardInfo.setValidity(validity);
				// The type is always CREDIT_CARD. With no logged-in account, uid and holder name
				// stay unset, since this form has no name input.
				mCardInfo.setCardType(YeePayCreditBankCardInfo.CREDIT_CARD);
				if (user != null) {
					mCardInfo.setUid(user.getUid());
					mCardInfo.setCardUserName(user.getUsername());
				}
				String smallFree;
				// Sent to the server as "1" when the card info's small-free flag is true and "0"
				// otherwise.
				if (mCardInfo.getSmallFreeVerify().booleanValue()) {
					smallFree = "1";
				} else {
					smallFree = "0";
				}

				// Remembered so the SMS screen gets the phone number that was submitted.
				mCurrentPhoneNum = obligatePhone;

				// Argument order: order id, card number, validity, CVV, phone, amount, IMEI, then
				// the small-free flag.
				mYeeCreditPayModel.load(order_id, cardNo, validity, cvv, obligatePhone, mAmount, DeviceInfo.imei, smallFree);
			}
		} else if (requestId == mYeeCreditPayModel.getRequestId()) {
			if (response != null) {
				YeePayRequestResultInfo resultInfo = ((YeePayRequestResultResponse) response).getData();
				if (resultInfo != null) {
					// The payment reply's order id replaces the created order's id for everything
					// that follows.
					mCurrentOrderId = resultInfo.getOrderid();
					int isCanSendSmsCode = resultInfo.getSmsconfirm();

					// With SMS confirmation, the bank name is copied into the card info and the
					// SMS screen takes phone, order, amount and card info; this activity then
					// finishes.
					if (isCanSendSmsCode == YeePayRequestResultInfo.SMS_CONFIRM_TRUE) {
						YeePayBankInfo bankInfo = resultInfo.getBank();
						mCardInfo.setBankName(bankInfo.getBankname());
						Intent toGetSmsCodeActivity = new Intent(_this, GetSmsCodeActivity.class);

						toGetSmsCodeActivity.putExtra("extra_phone", mCurrentPhoneNum);
						toGetSmsCodeActivity.putExtra("extra_order", mCurrentOrderId);
						toGetSmsCodeActivity.putExtra("extra_amount", mAmount);
						toGetSmsCodeActivity.putExtra("extra_card_info", mCardInfo);
						startActivity(toGetSmsCodeActivity);

						finish();
					} else {
						// Otherwise a PayResult with code 3, amount and order id is broadcast
						// within this app, and the order goes to OrderResultService while this
						// screen stays open.
						PayResult payResult = new PayResult();
						payResult.setAmount(mAmount);
						payResult.setOrderId(mCurrentOrderId);
						payResult.setResultCode(3);

						Intent it = new Intent("com.jalvaza.sdk.action.pay");
						it.setPackage(getPackageName());

						it.putExtra("pay_result_params", payResult);
						sendBroadcast(it);

						OrderResultService.addOrder(mCurrentOrderId);
					}
				}
			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int stateCode, String message) {
		// No state is cleared on failure or exception, so a new submit creates a new order.
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(YeePayCreditCardActivity.this.getApplicationContext(), message);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		dismissLoadingDialog();
		ToastUtils.showToastResource(YeePayCreditCardActivity.this.getApplicationContext(),
		        ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_recharge_yee_pay_credit_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();
		et_credit_card = (EditText) findViewById(ResourceUtils.getIdResourceId(_this, "et_credit_card"));
		et_validity = (EditText) findViewById(ResourceUtils.getIdResourceId(_this, "et_validity"));
		et_cvv = (EditText) findViewById(ResourceUtils.getIdResourceId(_this, "et_cvv"));
		et_credit_phone_num = (EditText) findViewById(ResourceUtils.getIdResourceId(_this, "et_credit_phone_num"));
		findViewById(ResourceUtils.getIdResourceId(_this, "tv_debit_goto_input_sms_code")).setOnClickListener(this);
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void initData() {
		record();
		// The page info takes type 3, step 3 and mCurrentOrderId, which no code has assigned yet
		// at this point.
		mPageInfo.setType(3);
		mPageInfo.setStep(3);
		mPageInfo.setOrder_id(mCurrentOrderId);

		// All three tasks report to this activity, but onSuccessLoad handles only the order and
		// credit payment ids.
		mCardInfo = new YeePayCreditBankCardInfo();
		// 初始化提交易宝信用卡支付model
		mYeeCreditPayModel = new SubmitProfileTask();
		mYeeCreditPayModel.setListener(this);

		// 初始化生成订单Model
		mCreateOrderModel = new CreateOrderTask();
		mCreateOrderModel.setListener(this);

		// 初始化易宝支付发送验证码Model
		mYeePaySendSmsCodeModel = new SendCodeTask();
		mYeePaySendSmsCodeModel.setListener(this);

		// 获取输入的价格
		mAmount = getIntent().getStringExtra(EXTRA_AMOUNT);
	}

	@Override
	public void onClickView(View v, int vId) {
		// The submit view shares its id name with the debit screen. Fields are checked in order,
		// and the first empty one shows its tip and returns without a request.
		if (vId == ResourceUtils.getIdResourceId(_this, "tv_debit_goto_input_sms_code")) {
			String cardNo = et_credit_card.getText().toString();
			String validity = et_validity.getText().toString();
			String cvv = et_cvv.getText().toString();
			String obligatePhone = et_credit_phone_num.getText().toString();
			if (TextUtils.isEmpty(cardNo)) {
				ToastUtils.showToastResource(YeePayCreditCardActivity.this, ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(validity)) {
				ToastUtils
				        .showToastResource(YeePayCreditCardActivity.this, ResourceUtils.getResourceId(_this, "string", "yee_pay_input_credit_validity_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(cvv)) {
				ToastUtils.showToastResource(YeePayCreditCardActivity.this,
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_credit_card_last_three_number_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(obligatePhone)) {
				ToastUtils.showToastResource(YeePayCreditCardActivity.this,
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_obligate_phone_empty_tip"));
				return;
			}
			// Only the order is created now; the card data is sent once the order reply arrives.
			mCreateOrderModel.load(SdkConfig.notifyUrl);
		}
	}

}
