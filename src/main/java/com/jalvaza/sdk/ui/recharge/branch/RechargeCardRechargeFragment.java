/*
 * Pays the recharge amount with a prepaid card inside RechargeActivity. The user picks a card type
 * from a dialog of cards valid for the activity's current amount, where a pc_pm_id of "0" opens a
 * second dialog of game cards, and then enters the card number and password. The pay click checks
 * these inputs and creates an order. When the order is created, its game order id, the selected
 * card's pc_pm_id, the number, the password and the amount go to a second task. That task's order
 * id is broadcast as the pay result and registered with OrderResultService. Both tasks report to
 * this fragment, which tells them apart by request id and shows and hides the activity's loading
 * dialog.
 */
package com.jalvaza.sdk.ui.recharge.branch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.account.RechargeCardHolder;
import com.jalvaza.sdk.adapter.CardTypeAdapter;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.entity.pay.BaseOrderInfo;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.RechargeCardBaseCardInfo;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.CreateOrderTask;
import com.jalvaza.sdk.request.user.UpdateProfileTask;
import com.jalvaza.sdk.response.pay.CreateOrderResponse;
import com.jalvaza.sdk.response.pay.CreateRechargeCardOrderResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.ui.BaseFragment;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.widget.CustomDialog;

import java.util.List;

@SuppressLint("ValidFragment")
public class RechargeCardRechargeFragment extends BaseFragment implements RequestListener {
	private RelativeLayout rl_select_card_type;
	private TextView tv_card_type;
	private EditText et_card_account;
	private EditText et_card_password;
	private TextView tv_goto_pay;
	private List<RechargeCardBaseCardInfo> mRechargeCardBaseCardInfos;
	/**
	 * The first-level card type dialog. A pick in the game-card dialog also dismisses this one.
	 */
	private CustomDialog mSelectCardTypeDialog;
	private ListView mSelectCardTypeListView;
	private CardTypeAdapter mSelectCardTypeAdapter;
	/**
	 * Only an item click in either dialog sets this. Pay refuses to start while it is still null.
	 */
	private RechargeCardBaseCardInfo mSelectedCard;
	private CreateOrderTask mCreateOrderModel;
	private UpdateProfileTask mRequestCardPayModel;
	private RechargeActivity mActivity;

	/**
	 * The system recreates the fragment through this constructor; initView then sets mActivity,
	 * which the amount lookup, dialogs and toasts all use.
	 */
	public RechargeCardRechargeFragment() {
	}

	public RechargeCardRechargeFragment(RechargeActivity activity) {
		// initView replaces this value with getActivity() anyway.
		mActivity = activity;
	}

