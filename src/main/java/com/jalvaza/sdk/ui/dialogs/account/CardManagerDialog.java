/*
 * Shows the user's bound bank cards in a list and lets the user unbind them one at a time. The
 * card list is fetched when the dialog is attached to a window while the list is still empty.
 * Results are appended to mCardList, which the adapter displays. An unbind tap records the row and
 * sends the card id, and a successful reply removes that row and the card's local record. After
 * each successful reply, the no-data text replaces the list if no cards remain.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.CardManagerAdapter;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.request.user.RefreshTokenTask;
import com.jalvaza.sdk.request.user.UnbindTask;
import com.jalvaza.sdk.response.pay.YeePayBankCardBindListResponse;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *绑定银行卡管理
 */
public class CardManagerDialog extends BaseRechargeDialog implements
		RequestListener {
	private ArrayList<YeePayCardInfo> mCardList;
	private CardManagerAdapter mAdapter;
	private ListView mListView;
	private TextView tvNoData;
	private RefreshTokenTask mYeePayBankCardBindListModel;
	private UnbindTask mYeePayBankUnbindModel;
	private Activity mContext;
	/**
	 * Row of the unbind request waiting for a reply, or -1 when there is none. It is reset on
	 * success, failure and exception.
	 */
	private int mUnbindPosition = -1;

	public CardManagerDialog(Activity context) {
		super(context);
		mContext = context;
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_card_manager");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getResourceId(mContext, "string",
				"bank_card_manager"));
		mListView = (ListView) findView("lv_cards_card_manager");
		tvNoData = (TextView) findView("tv_no_data_card_manager");
	}

	@Override
	protected void initData() {
		mCardList = new ArrayList<YeePayCardInfo>();
		mAdapter = new CardManagerAdapter(mContext, mCardList);
		mAdapter.setUnbindListener(new CardManagerAdapter.CardUnbindListener() {
			@Override
			public void unBind(int position, YeePayCardInfo cardInfo) {
				// Only one pending position is kept (-1 while none is), so a tap on another card is
				// ignored until the reply. The unbind success handler removes this index from
				// mCardList and deletes the card's local record.
				if (mUnbindPosition != -1) {
					return;
				}
				mUnbindPosition = position;
				mYeePayBankUnbindModel.load(cardInfo.getId());
			}
		});
		mListView.setAdapter(mAdapter);
		mYeePayBankCardBindListModel = new RefreshTokenTask();
		mYeePayBankCardBindListModel.setListener(this);
		mYeePayBankUnbindModel = new UnbindTask();
		mYeePayBankUnbindModel.setListener(this);
	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		showLoadingDialog();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The list is fetched only while it is empty, because results are appended with addAll and
		// a second fetch would duplicate the rows.
		if (mCardList.isEmpty()) {
			mYeePayBankCardBindListModel.load();
		}
	}

	@Override
	public void onSuccessLoad(int requestId, Object retValue) {
		dismissLoadingDialog();
		if (retValue != null) {
			if (mYeePayBankCardBindListModel.getRequestId() == requestId) {
				YeePayBankCardBindListResponse response = (YeePayBankCardBindListResponse) retValue;
				List<YeePayCardInfo> beanList = response.getData()
						.getYeepay_card();
				// A null card list adds nothing, which leads to the no-data view below when no
				// cards were loaded before.
				if (beanList != null) {
					mCardList.addAll(beanList);
				}
				mAdapter.notifyDataSetChanged();
			} else if (mYeePayBankUnbindModel.getRequestId() == requestId) {
				// Example: with cards A, B, C and B tapped at position 1, success removes index 1
				// and leaves A, C.
				YeePayCardInfo cardInfo = mCardList.get(mUnbindPosition);
				YeePayCardDao.getInstance().deleteCardInfo(cardInfo);
				mCardList.remove(mUnbindPosition);
				mUnbindPosition = -1;
				mAdapter.notifyDataSetChanged();
			}
			if (mCardList.isEmpty()) {
				tvNoData.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			} else {
				tvNoData.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onFailLoad(int requestId, int errorCode, String msg) {
		// Clearing the pending row on any failed request lets the user tap unbind again.
		mUnbindPosition = -1;
		ToastUtils.showToast(mContext, msg);
		dismissLoadingDialog();
	}

	@Override
	public void onExceptionLoad(int requestId, Exception exception) {
		mUnbindPosition = -1;
		dismissLoadingDialog();
	}
}
