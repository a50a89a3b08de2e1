/*
 * Runs a UnionPay recharge as two chained requests inside a RechargeActivity host. Pressing the
 * pay view loads CreateOrderTask with the notify URL. Its reply supplies a game order id, which
 * goes with the amount read from the host into the second task. That task's UnionPayOrderInfo is
 * then passed to gotoRecharge. Both tasks report to this fragment as their listener, and
 * onSuccessLoad tells the replies apart by request id; an order kept by gotoRecharge is started
 * again each time the fragment resumes while its host is alive.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.UnionPayOrderInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.BindEmailTask;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.CreateUnionPayOrderResponse;
import com.jalvaza.sdk.ui.BaseFragment;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.util.ActivityUtil;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * The lint check is suppressed because of the constructor that takes an activity. When the system
 * recreates this fragment it uses the no-arg constructor, and initView then sets mActivity.
 */
@SuppressLint("ValidFragment")
public class UnionPayRechargeFragment extends BaseFragment implements RequestListener {

	public static final int PLUGIN_VALID = 0;
	public static final int PLUGIN_NOT_INSTALLED = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;

	public static final String TAG = UnionPayRechargeFragment.class.getName();

	private CreateOrderTask mCreateOrderModel;
	private BindEmailTask mUnionPayOrderModel; 
	private RechargeActivity mActivity;
	
	private UnionPayOrderInfo mUnionPayOrderInfo = null;

	public UnionPayRechargeFragment(RechargeActivity rechargeActivity) {
		this.mActivity = rechargeActivity;
		init();
	}

	public UnionPayRechargeFragment() {
		init();
	}

	/**
	 * Both constructors call this, so the two tasks and their listener are in place however the
	 * fragment is created.
	 */
	private void init() {
		mCreateOrderModel = new CreateOrderTask();
		mCreateOrderModel.setListener(this);
		
		mUnionPayOrderModel = new BindEmailTask();
		mUnionPayOrderModel.setListener(this);
	}

	public boolean doStartUnionPayPlugin(Activity activity, String tn, String mode) {
		return true;
	}

	public Handler getHandler() {
		return null;
	}

	// 获取输入的价格
	public String getAmount() {
		// Reads the amount from the host on every call, so the second request uses whatever the
		// host holds when the order reply arrives.
		return mActivity.getAmount();
	}
	
	@Override
	public void onPreLoad(int requestId) {
		// The host's loading dialog appears for either request and is dismissed in each success,
		// failure and exception callback.
		mActivity.showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object response) {
		mActivity.dismissLoadingDialog();
		if (response != null) {
			// Example: the order reply's game order id plus getAmount() becomes the second
			// request; that reply's order info goes to gotoRecharge. A null response, or a reply
			// whose data is null, ends the chain without any message.
			if (requestId == mCreateOrderModel.getRequestId()) {
				BaseOrderInfo order = ((CreateOrderResponse) response).getData();
				if (order != null) {
					String order_id = order.getGame_orderid();
					String price = getAmount();
					mUnionPayOrderModel.load(price, order_id);
				}
			} else if(requestId == mUnionPayOrderModel.getRequestId()){
				UnionPayOrderInfo info = ((CreateUnionPayOrderResponse) response).getData();
				if (info != null) {
					gotoRecharge(info);
				}
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Replays a kept order only while the host is alive, since gotoRecharge hands mActivity
		// on.
		if (ActivityUtil.isAlive(mActivity)) {
			if (mUnionPayOrderInfo != null) {
				gotoRecharge(mUnionPayOrderInfo);
			}
			
			
		}
	}
	
	private void gotoRecharge(UnionPayOrderInfo info){
		// Keeps the order when the start call returns true, so onResume can replay it, and clears
		// it when the call returns false.
		if(doStartUnionPayPlugin(mActivity, info.getOrderInfo(), info.getUseTestMode())){
			mUnionPayOrderInfo = info;
		}else{
			mUnionPayOrderInfo = null;
		}
	}
	
	@Override
	public void onFailLoad(int requestId, int stateCode, String message) {
		mActivity.dismissLoadingDialog();
		// Failures leave mUnionPayOrderInfo as it was, and pressing pay again restarts from order
		// creation.
		ToastUtils.showToastNotEmpty(mActivity, message);

	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		mActivity.dismissLoadingDialog();
		ToastUtils.showToastResource(mActivity, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}

	@Override
	public void refreshData() {

	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_union_layout");
	}

	/**
	 * Sets mActivity from the host, which covers the no-arg constructor; the cast means the host
	 * must be a RechargeActivity or it throws ClassCastException.
	 */
	@Override
	public void initView() {
		// 初始化控件
		mActivity = (RechargeActivity) getActivity();
		View v = mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_goto_pay"));
		v.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// 初始化数据
	}

	@Override
	public void onClickView(View v, int vId) {

		// The id is looked up by resource name on every click and compared with the clicked view's
		// id.
		if (vId == ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")) {
			// Pressing pay starts the two-step chain with the current notify URL.
			mCreateOrderModel.load(SdkConfig.notifyUrl);
		}
	}

}