	private void showSelectCardTypeDialog() {
		// The list depends on the amount at the moment the dialog opens. Nothing here clears an
		// earlier choice if the amount changes later.
		final String amount = getAmount();
		final List<RechargeCardBaseCardInfo> rechargeCardBaseCardInfos = RechargeCardHolder.getInstance()
				.getCardsForAmount(amount);
		// A null or empty list shows a tip instead of opening an empty dialog.
		if (rechargeCardBaseCardInfos == null || rechargeCardBaseCardInfos.size() == 0) {
			ToastUtils.showToastIfNotEmpty(mActivity,
					ResourceUtils.getResourceId(_this, "string", "recharge_card_pay_select_type_empty_tip"));
		} else {
			mSelectCardTypeDialog = new CustomDialog(mActivity);
			mSelectCardTypeDialog.setTitle(ResourceUtils.getResourceId(_this, "string", "title_select_recharge_card_type"));
			mSelectCardTypeDialog.prepareCustomView();
			View listviewLayout = LayoutInflater.from(mActivity).inflate(
					ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_base_listview_layout"), null);
			mSelectCardTypeDialog.setCustomView(listviewLayout);
			mSelectCardTypeListView = (ListView) listviewLayout.findViewById(ResourceUtils.getResourceId(_this, "id", "listview"));
			CardTypeAdapter adapter = new CardTypeAdapter(rechargeCardBaseCardInfos, mActivity);
			mSelectCardTypeListView.setAdapter(adapter);
			mSelectCardTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The position indexes the same list the adapter was built from.
					RechargeCardBaseCardInfo mRechargeCardBaseCardInfo = rechargeCardBaseCardInfos.get(position);
					// pc_pm_id "0" marks the game card group
					if (!"0".equals(mRechargeCardBaseCardInfo.getPc_pm_id())) {
						mSelectedCard = mRechargeCardBaseCardInfo;
						tv_card_type.setText(mSelectedCard.getName());
						mSelectCardTypeDialog.dismiss();
					} else {
						// The game-card group never becomes the selected card itself; the choice
						// is made in the nested dialog.
						showSelectGameCardTypeDialog();
					}
					mSelectCardTypeDialog.dismiss();
				}
			});
			mSelectCardTypeDialog.show();
		}
	}

	private void showSelectGameCardTypeDialog() {
		final String amount = getAmount();
		final CustomDialog dialog = new CustomDialog(mActivity);
		dialog.setTitle(ResourceUtils.getResourceId(_this, "string", "title_select_recharge_card_type"));
		dialog.prepareCustomView();
		View listviewLayout = LayoutInflater.from(mActivity).inflate(
				ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_base_listview_layout"), null);
		dialog.setCustomView(listviewLayout);
		ListView listView = (ListView) listviewLayout.findViewById(ResourceUtils.getResourceId(_this, "id", "listview"));
		// Game cards are a separate list fetched for the same amount.
		final List<RechargeCardBaseCardInfo> rechargeCardBaseCardInfos = RechargeCardHolder.getInstance().getGameCardsForAmount(amount);
		CardTypeAdapter adapter = new CardTypeAdapter(rechargeCardBaseCardInfos, mActivity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RechargeCardBaseCardInfo mRechargeCardBaseCardInfo = rechargeCardBaseCardInfos.get(position);
				// A game card becomes the selected card the same way as an ordinary type, and its
				// name replaces the shown type.
				mSelectedCard = mRechargeCardBaseCardInfo;
				tv_card_type.setText(mSelectedCard.getName());
				mSelectCardTypeDialog.dismiss();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private String getAmount() {
		return mActivity.getAmount();
	}

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_recharge_card_pay_layout");
	}

	@Override
	public void initView() {
		mActivity = (RechargeActivity) getActivity();
		mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "rl_select_card_type")).setOnClickListener(this);
		mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")).setOnClickListener(this);
		et_card_account = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_card_account"));
		et_card_password = (EditText) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "et_card_password"));
		tv_card_type = (TextView) mContentView.findViewById(ResourceUtils.getResourceId(_this, "id", "tv_card_type"));
	}

	@Override
	public void initData() {
		mCreateOrderModel = new CreateOrderTask();
		mCreateOrderModel.setListener(this);

		mRequestCardPayModel = new UpdateProfileTask();
		mRequestCardPayModel.setListener(this);
	}

	@Override
	public void refreshData() {

	}

	@Override
	public void onClickView(View v, int id) {
		if (id == ResourceUtils.getResourceId(_this, "id", "rl_select_card_type")) {
			this.showSelectCardTypeDialog();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "tv_goto_pay")) {
			if (mSelectedCard == null) {
				ToastUtils.showToastIfNotEmpty(mActivity,
						ResourceUtils.getResourceId(_this, "string", "recharge_card_pay_select_type_hint"));
				return;
			}
			String card_account = et_card_account.getText().toString();
			String card_password = et_card_password.getText().toString();
			if (TextUtils.isEmpty(card_account)) {
				ToastUtils.showToastIfNotEmpty(mActivity,
						ResourceUtils.getResourceId(_this, "string", "recharge_card_pay_card_account_empty_tip"));
				return;
			}
			if (TextUtils.isEmpty(card_password)) {
				ToastUtils.showToastIfNotEmpty(mActivity,
						ResourceUtils.getResourceId(_this, "string", "recharge_card_pay_card_password_empty_tip"));
				return;
			}
			int card_account_length = card_account.length();
			int card_password_length = card_password.length();
			// Both minimums must hold. For example, a 9-character number with a 7-character
			// password is rejected with the rule tip.
			if (card_account_length < 9 || card_password_length < 8) {
				ToastUtils.showToastIfNotEmpty(mActivity,
						ResourceUtils.getResourceId(_this, "string", "recharge_card_pay_card_account_error_rule"));
				return;
			}
			// Only the notify URL is sent now. The card number and password are read from the
			// fields again when the order response arrives, so edits made while loading go into
			// the payment.
			mCreateOrderModel.load(SdkConfig.notifyUrl);
		}
	}



	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int id) {
		mActivity.showLoadingDialog();

	}

	@Override
	public void onSuccessLoad(int requestId, Object response) {
		mActivity.dismissLoadingDialog();
		if (response != null) {
			// The request id tells the order-creation reply apart from the card-payment reply.
			if (mCreateOrderModel.getRequestId() == requestId) {
				BaseOrderInfo orderInfo = ((CreateOrderResponse) response).getData();
				if (orderInfo != null) {
					// The created order's game order id is passed on as the payment id for the
					// card payment.
					String paymentId = orderInfo.getGame_orderid();
					String pc_pm_id = this.mSelectedCard.getPc_pm_id();
					String card_account = this.et_card_account.getText().toString();
					String card_password = this.et_card_password.getText().toString();
					String game_card_amount = this.getAmount();
					mRequestCardPayModel.load(game_card_amount, paymentId, pc_pm_id, card_account, card_password);
				}
			} else if (mRequestCardPayModel.getRequestId() == requestId) {
				CreateRechargeCardOrderResponse mResponse = (CreateRechargeCardOrderResponse) response;
				String orderid = mResponse.getData().getOrderid();

				PayResult result = new PayResult();
				result.setAmount(getAmount());
				result.setOrderId(orderid);
				result.setResultCode(3);
				// The result goes out as a broadcast with this action, not by starting a result
				// screen from here.
				Intent intent = new Intent("com.jalvaza.sdk.action.pay");
				intent.putExtra("pay_result_params", result);
				mActivity.sendBroadcast(intent);
				OrderResultService.addOrder(orderid);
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
