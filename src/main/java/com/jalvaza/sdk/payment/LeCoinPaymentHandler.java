/*
 * Pays from the user's LeCoin balance through dialogs only, with no server call in this class.
 * pay() scales the amount by b_rate from the initialization info. If the result exceeds the
 * logged-in user's balance, it shows an alert whose button opens a recharge dialog. Otherwise it
 * opens the pay dialog and records a statistics page. beforePage must be set through setBeforePage
 * before pay, and it is handed to whichever dialog opens.
 */
package com.jalvaza.sdk.payment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinPayDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinRechargeDialog;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 使用乐币支付
 */
public class LeCoinPaymentHandler extends PaymentHandler {

	private Context context;
	/**
	 * Null unless setBeforePage ran first; both dialogs receive it as it is.
	 */
	private BaseRechargeDialog beforePage;

	public LeCoinPaymentHandler(Context context) {
		this.context = context;
	}

	@Override
	public void pay(final String amount, final String gameOrderId) {
		// With no logged-in user, pay does nothing and shows no message.
		UserInfo user = AccountManager.getInstance().getUserInfo();
		float rate = InitialInfoHolder.getInstance().getInfo().getB_rate();
		if (user != null) {
			// Example: b_rate 10 and amount "6" give 60, so a balance of 50 leads to the recharge
			// prompt and a balance of 60 to the pay dialog. A non-numeric amount throws
			// NumberFormatException here.
			if (rate * Float.parseFloat(amount) > user.getAmount()) {
				DialogUtils
						.showAlertDialog(
								(Activity) context,
								null,
								"余额不足",
								ResourceUtils.getResourceId(context,
										"string", "go_to_recharge"),
								new DialogUtils.ButtonClickListener() {

									@Override
									public void onClick(View v) {
										LeCoinRechargeDialog rechargeDialog = new LeCoinRechargeDialog(
												(Activity) context);
										rechargeDialog
												.setBeforePage(beforePage);
										rechargeDialog
												.setAmount(amount);
										rechargeDialog.show();
									}
								})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								// Cancelling the alert, rather than choosing to recharge,
								// broadcasts action_dialog_close.
								context.sendBroadcast(new Intent(
										"action_dialog_close"));
							}
						});
			} else {
				LeCoinPayDialog payDialog = new LeCoinPayDialog(
						(Activity) context);
				payDialog.setAmount(amount);
				payDialog.setBeforePage(beforePage);
				payDialog.show();
				PageInfo page = new PageInfo();
				page.setType(6);
				page.setStep(1);
				StaticsDataService.addPage(page);
			}
		}
	}

	public void setBeforePage(BaseRechargeDialog beforePage) {
		this.beforePage = beforePage;
	}

}
