/*
 * Shows the recharge amount and a grid of enabled payment methods, and passes the amount and the
 * game order id to the PaymentHandler for the chosen method. When attached to a window it creates
 * that order through ApiRequests unless one is already held, and stores the id both here and on
 * LewanSDK. The static CURRENT_MODE is shared by every instance and selects normal or LeCoin
 * behaviour: it picks the notify value sent with the order and decides whether close reports a
 * payment cancel. The personal-centre link swaps this dialog for ManagerDialog, which keeps a
 * reference back to it.
 */
package com.jalvaza.sdk.ui.dialogs.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.adapter.PayWayAdapter;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.PayWayInfo;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.payment.AlipayPaymentHandler;
import com.jalvaza.sdk.payment.LeCoinPaymentHandler;
import com.jalvaza.sdk.payment.PaymentHandler;
import com.jalvaza.sdk.payment.WxPaymentHandler;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.ManagerDialog;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.ArrayList;

/**
 * 充值中心界面
 */
public class RechargeCenterDialog extends BaseRechargeDialog {
	protected static final String TAG = RechargeCenterDialog.class.getSimpleName();
	private TextView tvAmount, tvPersonal;
	private GridView gvPayWay;
	private Context mContext;
	private String mAmount, mOrderId;//订单ID
	private PaymentHandler mRecharge;
	private ArrayList<PayWayInfo> mPayWayInfos;
	
	public static final int NORMAL_RECHARGE = 0;
	public static final int LECOIN_RECHARGE = 1;
	/**
	 * Static, so the most recent constructor, setMode or attach of any instance decides its value;
	 * close and order creation read it.
	 */
	public static int CURRENT_MODE;
	/** This centre's own mode, put back into CURRENT_MODE whenever it shows again (e.g. on back from a top-up). */
	private int mMode = NORMAL_RECHARGE;

	public RechargeCenterDialog(Context context) {
		// The context is cast to Activity here and again for ManagerDialog, so only an Activity
		// may be passed.
		super((Activity) context);
		mContext = context;
		CURRENT_MODE = NORMAL_RECHARGE;
		setType(0);
		setStep(0);
		record();
	}
	
	@Override
	protected int getLayoutId() {
		return LayoutResolver.getLayoutId(getContext(), R.layout.jalvaza_lewan_sdk_layout_recharge_center_dialog);
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		setFullScreen(true);
		super.onCreate(bundle);
	}

	@Override
	protected void initView() {
		setCloseVisible(View.VISIBLE);
		setTitle(ResourceUtils.getResourceId(mContext, "string", "lewan_recharge_center"));
		tvAmount = (TextView) findView("tv_recharge_num_recharge_center_dialog");
		gvPayWay = (GridView) findView("gv_pay_way_recharge_center_dialog");
		tvPersonal = (TextView) findView("tv_personal_recharge_center_dialog");
		
		// mAmount is formatted as it stands when initView runs, so setAmount belongs before the
		// dialog is shown.
		String text = mContext.getString(ResourceUtils.getResourceId(mContext, "string", "recharge_num"), mAmount);
		SpannableStringBuilder sp = TextHelper.highlightText(mContext, 
				text, 
				ResourceUtils.getResourceId(mContext, "color", "base_blue_bg"), 
				":", "元");
		tvAmount.setText(sp);
	}

