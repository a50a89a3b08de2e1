/*
 * Lets the user pick or type a number of coins to buy, converts it to a money amount with the
 * initial-info rate, and hands that amount to RechargeCenterDialog in its coin-recharge mode.
 * Three radio buttons carry preset coin counts from a comma-separated list. A free-entry field
 * competes with them: typing clears the radio choice, and emptying the field restores the last
 * one. mAmount holds the converted amount of the current radio choice and is used only when the
 * field is empty. initData relies on views bound in initView and ends by selecting the middle
 * preset.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.NumberUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

public class LeCoinRechargeDialog extends BaseRechargeDialog {

	private RadioGroup rgAmount;
	private EditText edtAmount;
	private TextView tvRecharge;
	private TextView tvBalance;
	private TextView tvAmount;
	private TextView tvTips;

	private float mRate;
	private String mAmount;
	/**
	 * Preset coin counts from splitting the server's comma-separated list; at least three entries
	 * are needed, since initData reads indexes 0 to 2, e.g. "10,50,100" labels the buttons 10, 50
	 * and 100.
	 */
	private String[] mCoins;
	/**
	 * Last radio button that became checked, re-selected when the entry field is emptied.
	 */
	private int mCurrentCheckId;

	public LeCoinRechargeDialog(Activity context) {
		super(context);
		mRate = InitialInfoHolder.getInstance().getInfo().getB_rate();
		mCoins = InitialInfoHolder.getInstance().getInfo()
				.getLb_recharge_amounts().split(",");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The full-screen flag is set before super.onCreate runs the base creation step.
		setFullScreen(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_lecoin_recharge");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext, "string",
				"lecoin_recharge_title"));
		rgAmount = (RadioGroup) findView("rg_amount_lecoin_recharge");
		edtAmount = (EditText) findView("edt_amount_lecoin_recharge");
		tvRecharge = (TextView) findView("tv_recharge_lecoin_recharge");
		tvBalance = (TextView) findView("tv_balance_lecoin_recharge");
		tvAmount = (TextView) findView("tv_current_amount_lecoin_recharge");
		tvTips = (TextView) findView("tv_recharge_tips_lecoin_recharge");

		tvRecharge.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RechargeCenterDialog dialog = new RechargeCenterDialog(mContext);
				String amount = edtAmount.getText().toString();
				// An empty field means the radio choice applies, and mAmount already holds its
				// converted amount.
				if (TextUtils.isEmpty(amount)) {
					dialog.setAmount(mAmount);
				} else {
					// A typed count of zero or less is rejected with a toast and the dialog stays
					// open.
					if (Double.parseDouble(amount) <= 0) {
						ToastUtils.showToastRes(mContext, ResourceUtils
								.getResourceId(mContext, "string",
										"no_less_than_zero"));
						return;
					}
					// Typed coins are divided by the rate: 50 coins at a rate of 10 gives 5.0,
					// passed on as "5.0".
					double result = Double.parseDouble(amount) / mRate;
					dialog.setAmount(String.valueOf(result));
				}
				// The centre dialog is linked back to this one before this dialog is dismissed.
				dialog.setBeforePage(LeCoinRechargeDialog.this);
				dialog.setMode(RechargeCenterDialog.LECOIN_RECHARGE);
				dialog.show();
				dismiss();
			}
		});
		tvTips.setText(mContext.getString(ResourceUtils.getStringId(mContext,
				"lecoin_recharge_tips"), NumberUtils.formatFloat(1 * mRate,
				"##0.##")));

		// Needs a logged-in user, since the balance comes from AccountManager's current user info.
		String balance = mContext.getString(ResourceUtils.getResourceId(
				mContext, "string", "lewan_coin_balance"), AccountManager
				.getInstance().getUserInfo().getFormatAmount());

		SpannableStringBuilder builder = TextHelper.highlightText(mContext,
				balance,
				ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"),
				":", "个");
		tvBalance.setText(builder);

		// 输入充值金额
		edtAmount.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (TextUtils.isEmpty(s)) {
					// Emptying the field, including the setText("") done when a radio button is
					// checked, re-selects mCurrentCheckId; RadioGroup.check does nothing for an id
					// that is already checked, so this does not loop back.
					rgAmount.check(mCurrentCheckId);
				} else {
					// Typing clears the radio choice; clearCheck reports id -1, which the
					// checked-change listener ignores.
					if (rgAmount.getCheckedRadioButtonId() != -1) {
						rgAmount.clearCheck();
					}
					// The preview shows the typed count divided by the rate, e.g. 25 at rate 10
					// shows 2.5 through the lecoin_amount string.
					double result = Double.parseDouble(s.toString()) / mRate;
					// 重新赋值充值金额
					tvAmount.setText(mContext.getString(ResourceUtils
							.getResourceId(mContext, "string", "lecoin_amount"),
							result));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		this.setEnterGameVisible(View.VISIBLE);
	}

	@Override
	protected void initData() {
		RadioButton rb10 = (RadioButton) findView("rb_10_coin_lecoin_recharge");
		rb10.setText(mContext.getString(
				ResourceUtils.getStringId(mContext, "lecoin_num"), mCoins[0]));
		RadioButton rb50 = (RadioButton) findView("rb_50_coin_lecoin_recharge");

		rb50.setText(mContext.getString(
				ResourceUtils.getStringId(mContext, "lecoin_num"), mCoins[1]));
		RadioButton rb100 = (RadioButton) findView("rb_100_coin_lecoin_recharge");
		rb100.setText(mContext.getString(
				ResourceUtils.getStringId(mContext, "lecoin_num"), mCoins[2]));

		rgAmount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The -1 from clearCheck leaves mAmount and the preview unchanged.
				if (checkedId != -1) {
					RadioButton rb = (RadioButton) rgAmount
							.findViewById(checkedId);
					// Recording the id and emptying the field makes the radio choice the active
					// amount.
					if (rb.isChecked()) {
						mCurrentCheckId = checkedId;
						edtAmount.setText("");
					}
					if (checkedId == ResourceUtils.getIdResourceId(mContext,
							"rb_10_coin_lecoin_recharge")) {
						mAmount = mCoins[0];
					} else if (checkedId == ResourceUtils.getIdResourceId(
							mContext, "rb_50_coin_lecoin_recharge")) {
						mAmount = mCoins[1];
					} else if (checkedId == ResourceUtils.getIdResourceId(
							mContext, "rb_100_coin_lecoin_recharge")) {
						mAmount = mCoins[2];
					}
					// The preset coin count is replaced by its money amount: preset "50" at rate
					// 10 becomes "5.0".
					float amount = Float.parseFloat(mAmount) / mRate;
					mAmount = String.valueOf(amount);
					// 重新赋值充值金额
					tvAmount.setText(mContext
							.getString(ResourceUtils.getResourceId(mContext,
									"string", "lecoin_amount"), mAmount));
				}
			}
		});
		// Checking the middle preset at start fires the listener above, so mAmount and the preview
		// are filled before any tap.
		rgAmount.check(ResourceUtils.getIdResourceId(mContext,
				"rb_50_coin_lecoin_recharge"));
	}

	/**
	 * The initial preset check in initData overwrites mAmount, so a value set here before that
	 * check does not survive it.
	 */
	public void setAmount(String amount) {
		this.mAmount = amount;
	}
}
