/*
 * Starts a WeChat payment by asking the server to create an order. On success it opens WxPayDialog
 * with the returned pay URL, the amount and the game order id.
 */
package com.jalvaza.sdk.payment;

import android.app.Activity;
import android.content.Context;

import com.jalvaza.sdk.entity.pay.WxUrlInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.pay.WxPayCreateOrderResponse;
import com.jalvaza.sdk.ui.dialogs.ResultDialogUtil;
import com.jalvaza.sdk.ui.dialogs.recharge.WxPayDialog;
import com.jalvaza.sdk.util.ToastUtils;

public class WxPaymentHandler extends PaymentHandler {

	private Context context;

	public WxPaymentHandler(Context context) {
		this.context = context;
	}

	@Override
	public void pay(final String amount, final String gameOrderId) {
		ApiRequests.RechargeApi.createWxPayOrder(amount, gameOrderId,
				new ResponseCallback() {

					@Override
					public void onSuccess(Object result) {
						WxPayCreateOrderResponse createOrderResponse = (WxPayCreateOrderResponse) result;
						onOrderCreated(createOrderResponse);
					}

					public void onOrderCreated(
							WxPayCreateOrderResponse createOrderResponse) {
						// getData() is used without a null check, so null data makes the next call
						// throw NullPointerException. context must also be an Activity for the
						// cast below.
						WxUrlInfo urlInfo = createOrderResponse.getData();
						WxPayDialog.showDialog((Activity) context,
								urlInfo.getPay_url(), amount,
								gameOrderId);
					}

					// Failure shows the message and closes the transaction dialog.
					@Override
					public void onFailed(int errorCode, String errorMsg) {
						ToastUtils.showToastIfNotEmpty(context, errorMsg);
						ResultDialogUtil.closeTransDialog(context);
					}
				});
	}

}
