/*
 * Collects a prepaid card number and password for one of three card types and submits them as a
 * card-payment order for the amount given through setAmount. initData fills mCardInfos from
 * RechargeCardHolder and wires the radio group, whose choice sets mIndex and the input hints. The
 * pay button then sends the entry at mIndex, the entered text and the order id held on LewanSDK.
 * Replies come back through the RequestListener methods: a matching success opens
 * RechargeResultDialog, registers the order with OrderResultService and closes this dialog.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvaza.sdk.account.RechargeCardHolder;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.UpdateProfileTask;
import com.jalvaza.sdk.response.pay.CreateRechargeCardOrderResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.List;

public class RechargeCardDialog extends BaseRechargeDialog implements RequestListener{

	private EditText edtCardNum, edtCardPsw;
	private TextView tvPay, tvOrderAmount;
	private RadioGroup rgCardType;
	private String mAmount;
	private UpdateProfileTask mRequestCardPayModel;
	private List<RechargeCardBaseCardInfo> mCardInfos;
	/**
	 * Position in mCardInfos of the chosen card type: 0, 1 or 2 for the mobile, unicom and telecom
	 * buttons, and 0 until the listener first runs.
	 */
	private int mIndex;
	private Activity mContext;

	public RechargeCardDialog(Activity context) {
		super(context);
		mContext = context;
		// The same type 4 and step 2 are used for the PageInfo recorded on each pay click, and
		// type 4 again for the PayResult.
		setType(4);
		setStep(2);
		record();
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext,
				"layout",
				"jalvaza_lewan_sdk_dialog_recharge_card_dialog");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext,
				"string",
				"recharge_card"));
		edtCardNum = (EditText) findView("edt_card_num_recharge_card");
		edtCardPsw = (EditText) findView("edt_card_psw_recharge_card");
		tvPay = (TextView) findView("tv_pay_recharge_card");
		rgCardType = (RadioGroup) findView("rg_card_type_recharge_card");
		tvOrderAmount = (TextView) findView("tv_order_amount_recharge_card");

		tvPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String cardNum = edtCardNum.getText().toString();
				String cardPsw = edtCardPsw.getText().toString();
				// Sends the amount, the order id stored on LewanSDK, the selected card type's
				// pc_pm_id and the raw field text. The fields are not checked here, so empty input
				// goes out as empty strings.
				mRequestCardPayModel.load(mAmount, LewanSDK.getInstance().mOrderId,
						mCardInfos.get(mIndex).getPc_pm_id(), cardNum, cardPsw);
				showLoadingDialog();
				
				// Each click records a page with StaticsDataService, and
				// RechargeCenterDialog.close uploads the recorded pages.
				PageInfo page = new PageInfo();
				page.setType(4);
				page.setStep(2);
				StaticsDataService.addPage(page);
			}
		});
		
		// mAmount is formatted into recharge_num as it stands when initView runs, so setAmount has
		// to be called before the view is built.
		String text = mContext.getString(ResourceUtils.getResourceId(mContext, "string", "recharge_num"), mAmount);
		SpannableStringBuilder sp = TextHelper.highlightText(mContext, 
				text, 
				ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"), 
				":", "元");
		tvOrderAmount.setText(sp);
	}

	@Override
	protected void initData(){
		// 卡密确认充值model
		mRequestCardPayModel = new UpdateProfileTask();
		mRequestCardPayModel.setListener(this);
		
		// The base card list is read by position up to index 2, so it needs at least three
		// entries.
		mCardInfos = RechargeCardHolder.getInstance().getRechargeCardInfo().getBase_card();
		
		// Relies on initView having run first, since rgCardType is found there.
		rgCardType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// 显示卡号和卡密的提示
				if (checkedId == ResourceUtils.getIdResourceId(mContext,
						"rb_mobile_card_recharge_card")) {
					mIndex = 0;
				} else if (checkedId == ResourceUtils.getIdResourceId(mContext,
						"rb_unciom_card_recharge_card")) {
					mIndex = 1;
				} else if (checkedId == ResourceUtils.getIdResourceId(mContext,
						"rb_telecom_card_recharge_card")) {
					mIndex = 2;
				}

				// A card_num of "*" selects the empty-tip string, and any other value is formatted
				// into card_num_tips; pass_num is handled the same way below.
				if (mCardInfos.get(mIndex).getCard_num().equals("*")) {
					edtCardNum.setHint(mContext.getString(ResourceUtils
							.getResourceId(mContext,
									"string",
									"recharge_card_pay_card_account_empty_tip")));
				} else {
					edtCardNum.setHint(mContext.getString(ResourceUtils
							.getResourceId(mContext,
									"string",
									"card_num_tips"),
							mCardInfos.get(mIndex).getCard_num()));
				}
				if (mCardInfos.get(mIndex).getPass_num().equals("*")) {
					edtCardPsw.setHint(mContext.getString(ResourceUtils
							.getResourceId(mContext,
									"string",
									"recharge_card_pay_card_password_empty_tip")));
				} else {
					edtCardPsw.setHint(mContext.getString(ResourceUtils
							.getResourceId(mContext,
									"string",
									"card_psw_tips"),
							mCardInfos.get(mIndex).getPass_num()));
				}
			}
		});
		// Checking the mobile button fires the listener, so the hints for index 0 are in place
		// before the user picks a type.
		rgCardType.check(ResourceUtils.getIdResourceId(mContext,
				"rb_mobile_card_recharge_card"));
	}
	

	public void setAmount(String amount){
		mAmount = amount;
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int type) {
	}

	@Override
	public void onSuccessLoad(int type, Object data) {
		dismissLoadingDialog();
		if (data != null) {
			// 卡密充值
			if (mRequestCardPayModel.getRequestId() == type) {
				// The order id shown and registered comes from the response, not from LewanSDK.
				String orderId = ((CreateRechargeCardOrderResponse) data).getData()
						.getOrderid();
				PayResult result = new PayResult();
				result.setType(4);
				result.setOrderId(orderId);
				result.setAmount(mAmount);
				result.setResultCode(3);
				
				RechargeResultDialog resultDialog = new RechargeResultDialog(mContext);
				resultDialog.setPayResult(result);
				resultDialog.show();
				
				OrderResultService.addOrder(orderId);
				
				dismiss();
			}
		}
	}

	@Override
	public void onFailLoad(int type, int statusCode, String msg) {
		// The entered card data stays in the fields, so the user can retry after the message.
		ToastUtils.showToastIfNotEmpty(mContext, msg);
		dismissLoadingDialog();
	}

	@Override
	public void onExceptionLoad(int type, Exception e) {
		// Exceptions close the loading dialog without showing any message.
		dismissLoadingDialog();
	}
	
}
