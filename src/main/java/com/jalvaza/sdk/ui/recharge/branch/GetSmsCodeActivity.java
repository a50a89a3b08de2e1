/*
 * Lets the user confirm a bank-card payment by typing the SMS code sent for an order. initData
 * reads the order id, amount, phone and card info from the launching intent and creates a confirm
 * task and a resend task, both reporting back to this activity. initView binds the views and
 * starts the resend countdown. The confirm click sends the order id and typed code. The resend
 * click restarts the countdown and asks for a new code. Results come back to onSuccessLoad, which
 * tells the calls apart by request id; a confirmed payment saves the card choices, registers the
 * order, opens the result screen and closes this one.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.config.Defaults;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayConfirmPayInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.SendCodeTask;
import com.jalvaza.sdk.request.user.VerifyCodeTask;
import com.jalvaza.sdk.response.pay.YeePaySmsCodeResultResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.ui.recharge.RechargeResultActivity;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GetSmsCodeActivity extends BaseFragmentActivity implements RequestListener {

	private static final String TAG = GetSmsCodeActivity.class.getSimpleName();

	public static final String EXTRA_PHONE = "extra_phone";

	public static final String EXTRA_ORDER = "extra_order";
	public static final String EXTRA_CARD_INFO = "extra_card_info";
	public static final String EXTRA_AMOUNT = "extra_amount";

	private TextView tv_sms_code_send_to;
	private TextView tv_get_sms_code;
	private EditText et_sms_code;
	private Timer mTimer;
	private TimerTask timerTask = null;
	/**
	 * The number shown on the next tick. It runs from 60 down to 0 and is set back to 60 when a
	 * countdown ends.
	 */
	private int getSmsTime = GET_SMS_CODE_AGAIN_TIME;
	private final static int GET_SMS_CODE_AGAIN_TIME = 60;
	private String mCurrentPhoneNum;
	private CheckBox cbSmallFree;
	private CheckBox cbQuickPay;
	private VerifyCodeTask mYeePayConfirmPayModel;
	private SendCodeTask mYeePaySendSmsCodeModel;
	private YeePayCreditBankCardInfo mCardInfo;
	private String mCurrentOrderId;
	private String mAmount;

	// Counts down once per second before the code can be requested again
	private void changeReSmsState() {
		// The old timer and task are cancelled before new ones are made, so only one countdown at
		// a time writes to the button.
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		if (timerTask != null) {
			timerTask.cancel();
		}
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// A TimerTask runs on the Timer's own thread, but views may only be changed on the
				// UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						tv_get_sms_code.setText(getString(ResourceUtils
								.getResourceId(_this, "string",
										"wo_pay_get_sms_code_again"), getSmsTime));
						tv_get_sms_code.setBackgroundResource(ResourceUtils
								.getResourceId(_this, "drawable",
										"jalvaza_lewan_sdk_btn_white_press"));
						// The first tick fires at once and shows 60, and each later tick shows one
						// less. The tick that shows 0 takes the else branch, so the button comes
						// back after about 61 ticks, roughly 60 seconds.
						if (getSmsTime != 0) {
							getSmsTime--;
						} else {
							mTimer.cancel();
							getSmsTime = GET_SMS_CODE_AGAIN_TIME;
							tv_get_sms_code.setClickable(true);
							tv_get_sms_code
									.setText(ResourceUtils
											.getResourceId(_this, "string",
													"forget_password_get_sms_code"));
							tv_get_sms_code
									.setBackgroundResource(ResourceUtils
											.getResourceId(
													_this,
													"drawable",
													"jalvaza_lewan_sdk_btn_white_selector"));
						}
					}
				});
			}
		};
		mTimer.schedule(timerTask, 0, 1000);
		// The button stays unclickable for the whole countdown, so a resend cannot restart a
		// running countdown. Only the else branch above makes it clickable again.
		tv_get_sms_code.setClickable(false);
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object response) {
		dismissLoadingDialog();
		// Both tasks report to this one listener, so the request id decides which call has
		// finished.
		if (requestId == mYeePayConfirmPayModel.getRequestId()) {
			if (response != null) {
				YeePayConfirmPayInfo info = ((YeePaySmsCodeResultResponse) response)
						.getData();
				// If the response or its data is null, the loading dialog closes and the screen
				// stays open with no message.
				if (info != null) {
					Defaults.unsetValue = 1;
					mCardInfo.setSmallFreeVerify(cbSmallFree.isChecked());
					mCardInfo.setIsQuickPay(cbQuickPay.isChecked());
					mCardInfo.setLastUseTime(System.currentTimeMillis());
					Logger.info(TAG, mCardInfo.toString());
					// Before this card is saved with the small-free flag set, the flag is cleared
					// on whatever card the DAO returns as the user's current small-free card.
					if (cbSmallFree.isChecked()) {
						String uid = AccountManager.getInstance()
								.getUserInfo().getUid();
						YeePayCreditBankCardInfo smallFreeCard = YeePayCardDao
								.getInstance().getSmallFreeVerifyCard(uid);
						if (smallFreeCard != null) {
							YeePayCardDao.getInstance().clearSmallFreeVerify(
									smallFreeCard);
						}
					}
					YeePayCardDao.getInstance().saveCardInfo(mCardInfo);
					// The order id from the confirm response, not mCurrentOrderId, is the one
					// registered and put into the result.
					OrderResultService.addOrder(info.getOrderId());
					PayResult result = new PayResult();

					result.setAmount(mAmount);
					result.setOrderId(info.getOrderId());
					result.setResultCode(3);
					Intent intent = new Intent(this,
							RechargeResultActivity.class);
					intent.putExtra("extra_object", result);
					intent.putExtra("extra_type",
							mPageInfo.getType());
					startActivity(intent);
					// Finishing here means that going back from the result screen does not return
					// to the code entry.
					finish();
				}
			}
		} else if (requestId == mYeePaySendSmsCodeModel.getRequestId()) {
			if (response != null) {
				YeePayConfirmPayInfo info = ((YeePaySmsCodeResultResponse) response)
						.getData();
				if (info != null) {
					ToastUtils
							.showToastIfNotEmpty(
									getApplicationContext(),
									ResourceUtils
											.getResourceId(
													getApplicationContext(),
													"string",
													"register_sended_sms_code"));
				}
			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int code, String message) {
		// A failure only closes the loading dialog and shows no message, so the user can retry.
		dismissLoadingDialog();
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		dismissLoadingDialog();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout",
				"jalvaza_lewan_recharge_yee_pay_valid_sms_code_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();
		tv_sms_code_send_to = (TextView) findViewById(ResourceUtils
				.getResourceId(_this, "id", "tv_sms_code_send_to"));
		tv_get_sms_code = (TextView) findViewById(ResourceUtils
				.getResourceId(_this, "id", "tv_get_sms_code"));
		et_sms_code = (EditText) findViewById(ResourceUtils.getResourceId(
				_this, "id", "et_sms_code"));
		tv_get_sms_code.setOnClickListener(this);
		cbSmallFree = (CheckBox) findViewById(ResourceUtils.getResourceId(
				_this, "id", "cb_sms_valid"));
		cbQuickPay = (CheckBox) findViewById(ResourceUtils.getResourceId(_this,
				"id", "cb_quick_pay"));
		findViewById(
				ResourceUtils
						.getIdResourceId(getApplicationContext(),
								"tv_debit_goto_input_sms_code"))
				.setOnClickListener(this);

		// The countdown starts as soon as the views exist, which treats a code as already sent
		// when the screen opens.
		changeReSmsState();
	}

	@Override
	public void initData() {
		record();
		mYeePaySendSmsCodeModel = new SendCodeTask();
		mYeePaySendSmsCodeModel.setListener(this);
		mYeePayConfirmPayModel = new VerifyCodeTask();
		mYeePayConfirmPayModel.setListener(this);
		mCardInfo = (YeePayCreditBankCardInfo) getIntent().getSerializableExtra(
				EXTRA_CARD_INFO);
		mCurrentOrderId = getIntent().getStringExtra(EXTRA_ORDER);
		mAmount = getIntent().getStringExtra(EXTRA_AMOUNT);
		mCurrentPhoneNum = getIntent().getStringExtra(EXTRA_PHONE);
		mPageInfo.setType(3);
		mPageInfo.setStep(4);
		mPageInfo.setOrder_id(mCurrentOrderId);
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void onClickView(View v, int id) {
		if (id == ResourceUtils.getIdResourceId(getApplicationContext(),
				"tv_debit_goto_input_sms_code")) {
			Editable text = et_sms_code.getText();
			String smsCode = text.toString();
			// An empty code shows a tip and sends no request.
			if (TextUtils.isEmpty(smsCode)) {
				ToastUtils
						.showToastIfNotEmpty(
								getApplicationContext(),
								ResourceUtils
										.getResourceId(_this, "string",
												"input_sms_code_empty_tip"));
				return;
			}
			mYeePayConfirmPayModel.load(mCurrentOrderId, smsCode);
		} else if (id == ResourceUtils.getResourceId(_this, "id",
				"tv_get_sms_code")) {
			changeReSmsState();
			// A resend uses the same order id that the confirm call later uses.
			mYeePaySendSmsCodeModel.load(mCurrentOrderId);
		}
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	protected void onDestroy() {
		// The countdown's timer thread stops with the screen.
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

}
