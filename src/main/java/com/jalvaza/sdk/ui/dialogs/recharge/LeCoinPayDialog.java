/*
 * Pays the current order from the user's coin balance after asking for the account password. The
 * constructor reads the rate from InitialInfoHolder, so its info must be loaded before this dialog
 * is built. setAmount must be called before initView formats the order amount. Tapping the button
 * sends amount, password and the SDK order id through PaymentTask, with this dialog as its
 * listener. It shows the loading dialog in onPreLoad and, on a matching success reply, opens
 * RechargeResultDialog and closes itself.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.PaymentTask;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.NumberUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class LeCoinPayDialog extends BaseRechargeDialog implements
		RequestListener {

	private EditText edtPassword;
	private TextView tvRecharge;
	private TextView tvBalance;
	private TextView tvOrderAmount;

	private Activity mContext;

	private PaymentTask mLePayRechargeModel;

	private String mAmount;
	/**
	 * Rate read once from InitialInfoHolder; here it only feeds the tip text.
	 */
	private float mRate;
	private TextView tvTips;

	public LeCoinPayDialog(Activity context) {
		super(context);
		mContext = context;
		mRate = InitialInfoHolder.getInstance().getInfo().getB_rate();
		setType(6);
		setStep(2);
		record();
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_lewan_pay");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext, "string",
				"lecoin_recharge"));
		edtPassword = (EditText) findView("edt_account_psw_lewan_pay");
		tvRecharge = (TextView) findView("tv_go_recharge_lewan_pay");
		tvBalance = (TextView) findView("tv_balance_lewan_pay");
		tvOrderAmount = (TextView) findView("tv_order_amount_lewan_pay");
		tvTips = (TextView) findView("tv_tips_lewan_pay");
		// The tip shows the rate for one unit with the pattern "##0.##", which under DecimalFormat
		// rules prints 10 as "10" and 0.5 as "0.5".
		tvTips.setText(mContext.getString(ResourceUtils.getStringId(mContext,
				"lecoin_recharge_tips_2"), NumberUtils.formatFloat(1 * mRate,
				"##0.##")));

		tvRecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String password = edtPassword.getText().toString();
				// The typed password goes out with the amount and the SDK-wide order id; the reply
				// arrives in the callbacks below.
				mLePayRechargeModel.load(mAmount, password,
						LewanSDK.getInstance().mOrderId);
				// A statistics page with type 6 and step 3 is added on each tap, after the step 2
				// recorded when the dialog was built, whether or not the payment later succeeds.
				PageInfo page = new PageInfo();
				page.setType(6);
				page.setStep(3);
				StaticsDataService.addPage(page);
			}
		});

		UserInfo user = AccountManager.getInstance().getUserInfo();
		// Without user info the balance line keeps its layout text.
		if (user != null) {
			String balance = mContext.getString(ResourceUtils.getResourceId(
					mContext, "string", "lewan_coin_balance"),
					user.getAmount());
			tvBalance.setText(balance);
		}

		String template = mContext.getString(
				ResourceUtils.getResourceId(mContext, "string", "recharge_num"),
				mAmount);

		SpannableStringBuilder builder = TextHelper.highlightText(mContext,
				template,
				ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
				":", "元");
		tvOrderAmount.setText(builder);
	}

	@Override
	protected void initData() {
		mLePayRechargeModel = new PaymentTask();
		mLePayRechargeModel.setListener(this);
	}

	public void setAmount(String amount) {
		this.mAmount = amount;
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestCode) {
		// Here the loading dialog appears when the task reports it is starting, not in the click
		// handler.
		showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestCode, Object result) {
		dismissLoadingDialog();
		if (result == null)
			return;
		// Only this task's reply counts; the result page gets result code 5 and the amount but no
		// order id.
		if (requestCode == mLePayRechargeModel.getRequestId()) {
			// 此时说明充值成功回调回来了
			PayResult payResult = new PayResult();
			payResult.setResultCode(5);
			payResult.setAmount(mAmount);
			RechargeResultDialog resultDialog = new RechargeResultDialog(
					mContext);
			resultDialog.setPayResult(payResult);
			resultDialog.show();
			// The result dialog is shown first and this one is dismissed after it.
			dismiss();
		}
	}

	@Override
	public void onFailLoad(int requestCode, int errorCode, String res) {
		dismissLoadingDialog();
		// The dialog stays open after a failure so the password can be entered again.
		ToastUtils.showToastIfNotEmpty(mContext, res);
	}

	@Override
	public void onExceptionLoad(int requestCode, Exception e) {
		dismissLoadingDialog();
	}
}
