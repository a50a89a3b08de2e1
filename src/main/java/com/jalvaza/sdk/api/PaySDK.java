/*
 * Runs a bank card payment through four request tasks that all report back to this object as their
 * RequestListener, with onSuccessLoad telling them apart by request id. pay submits the card
 * directly against LewanSDK.mOrderId; when the create-order task succeeds, the card is submitted
 * against the returned game order id instead. A submit result that asks for SMS confirmation opens
 * SmsVerifyDialog; otherwise the order is handed to OrderResultService and a result dialog is
 * shown. Failures and exceptions reach the caller only through OnPayingListener.onFail.
 */
package com.jalvaza.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayRequestResultInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.SendCodeTask;
import com.jalvaza.sdk.request.user.SubmitExtendedProfileTask;
import com.jalvaza.sdk.request.user.SubmitProfileTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.YeePayRequestResultResponse;
import com.jalvaza.sdk.ui.dialogs.account.SmsVerifyDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeResultDialog;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * 支付SDK 包含如下功能： <br/>
 * 1、易宝信用卡支付 <br/>
 * 2、易宝储蓄卡支付
 *
 */
public class PaySDK implements RequestListener {
	private final static String TAG = PaySDK.class.getSimpleName();
	private Context mContext;
	private OnPayingListener listener;

	private YeePayCreditBankCardInfo mCardInfo;

	private String mCurrentOrderId;
	/** 创建充值订单接口调用 */
	private CreateOrderTask mCreateOrderModel;
	/** 易宝信用卡充值调用 */
	private SubmitProfileTask mYeeCreditPayModel;
	/** 易宝借记卡充值调用 */
	private SubmitExtendedProfileTask mYeeBankCardPayModel;
	/** 易宝充值发送短信验证调用 */
	private SendCodeTask mYeePaySendSmsCodeModel;
	private String mAmount;

	/**
	 * The tasks are wired in the constructor; setAmount and setOnPayingListener should be called
	 * before pay.
	 */
	public PaySDK(Context context) {
		mContext = context;
		initData();
	}

	public void setOnPayingListener(OnPayingListener listener) {
		this.listener = listener;
	}

	/**
	 * Paying listener.
	 */
	public interface OnPayingListener {

		/**
		 * On preload.
		 */
		public void onPreLoad();

		/**
		 * On success load.
		 */
		public void onSuccessLoad();

		/**
		 * On fail.
		 *
		 * @param requestId   the request id
		 * @param errorStatus the error status
		 * @param errorMsg    the error message
		 */
		public void onFail(int requestId,int errorStatus ,String errorMsg);

	}

	/**
	 * Init data.
	 */
	private void initData() {
		// Each task gets this object as its listener; the request id each one reports is what
		// onSuccessLoad matches on.
		mYeeCreditPayModel = new SubmitProfileTask();
		mYeeCreditPayModel.setListener(this);

		mCreateOrderModel = new CreateOrderTask();
		mCreateOrderModel.setListener(this);

		mYeePaySendSmsCodeModel = new SendCodeTask();
		mYeePaySendSmsCodeModel.setListener(this);
		
		mYeeBankCardPayModel = new SubmitExtendedProfileTask();
		mYeeBankCardPayModel.setListener(this);

	}

	/**
	 * Sets amount.
	 *
	 * @param amount the amount
	 */
	public void setAmount(String amount){
		mAmount = amount;
	}
	/**
	 * 充值
	 *
	 * @param cardInfo the card info
	 */
	public void pay(YeePayCreditBankCardInfo cardInfo) {
		// Stored so that the create-order and SMS paths can reuse the same card later.
		mCardInfo = cardInfo;
		// Sent as the last argument to either task: "1" when small-amount verification is waived,
		// "0" otherwise.
		String validity_flag = "0";
		if(mCardInfo.getSmallFreeVerify()){
			validity_flag = "1";
		}
		// A debit card (BANK_CARD) goes through the extended profile task using LewanSDK.mOrderId.
		// Any other type goes through the credit profile task.
		if(cardInfo.getCardType() == YeePayCreditBankCardInfo.BANK_CARD){
			// The debit submit sends holder name and ID number where the credit submit sends
			// validity date and CVV; both send phone, amount and device IMEI.
			mYeeBankCardPayModel.load(LewanSDK.getInstance().mOrderId,
					cardInfo.getCardNo(), "01", mCardInfo.getCardUserName(),
					mCardInfo.getIdCardNo(), cardInfo.getPhone(),
					mAmount, DeviceInfo.imei, validity_flag);
		} else{
			mYeeCreditPayModel.load(LewanSDK.getInstance().mOrderId,
					mCardInfo.getCardNo(), cardInfo.getValidity(),
					cardInfo.getCvv(), cardInfo.getPhone(),
					mAmount, DeviceInfo.imei, validity_flag);
		}
	}

