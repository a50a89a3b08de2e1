/*
 * Pays the recharge amount through Tenpay inside RechargeActivity. The pay click creates an order
 * with the notify URL. When it is created, the order's game order id and the activity's amount go
 * to a second task. That task returns a TenPayOrderInfo, which is stamped with the amount and
 * launches TenpayWebviewActivity for a result. Both constructors build the two tasks with this
 * fragment as their listener, and request ids tell the replies apart.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.TenPayOrderInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.ResetPasswordTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.CreateTenpayOrderResponse;
import com.jalvaza.sdk.ui.BaseFragment;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

@SuppressLint("ValidFragment")
public class TenpayRechargeFragment extends BaseFragment implements RequestListener {
	public static final String TAG = TenpayRechargeFragment.class.getName();

	private CreateOrderTask mCreateOrderModel;
	private ResetPasswordTask mCreateTenpayOrderModel;
	private RechargeActivity mActivity;

	public TenpayRechargeFragment() {
		// The tasks are built in each constructor, so they exist before any click, including on a
		// fragment the system recreated.
		this.init();
	}

	public TenpayRechargeFragment(RechargeActivity activity) {
		mActivity = activity;
		this.init();
	}

	private String getAmount() {
		return mActivity.getAmount();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_tenpay_layout");
	}

	private void init() {
		mCreateOrderModel = new CreateOrderTask();
		mCreateOrderModel.setListener(this);

		mCreateTenpayOrderModel = new ResetPasswordTask();
		mCreateTenpayOrderModel.setListener(this);
	}

	@Override
	public void initView() {
		// A fragment the system recreates comes through the no-arg constructor; it takes its
		// activity here.
		mActivity = (RechargeActivity) getActivity();
		mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")).setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClickView(View v, int id) {
		if (id == ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")) {
			mCreateOrderModel.load(SdkConfig.notifyUrl);
		}
	}

	@Override
	public void refreshData() {

	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int id) {
		mActivity.showLoadingDialog();

	}

	@Override
	public void onSuccessLoad(int id, Object obj) {
		mActivity.dismissLoadingDialog();

		// A null response ends here after the dialog has closed.
		if (obj == null) {
			return;
		}
		// 获取订单号
		if (id == mCreateOrderModel.getRequestId()) {
			BaseOrderInfo orderInfo = ((CreateOrderResponse) obj).getData();
			if (orderInfo != null) {
				String paymentId = orderInfo.getGame_orderid();
				String amount = getAmount();
				mCreateTenpayOrderModel.load(amount, paymentId);
			}
		} else if (id == mCreateTenpayOrderModel.getRequestId()) {
			CreateTenpayOrderResponse response = (CreateTenpayOrderResponse) obj;
			TenPayOrderInfo info = response.getData();
			if (info != null) {
				// The amount is read from the activity again when this response arrives, not when
				// the order was created.
				info.setAmount(getAmount());
				Intent intent = new Intent(mActivity, TenpayWebviewActivity.class);
				intent.putExtra("extra_object", info);
				// The fragment starts the web view itself, so the result comes back to it under
				// REQUEST_RECHARGE_TENPAY.
				this.startActivityForResult(intent, RechargeActivity.REQUEST_RECHARGE_TENPAY);
			}
		}
	}

	@Override
	public void onFailLoad(int id, int errorCode, String message) {
		mActivity.dismissLoadingDialog();
		// A failure shows the server's message; an exception shows a generic error tip.
		ToastUtils.showToastNotEmpty(mActivity, message);
	}

	@Override
	public void onExceptionLoad(int id, Exception e) {
		mActivity.dismissLoadingDialog();
		ToastUtils.showToastIfNotEmpty(mActivity, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}
}
