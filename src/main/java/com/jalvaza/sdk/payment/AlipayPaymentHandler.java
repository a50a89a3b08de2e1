/*
 * Runs an Alipay payment as a server round trip, the Alipay SDK call, and a second server round
 * trip. pay() asks the server to create an order, then runs PayTask.payV2 on LewanSDK's executor
 * and posts the result map to a Handler with what set to 1. handlePayResult maps the Alipay status
 * and then queries the server for the order state, and that answer picks the result dialog.
 * orderId and amount are instance fields that pay writes and later callbacks read, so one instance
 * serves one payment at a time.
 */
package com.jalvaza.sdk.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.pay.AliPayOrderInfo;
import com.jalvaza.sdk.entity.pay.AliPayResult;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.pay.CreateAlipayOrderResponse;
import com.jalvaza.sdk.response.pay.OrderStateResponse;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.ResultDialogUtil;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.Map;

public class AlipayPaymentHandler extends PaymentHandler {

	private final String tag = AlipayPaymentHandler.class.getSimpleName();
	private Context context;
	/**
	 * Set only when the server returns order data; queryOrderState sends whatever value it holds
	 * at that moment.
	 */
	private String orderId;
	private String amount;

	public AlipayPaymentHandler(Context context) {
		setContext(context);
	}

	private void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 支付宝支付，分为创建订单和获取订单状态两步
	 */
	@Override
	public void pay(String amount, String gameOrderId) {
		// Kept so that the PayResult objects built in later callbacks carry the amount.
		this.amount = amount;
		ApiRequests.RechargeApi.createAlipayOrder(amount, gameOrderId,
				new ResponseCallback() {
					@Override
					public void onSuccess(Object result) {
						CreateAlipayOrderResponse orderResponse = (CreateAlipayOrderResponse) result;
						onOrderCreated(orderResponse);
					}

					public void onOrderCreated(
							CreateAlipayOrderResponse orderResponse) {
						AliPayOrderInfo orderInfo = orderResponse.getData();
						// If getData() returns null, it ends as a failed call: a toast and the
						// transaction dialog closed.
						if (orderInfo == null) {
							onFailed(0, context.getString(ResourceUtils.getResourceId(context, "string", "remote_call_failed")));
						} else {
							try {
								final String orderInfoStr = orderInfo
										.getOrder_info();
								// Saved before the Alipay call so that the state query can name
								// this order.
								orderId = orderInfo.getOrderid();
								Runnable payRunnable = new Runnable() {

									@Override
									public void run() {
										// context must be an Activity. This cast runs later on the
										// worker thread, outside the surrounding try/catch, so a
										// non-Activity context throws there.
										PayTask alipay = new PayTask((Activity) context);
										// payV2 blocks until the Alipay flow ends. That is why it
										// runs on the executor and reports back through the
										// Handler instead of on the calling thread.
										Map<String, String> result = alipay
												.payV2(orderInfoStr, true);
										Message msg = new Message();
										// This is the only code posted; handlePayResult treats 1
										// and 2 the same and ignores any other value.
										msg.what = 1;
										msg.obj = result;
										handler.sendMessage(msg);
									}
								};
								LewanSDK.getInstance().executeRunnable(
										payRunnable);
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtils.showToastIfNotEmpty(
										context,
										ResourceUtils.getResourceId(
												context,
												"string",
												"remote_call_failed"));
							}
						}
					}

					@Override
					public void onFailed(int errorCode, String errorMsg) {
						ToastUtils.showToastIfNotEmpty(context, errorMsg);
						ResultDialogUtil.closeTransDialog(context);
					}

				});
		// Runs as soon as the request call returns, whatever the callback's outcome.
		StaticsDataService.addStartPage(1, 1);

	}

	/**
	 * 在ui线程中显示支付结果
	 */
	private Handler handler = new Handler() {

		// The no-argument Handler binds to the Looper of the thread that builds this object, so
		// the results run on that thread. Overriding dispatchMessage sends every message straight
		// to handlePayResult.
		@Override
		public void dispatchMessage(android.os.Message msg) {
			handlePayResult(msg);
		};

	};
	private void handlePayResult(Message msg) {
		@SuppressWarnings("unchecked")
		AliPayResult resultObj = new AliPayResult((Map<String, String>) msg.obj);
		switch (msg.what) {
		case 1:
		case 2:
			PayResult payResult = new PayResult();
			payResult.setAmount(amount);
			payResult.setType(1);
			// Status "9000" gives result code 1, "8000" gives 3 with a pending toast, and any
			// other status gives 4 with the SDK's result text.
			if (TextUtils.equals(resultObj.getResultStatus(),
					"9000")) {
				payResult
						.setResultCode(1);
			} else if (TextUtils.equals(resultObj.getResultStatus(),
					"8000")) {
				ToastUtils.showToastNotEmpty(context, "支付结果确认中");
				payResult
						.setResultCode(3);
			} else {
				payResult.setFailedMsg(resultObj.getResult());
				payResult
						.setResultCode(4);
			}
			// 向服务端查询账单结果
			queryOrderState();
			break;
		default:
			break;
		}

	}
	
	private void queryOrderState() {
		ApiRequests.RechargeApi.queryOrderState(orderId,
				new ResponseCallback() {
					@Override
					public void onSuccess(Object result) {
						OrderStateResponse orderStateResponse = (OrderStateResponse) result;
						onOrderStateReceived(orderStateResponse);
					}

					public void onOrderStateReceived(
							OrderStateResponse orderStateResponse) {
						PayResult payResult = new PayResult();
						payResult.setAmount(amount);
						payResult.setType(1);
						// Stays 0 if the response or its data is null, which falls to the default
						// branch and reports failure.
						int state = 0;
						try {
							state = orderStateResponse.getData().getState();
						} catch (Exception e) {
							e.printStackTrace();
						}
						payResult.setResultCode(state);
						// Server state 1 becomes result code 1, state 2 becomes 3, and any other
						// value becomes 4.
						switch (state) {
						case 1:
							payResult.setFailedMsg("支付成功");
							payResult
									.setResultCode(1);
							break;
						case 2:
							payResult.setFailedMsg("支付结果确认中");
							payResult
									.setResultCode(3);
							break;
						default:
							payResult.setFailedMsg("支付失败");
							payResult
									.setResultCode(4);
							break;
						}
						
						ResultDialogUtil.showPayResultDialog(context, payResult);
					}

					@Override
					public void onFailed(int errorCode, String errorMsg) {
						Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT)
							.show();
						// Closes the transaction dialog so the UI is not left waiting after the
						// query fails.
						ResultDialogUtil.closeTransDialog(context);
					}
				});

	}
}