	@Override
	protected void initData() {
		mPayWayInfos = new ArrayList<PayWayInfo>();
		// Only enabled methods are listed, so the grid can be empty. The ids 1, 2 and 3 must match
		// the cases in choosePayWay, and LeCoin must stay last for PayWayAdapter.
		if (!InitialInfoHolder.getInstance().isAlipayHidden()) {
			mPayWayInfos.add(PayWayInfo.obtain("支付宝",
					ResourceUtils.getDrawableId(getContext(),
							"jalvaza_lewan_sdk_recharge_zhifubao"), 
							PayWayInfo.PAY_WAY_ALIPAY));
		} 
		if (!InitialInfoHolder.getInstance().isH5WxpayHidden()) {
			mPayWayInfos.add(PayWayInfo.obtain("微信",
					ResourceUtils.getDrawableId(getContext(),
							"jalvaza_lewan_sdk_recharge_weixin"),
					PayWayInfo.PAY_WAY_WX));
		}
		if (!InitialInfoHolder.getInstance().isLbpayHidden()) {
			mPayWayInfos.add(PayWayInfo.obtain("乐币",
					ResourceUtils.getDrawableId(getContext(),
							"jalvaza_lewan_sdk_recharge_lebi"),
					PayWayInfo.PAY_WAY_LECOIN));
		}
		
		@SuppressWarnings("rawtypes")
		PayWayAdapter adapter = new PayWayAdapter(mContext);
		adapter.setPayWays(mPayWayInfos);
		gvPayWay.setAdapter(adapter);
		gvPayWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes mPayWayInfos, the same list the adapter was given, so hidden
				// methods never shift the mapping from cell to method.
				choosePayWay(mPayWayInfos.get(position).payWay);
			}
		});
		tvPersonal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ManagerDialog keeps this instance, with its order id and mode, as its before
				// page, and only then is this dialog dismissed.
				ManagerDialog managerDialog = new ManagerDialog((Activity) mContext);
				managerDialog.setBeforePage(RechargeCenterDialog.this);
				managerDialog.show();
				dismiss();
			}
		});
	}

	/**
	 * Only the three known ids create a handler; for any other id mRecharge keeps the handler from
	 * an earlier choice, or stays null and nothing happens.
	 */
	private void choosePayWay(int payWay){
		switch (payWay) {
		case PayWayInfo.PAY_WAY_ALIPAY:
			mRecharge = new AlipayPaymentHandler(mContext);
			break;
		case PayWayInfo.PAY_WAY_WX:
			mRecharge = new WxPaymentHandler(mContext);
			break;
		case PayWayInfo.PAY_WAY_LECOIN:
			mRecharge = new LeCoinPaymentHandler(mContext);
			((LeCoinPaymentHandler)mRecharge).setBeforePage(this);
			break;
		}
		if(mRecharge != null){
			// This dialog is dismissed before pay starts, and pay receives the amount and mOrderId
			// as they are held at that moment.
			dismiss();
			mRecharge.pay(mAmount, mOrderId);//支付
		}
	}

	public void setAmount(String amount){
		mAmount = amount;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		CURRENT_MODE = mMode;
		 // An order is requested only while none is held, so a reattached dialog reuses its order.
		 // LeCoin mode sends "localHost" in place of the notify URL.
		 if (TextUtils.isEmpty(mOrderId)) {
			 showLoadingDialog();
			 ApiRequests.RechargeApi.createOrder(
					(CURRENT_MODE == LECOIN_RECHARGE) ? "localHost" : SdkConfig.notifyUrl, 
					new ResponseCallback<CreateOrderResponse>() {

				@Override
				public void onSuccess(CreateOrderResponse data) {
					BaseOrderInfo info = data.getData();
					if(info != null && !TextUtils.isEmpty(info.getGame_orderid())){
						// The id is also put on LewanSDK, where RechargeCardDialog reads it for
						// card payments and close reads it for the page upload.
						mOrderId = info.getGame_orderid();
						LewanSDK.getInstance().mOrderId = mOrderId;
						LewanSDK.getInstance().willRequestOlder = false;
					} else {
						ToastUtils.showToast(mContext, ResourceUtils.getResourceId(mContext,
								"string",
								"recharge_create_order_faile"));
					}
					dismissLoadingDialog();
				}

				@Override
				public void onFailed(int code, String msg) {
					// A failed request shows no message; mOrderId stays empty and the next attach
					// tries again.
					dismissLoadingDialog();
				}
			});
		}
	}

	/**
	 * Call after construction, because the constructor resets CURRENT_MODE to normal.
	 */
	public void setMode(int mode){
		CURRENT_MODE = mode;
		mMode = mode;
	}
	
	@Override
	protected void close() {
		super.close();
		// Only normal mode reports a cancel to LewanSDK. Pages recorded by the recharge dialogs
		// are uploaded with LewanSDK's order id in both modes.
		if (CURRENT_MODE == NORMAL_RECHARGE) {
			LewanSDK.getInstance().payCancel();
		}
		StaticsDataService.uploadPages(LewanSDK.getInstance().mOrderId);
	}
	
}
