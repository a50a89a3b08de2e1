/*
 * Collects debit-card details for a YeePay payment and drives two chained requests. Pressing the
 * submit view checks that card number, holder name, ID number and reserved phone are all filled
 * in, then creates an order through CreateOrderTask. The order reply triggers the debit payment
 * request, built from the same inputs, the stored amount and the device IMEI, while mCardInfo
 * gathers the card data. The payment reply either hands over to GetSmsCodeActivity for SMS
 * confirmation or broadcasts a pay result and registers the order with OrderResultService. Each
 * task reports back here, and onSuccessLoad routes replies by request id.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvaza.sdk.api.AccountManager;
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
import com.jalvaza.sdk.request.user.SubmitExtendedProfileTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.config.SdkConfig;

public class YeePayBankCardActivity extends BaseFragmentActivity implements RequestListener {

	/**
	 * Key for the amount string from the launching intent; initData copies it into mAmount, which
	 * both the payment request and the pay result reuse.
	 */
	public static final String EXTRA_AMOUNT = "extra_amount";

	public static final String EXTRA_PHONE_NUM = "extra_phone_num";

	private EditText et_debit_card;

	private EditText et_card_user_name;

	private EditText et_card_user_id_card;

	private EditText et_debit_obligate_phone;

	// 创建订单Model
	private CreateOrderTask mCreateOrderModel;

	// 易宝借记卡支付Model
	private SubmitExtendedProfileTask mYeeDebitPayModel;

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
		// The inputs are read again here rather than at click time, so edits made while the order
		// request runs are what gets submitted.
		if (requestId == mCreateOrderModel.getRequestId()) {
			BaseOrderInfo order = ((CreateOrderResponse) response).getData();
			if (order != null) {
				String order_id = order.getGame_orderid();
				String cardNo = et_debit_card.getText().toString();
				String cardUserName = et_card_user_name.getText().toString();
				String cardUserIdCard = et_card_user_id_card.getText().toString();
				String obligatePhone = et_debit_obligate_phone.getText().toString();
				mCardInfo.setCardNo(cardNo);
				mCardInfo.setCardUserName(cardUserName);
				mCardInfo.setPhone(obligatePhone);
				mCardInfo.setIdCardNo(cardUserIdCard);
				// The type is always BANK_CARD; uid is set only when an account is logged in and
				// otherwise stays unset.
				mCardInfo.setCardType(YeePayCreditBankCardInfo.BANK_CARD);
				UserInfo user = AccountManager.getInstance().getUserInfo();
				if (user != null) {
					mCardInfo.setUid(user.getUid());
				}
				String smallFree;
				// The card info's small-free flag goes to the server as "1" for true and "0" for
				// false.
				if (mCardInfo.getSmallFreeVerify().booleanValue()) {
					smallFree = "1";
				} else {
					smallFree = "0";
				}

				// Remembered so the SMS screen receives the phone number that was actually
				// submitted.
				mCurrentPhoneNum = obligatePhone;

				// Argument order: order id, card number, the fixed "01", holder name, ID number,
				// phone, amount, IMEI, then the small-free flag.
				mYeeDebitPayModel.load(order_id, cardNo, "01", cardUserName, cardUserIdCard, obligatePhone, mAmount, DeviceInfo.imei, smallFree);
			}
		} else if (requestId == mYeeDebitPayModel.getRequestId()) {
			if (response != null) {
				YeePayRequestResultInfo resultInfo = ((YeePayRequestResultResponse) response).getData();
				if (resultInfo != null) {
					// From here on, the order id taken from the payment reply is the one passed to
					// the next screen or the pay result.
					mCurrentOrderId = resultInfo.getOrderid();
					int isCanSendSmsCode = resultInfo.getSmsconfirm();

					// When SMS confirmation is required, the reply's bank name is added to the
					// card info, the SMS screen gets phone, order, amount and card info, and this
					// activity finishes.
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
						// Without SMS confirmation, a PayResult with code 3, the amount and the
						// order id goes out on the app-local pay broadcast, and the order goes to
						// OrderResultService; this screen stays open.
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
		// Failures and exceptions only close the dialog and toast, and reset no field, so
		// submitting again starts over with a new order.
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(YeePayBankCardActivity.this.getApplicationContext(), message);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		dismissLoadingDialog();
		ToastUtils.showToastResource(YeePayBankCardActivity.this.getApplicationContext(),
		        ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_recharge_yee_pay_bank_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();
		et_debit_card = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_debit_card"));
		et_card_user_name = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_card_user_name"));
		et_card_user_id_card = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_card_user_id_card"));
		et_debit_obligate_phone = (EditText) findViewById(ResourceUtils.getResourceId(_this, "id", "et_debit_obligate_phone"));
		findViewById(ResourceUtils.getIdResourceId(_this, "tv_debit_goto_input_sms_code")).setOnClickListener(this);
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void initData() {
		record();
		// record() runs first, then the page info takes type 3, step 3 and mCurrentOrderId, which
		// is still unset here because only a payment reply assigns it.
		mPageInfo.setType(3);
		mPageInfo.setStep(3);
		mPageInfo.setOrder_id(mCurrentOrderId);

		// Each of the three tasks gets this activity as listener. onSuccessLoad compares only the
		// order and debit payment ids, so a reply for the SMS code task matches neither branch.
		mCardInfo = new YeePayCreditBankCardInfo();
		// 初始化提交易宝借记卡支付model
		mYeeDebitPayModel = new SubmitExtendedProfileTask();
		mYeeDebitPayModel.setListener(this);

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

		// The fields are checked in screen order, and the first empty one shows its own tip and
		// stops. Only emptiness is tested, not format.
		if (vId == ResourceUtils.getIdResourceId(_this, "tv_debit_goto_input_sms_code")) {
			String cardNo = et_debit_card.getText().toString();
			String cardUserName = et_card_user_name.getText().toString();
			String cardUserIdCard = et_card_user_id_card.getText().toString();
			String obligatePhone = et_debit_obligate_phone.getText().toString();
			if (TextUtils.isEmpty(cardNo)) {
				ToastUtils.showToastResource(YeePayBankCardActivity.this.getApplicationContext(),
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(cardUserName)) {
				ToastUtils.showToastResource(YeePayBankCardActivity.this.getApplicationContext(),
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_user_name_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(cardUserIdCard)) {
				ToastUtils.showToastResource(YeePayBankCardActivity.this.getApplicationContext(),
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_card_user_id_card_empty_tip"));
				return;
			}

			if (TextUtils.isEmpty(obligatePhone)) {
				ToastUtils.showToastResource(YeePayBankCardActivity.this.getApplicationContext(),
				        ResourceUtils.getResourceId(_this, "string", "yee_pay_input_obligate_phone_empty_tip"));
				return;
			}
			// Only the order is created here; the card data goes out in the payment request once
			// the order reply arrives.
			mCreateOrderModel.load(SdkConfig.notifyUrl);
		}
	}

}
