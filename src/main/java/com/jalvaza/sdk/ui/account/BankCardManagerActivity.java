/*
 * Shows the bank cards bound through YeePay and lets the user unbind them one at a time. initData
 * wires mList to the adapter, registers this activity as the adapter's unbind listener and as
 * listener of both tasks, then loads the card list. Replies are routed by request id: a list reply
 * appends cards, and an unbind reply deletes the card's local record and removes its row at
 * mUnbindPosition. After each successful reply, checkEmptyData shows either the list or the empty
 * tip.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.adapter.BankCardAdapter;
import com.jalvaza.sdk.callback.RequestListener;
import com.jalvaza.sdk.request.user.RefreshTokenTask;
import com.jalvaza.sdk.request.user.UnbindTask;
import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.storage.dao.YeePayCardDao;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;
import com.jalvaza.sdk.response.pay.YeePayBankCardBindListResponse;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.widget.AnchoredPopupWindow;
import com.jalvaza.sdk.widget.PopupWindowHelper;
import com.jalvaza.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BankCardManagerActivity extends BaseFragmentActivity implements BankCardAdapter.UnbindListener, RequestListener {

	private PullToRefreshListView mListView;

	private BankCardAdapter mBankCardAdapter;

	/**
	 * Its reply is read as YeePayBankCardBindListResponse in onSuccessLoad.
	 */
	private RefreshTokenTask mYeePayBankCardBindListModel;
	private UnbindTask mYeePayBankUnbindModel;// 易宝解绑卡

	/**
	 * Given to the adapter; each change here is followed by notifyDataSetChanged.
	 */
	private List<YeePayCardInfo> mList;// 数据列表

	private TextView tv_game_name;// 游戏名
	private TextView tv_account_name;// 账号名
	private TextView tv_bind_phone;// 手机号

	private TextView tv_empty_tip;

	/**
	 * Row index of the pending unbind, read when it succeeds; -1 while none is pending. Only one is
	 * tracked, so a tap on another row is ignored until the reply arrives.
	 */
	private int mUnbindPosition = -1;
	private AnchoredPopupWindow mMenuPopupWindow;

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_bank_card_list_layout");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();
		setTitle(ResourceUtils.getResourceId(_this, "string", "title_bank_card_manage"));
		tv_empty_tip = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_empty_tip"));

		// 初始化Popup菜单
		mMenuPopupWindow = PopupWindowHelper.createMenuPopup(this, new PopupWindowHelper.OnMenuItemClickListener() {

			@Override
			public void onClickMenuItem(int index) {
				finish();
			}

		}, this.rl_title_right);
		this.setOnRightViewClick(onRightViewClickListener);
		this.setRightView(ResourceUtils.getResourceId(_this, "drawable", "jalvaza_lewan_sdk_pop_menu_selector"));

		mListView = (PullToRefreshListView) findViewById(ResourceUtils.getResourceId(_this, "id", "listview"));

		tv_game_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_game_name"));
		tv_account_name = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_account_name"));
		tv_bind_phone = (TextView) findViewById(ResourceUtils.getResourceId(_this, "id", "tv_bind_phone"));
	}

	private OnRightViewClickListener onRightViewClickListener = new OnRightViewClickListener() {

		@Override
		public void OnClick(View v) {
			if (mMenuPopupWindow.isShowing()) {
				mMenuPopupWindow.dismissIfShowing();
			} else {
				mMenuPopupWindow.showBelow(v);
			}
		}
	};;

	@Override
	public void initData() {
		mList = new ArrayList<YeePayCardInfo>();
		mBankCardAdapter = new BankCardAdapter(mList, this);
		mBankCardAdapter.setUnbindListener(this);
		mListView.setAdapter(mBankCardAdapter);

		mYeePayBankCardBindListModel = new RefreshTokenTask();
		mYeePayBankCardBindListModel.setListener(this);

		mYeePayBankUnbindModel = new UnbindTask();
		mYeePayBankUnbindModel.setListener(this);

		// The only list load; refreshData is empty, and a list reply appends without clearing
		// mList.
		refreshListData();
	}

	private void refreshListData() {
		mYeePayBankCardBindListModel.load();
	}

	@Override
	public void onClickView(View v, int id) {
		if (id == ResourceUtils.getResourceId(_this, "id", "iv_back")) {
			startActivity(new Intent(_this, PayManagerActivity.class));
			finish();
		} else if (id == ResourceUtils.getResourceId(_this, "id", "iv_content_close")) {// 关闭
			startActivity(new Intent(_this, PayManagerActivity.class));
			finish();
		}
	}

	@Override
	public void refreshData() {

	}

	public Handler getHandler() {
		return null;
	}

	@Override
	public void onPreLoad(int requestId) {
		this.showLoadingDialog();
	}

	@Override
	public void onSuccessLoad(int requestId, Object resp) {
		// The dismiss call is posted to the UI thread, while the list handling below runs on the
		// calling thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				_this.dismissLoadingDialog();

			}
		});

		if (resp != null) {
			// 获取易宝绑定的卡列表
			if (mYeePayBankCardBindListModel.getRequestId() == requestId) {
				// A null card list leaves mList unchanged, but the adapter is still notified.
				List<YeePayCardInfo> list = ((YeePayBankCardBindListResponse) resp).getData().getYeepay_card();
				if (list != null) {
					mList.addAll(list);
				}
				mBankCardAdapter.notifyDataSetChanged();

				// 易宝解除绑定银行卡后
			} else if (mYeePayBankUnbindModel.getRequestId() == requestId) {
				// Relies on the position saved by onItemUnbind; the record is read before removal
				// so the local copy can be deleted.
				YeePayCardInfo info = mList.get(mUnbindPosition);
				// 删除本地关于该卡保存的信息

				YeePayCardDao.getInstance().deleteCardInfo(info);
				// 删除该对象
				mList.remove(mUnbindPosition);
				// Clearing the pending marker lets the next row's unbind through.
				mUnbindPosition = -1;
				mBankCardAdapter.notifyDataSetChanged();
			}

		}

		// 解绑完最后一个，则要显示提示，还得把listview给移除
		checkEmptyData();
	}

	@Override
	public void onFailLoad(int requestId, int code, String msg) {
		// Clearing the pending marker on failure lets the user retry the same or another card.
		mUnbindPosition = -1;
		dismissLoadingDialog();
		ToastUtils.showToastNotEmpty(BankCardManagerActivity.this, msg);
	}

	@Override
	public void onExceptionLoad(int requestId, Exception e) {
		mUnbindPosition = -1;
		dismissLoadingDialog();
		ToastUtils.showToastResource(BankCardManagerActivity.this, ResourceUtils.getResourceId(_this, "string", "base_error_tip"));
	}

	@Override
	public void onItemUnbind(int position, String unbindId) {
		// Only one unbind may be pending, because the reply handler reads a single saved position.
		if (mUnbindPosition != -1) {
			return;
		}
		mUnbindPosition = position;
		mYeePayBankUnbindModel.load(unbindId);
	}

	/** 检查数据 **/
	private void checkEmptyData() {
		// For example, once the last card is removed the size is 0, so the tip shows and the list
		// is hidden.
		if (mList == null || mList.size() == 0) {
			tv_empty_tip.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		} else {
			mListView.setVisibility(View.VISIBLE);
			tv_empty_tip.setVisibility(View.GONE);
		}
	}
}