	/**
	 * Gets handler.
	 *
	 * @return the handler
	 */
	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		// Without a listener the event is only logged.
		if (listener != null) {
			listener.onPreLoad();
		}else{
			Logger.info(TAG, "listener is null");
		}
	}

	@Override
	public void onSuccessLoad(int requestId, final Object response) {
		// One listener serves all tasks, so the request id decides which step finished; results
		// from the SMS code task match neither branch and are ignored here.
		if (requestId == mCreateOrderModel.getRequestId()) {
			/* 创建订单完成后，调用充值 */
			final CreateOrderResponse createOrderRes = (CreateOrderResponse) response;
			BaseOrderInfo baseOrderInfo = createOrderRes.getData();
			// A response without order data stops the flow without calling the listener.
			if(baseOrderInfo != null){
				String orderId = baseOrderInfo.getGame_orderid();
				String cardNo = mCardInfo.getCardNo();
				String validity = mCardInfo.getValidity();
				String cvv = mCardInfo.getCvv();
				String phone = mCardInfo.getPhone();
				// Uid and cardholder name are overwritten from the logged-in account, so the debit
				// path below sends that account's username as the holder name; with no login the
				// card keeps its own values.
				UserInfo userInfo = AccountManager.getInstance().getUserInfo();
				if(userInfo != null){
					mCardInfo.setUid(userInfo.getUid());
					mCardInfo.setCardUserName(userInfo.getUsername());
				}
				// 小额免验证时为"1"，否则为"0"
				String validity_flag = "0";
				if(mCardInfo.getSmallFreeVerify()){
					validity_flag = "1";
				}
				if(mCardInfo.getCardType() == YeePayCreditBankCardInfo.BANK_CARD){
					mYeeBankCardPayModel.load(orderId,cardNo, "01",mCardInfo.getCardUserName(),mCardInfo.getIdCardNo(), phone,
	                        mAmount, DeviceInfo.imei, validity_flag);
				}else{
					mYeeCreditPayModel.load(orderId,cardNo, validity,cvv, phone,
	                        mAmount, DeviceInfo.imei, validity_flag);
				}
			}
		} else if (requestId == mYeeCreditPayModel.getRequestId() || requestId == mYeeBankCardPayModel.getRequestId()) {
			/* 充值调用完成后，按需进行短信验证确认下单 */
			if (response != null) {
				// A null response falls through with no action.
				YeePayRequestResultResponse resultResponse = (YeePayRequestResultResponse) response;
				YeePayRequestResultInfo resultInfo = resultResponse.getData();
				if(resultInfo != null){
					mCurrentOrderId = resultInfo.getOrderid();
					int smsConfirm = resultInfo.getSmsconfirm();
					// Only 1 requires SMS confirmation; any other value is treated as an immediate
					// success.
					if (smsConfirm == 1) {
						/* 需要短信验证 */
						SmsVerifyDialog dialog = new SmsVerifyDialog((Activity) mContext);
						dialog.setInfo(mCardInfo, mCurrentOrderId);
						dialog.show();
					} else {
						/* 不需要短信验证 */
						ToastUtils.showToastResource(mContext, ResourceUtils.getResourceId(mContext, "string", "recharge_pay_success"));
						PayResult result = new PayResult();
						result.setAmount(mAmount);
						result.setOrderId(mCurrentOrderId);
						result.setResultCode(3);
						// 交给OrderResultService检查充值结果
						com.jalvaza.sdk.service.OrderResultService.addOrder(mCurrentOrderId);
						// 与短信验证确认后一样显示充值结果，并告知调用方
						RechargeResultDialog resultDialog = new RechargeResultDialog((Activity) mContext);
						resultDialog.setPayResult(result);
						resultDialog.show();
						// The listener hears of success only on this direct path; when SMS
						// confirmation is needed, this method does not call it.
						if (listener != null) {
							listener.onSuccessLoad();
						}
					}
				}
			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int error, String strMessage) {
		// With no listener the failure is dropped.
		if (listener != null) {
			listener.onFail(requestId,error, strMessage);
		}
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		// 异常与失败一样告知调用方
		onFailLoad(requestId, -1, mContext.getString(ResourceUtils.getResourceId(mContext, "string", "base_error_tip")));
	}
}
