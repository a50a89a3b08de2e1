/*
 * Shows the signed-in player's account page, with avatar, name, short uid, last login time,
 * balance, bound phone and unread message count, and opens one sub-dialog per tapped row. initView
 * finds the views, initData branches on login state, and when signed in it fills the page from the
 * locally held UserInfo via refreshView, registers the row clicks, and fetches fresh user info
 * from the server to show the balance. Every navigation branch passes this dialog as the child's
 * previous page and then dismisses itself. refreshData reapplies the unread count from preferences
 * on each show().
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.ui.BaseWebDialog;
import com.jalvaza.sdk.ui.account.SettingDialog;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.CustomerServiceDialog;
import com.jalvaza.sdk.ui.dialogs.gift.GiftDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeRecordDialog;
import com.jalvaza.sdk.util.DateUtils;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.NumberUtils;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

/**
 * Full-screen dialog that acts as its own click listener for every row, so onClick tells the rows
 * apart by comparing view ids resolved by name at runtime.
 */
public class RechargePersonalDialog extends BaseRechargeDialog implements View.OnClickListener {

	private TextView tvRechargeButton;
	private RelativeLayout llRechargeRecord;
	private RelativeLayout rlBindingPhone;
	private RelativeLayout llEditPassword;
	private CheckBox cbAutoLogin;
	private LinearLayout llMyGift;
	private RelativeLayout llAutoLoginGame;
	private TextView tvExit;
	private ImageView ivPersonalIcon;
	private TextView tvNumCoin;
	private TextView tvName;
	private LinearLayout llBankCardManage;

	/**
	 * Holds the exit confirmation dialog so its cancel callback can dismiss it later.
	 */
	private Dialog dialog;
	private AccountManager accountManager;
	private LinearLayout llContactCustomer;
	private TextView tvVersion;
	private TextView tvUnreadMsg;
	/**
	 * Never read here except to be handed unchanged to the recharge and bind-phone dialogs, so
	 * setAmount must be called before those rows are tapped to have any effect.
	 */
	private String mAmount;
	private TextView tvUid;
	private TextView tvLoginTime;
	private TextView tvPhone;
	private RelativeLayout llLeCoinRecharge;
	private TextView tvBind;
	/**
	 * Cached by refreshView from the stored UserInfo.
	 */
	private String mobile;
	/**
	 * Built once per initView with this dialog registered as its previous page.
	 */
	private SettingDialog mSettingDialog;

	/**
	 * The host activity, taken from mContext; most child dialogs are built on it and the
	 * orientation check reads its configuration.
	 */
	private Activity _this;

	/**
	 * The cast means any Context that is not an Activity fails here with a ClassCastException.
	 */
	public RechargePersonalDialog(Context context) {
		super((Activity) context);
	}

	@Override
	protected int getLayoutId() {
		return LayoutResolver.getLayoutId(getContext(), R.layout.jalvaza_lewan_sdk_layout_recharge_personal_dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place when the base creation code
		// runs.
		setFullScreen(true);
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initView() {
		_this = mContext;
		ivPersonalIcon = (ImageView) findView("iv_personal_icon_recharge_personal_dialog");
		tvNumCoin = (TextView) findView("tv_num_recharge_personal_dialog");
		tvName = (TextView) findView("tv_personal_name_recharge_personal_dialog");
		tvRechargeButton = (TextView) findView("tv_recharge_button_recharge_personal_dialog");
		llRechargeRecord = (RelativeLayout) findView("ll_recharge_record_recharge_personal_dialog");
		rlBindingPhone = (RelativeLayout) findView("ll_binding_phone_recharge_personal_dialog");
		llLeCoinRecharge = (RelativeLayout) findView("ll_recharge_lecoin_recharge_personal_dialog");
		tvBind = (TextView) findView("tv_bind_phone");
		tvPhone = (TextView) findView("tv_bind_phone_recharge_personal_dialog");
		llBankCardManage = (LinearLayout) findView("ll_bank_card_manage_recharge_personal_dialog");
		llEditPassword = (RelativeLayout) findView("ll_edit_password_recharge_personal_dialog");
		llMyGift = (LinearLayout) findView("ll_my_gift_recharge_personal_dialog");
		llAutoLoginGame = (RelativeLayout) findView("ll_auto_login_game_recharge_personal_dialog");
		llContactCustomer = (LinearLayout) findView("ll_customer_service_contact_recharge_personal_dialog");
		tvExit = (TextView) findView("ll_exit_system_recharge_personal_dialog");
		cbAutoLogin = (CheckBox) findView("cb_auto_login");
		tvVersion = (TextView) findView("tv_version");
		tvUnreadMsg = (TextView) findView("tv_unread_message");
		tvUid = (TextView) findView("tv_personal_uid_recharge_personal_dialog");
		tvLoginTime = (TextView) findView("tv_personal_login_time_recharge_personal_dialog");

		// Registered in initView, so the exit/login button works whether or not a user is signed
		// in.
		tvExit.setOnClickListener(this);
		mSettingDialog = new SettingDialog(mContext);
		mSettingDialog.setBeforePage(this);
		// The row is hidden here even though initData still registers its click handler.
		llLeCoinRecharge.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		accountManager = AccountManager.getInstance();
		// When no one is signed in, only the exit button (relabelled as login) gets a listener;
		// the other rows stay inert and nothing is fetched.
		if (!accountManager.isLogin()) {
			ToastUtils.showToastNotEmpty(mContext, "用户还没有登录");
			tvExit.setText("登录");
			tvExit.setOnClickListener(this);
		} else {
			refreshView();

			llEditPassword.setOnClickListener(this);
			tvRechargeButton.setOnClickListener(this);
			llRechargeRecord.setOnClickListener(this);
			rlBindingPhone.setOnClickListener(this);
			llBankCardManage.setOnClickListener(this);
			llEditPassword.setOnClickListener(this);
			llMyGift.setOnClickListener(this);
			llAutoLoginGame.setOnClickListener(this);
			llContactCustomer.setOnClickListener(this);
			llLeCoinRecharge.setOnClickListener(this);
			findView("ll_consume_record_recharge_personal_dialog").setOnClickListener(this);
			findView("ll_help_recharge_personal_dialog").setOnClickListener(this);
			findView("ll_message_center_recharge_personal_dialog").setOnClickListener(this);
			findView("ll_customer_recharge_personal_dialog").setOnClickListener(this);
			// The network fetch runs asynchronously; the balance text stays empty until its
			// success callback fills it.
			startRequest();
			refreshData();
		}
	}

	/**
	 * Reads everything from AccountManager's in-memory UserInfo, so it shows the last saved
	 * values, not the server ones startRequest fetches later.
	 */
	public void refreshView() {
		setTitle(ResourceUtils.getResourceId(mContext, "string", "my_lewan"));
		setEnterGameVisible(View.VISIBLE);
		tvVersion.setText(ResourceUtils.getStringId(mContext, "version_name"));
		// The checkbox is set before its listener is attached below, so on the first call the
		// stored value is shown without being written back.
		boolean is_auto_login = AccountManager.getInstance().getUserInfo().isIs_auto_login();
		cbAutoLogin.setChecked(is_auto_login);
		UserInfo userInfo = accountManager.getUserInfo();
		tvUid.setText(mContext.getString(ResourceUtils.getStringId(mContext, "user_uid"), userInfo.getShort_uid()));
		long lastLoginTime = userInfo.getLastLoginTime();
		String formatMillis = DateUtils.formatMillis(lastLoginTime, "MM月dd日 HH:mm");
		tvLoginTime.setText(mContext.getString(ResourceUtils.getStringId(mContext, "login_time"), formatMillis));
		mobile = userInfo.getMobile();
		if (!TextUtils.isEmpty(mobile)) {
			// The prefix expression equals the first three characters, so an 11-digit number such
			// as 13812345678 is shown as 138****5678.
			tvPhone.setText("已绑定：" + mobile.substring(0, mobile.length() - mobile.substring(3).length()) + "****"
					+ mobile.substring(7));
			tvBind.setText("验证身份");
		} else {
			tvPhone.setText("绑定手机");
			tvBind.setText("立即绑定");
		}
		// 竖屏
		if (_this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			// In portrait the bind label is shown only when no phone is bound; in landscape it is
			// always visible.
			if (TextUtils.isEmpty(accountManager.getUserInfo().getMobile())) {
				tvBind.setVisibility(View.VISIBLE);
			} else {
				tvBind.setVisibility(View.GONE);
			}
		} else {// 横屏
			tvBind.setVisibility(View.VISIBLE);
		}
		tvName.setText(mContext.getString(ResourceUtils.getStringId(mContext, "account"), userInfo.getLastAccountName()));
		// Avatar size is fixed at 80dp, converted to pixels for the current screen density.
		ImageLoaderUtil.displayImageSized(mContext, ivPersonalIcon, userInfo.getAvatar_url(), 3,
				DensityUtils.dipToPx(mContext, 80.0F));
		// Each toggle writes the flag into the current UserInfo and persists it straight away, so
		// the choice survives without any save button.
		cbAutoLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// 改自动登陆
				if (isChecked) {
					UserInfo userInfo = AccountManager.getInstance().getUserInfo();
					userInfo.setIs_auto_login(true);
					AccountManager.getInstance().saveUserInfoToLocal(userInfo);
				} else {
					UserInfo userInfo = AccountManager.getInstance().getUserInfo();
					userInfo.setIs_auto_login(false);
					AccountManager.getInstance().saveUserInfoToLocal(userInfo);
				}
			}
		});
	}

	/**
	 * Shows a loading indicator that each callback dismisses, on success or failure.
	 */
	private void startRequest() {
		showLoadingDialog();
		ApiRequests.AccountApi.fetchUserInfo(new ResponseCallback<RegisterResponse>() {

			@Override
			public void onSuccess(RegisterResponse response) {
				RechargePersonalDialog.this.dismissLoadingDialog();
				UserInfo data = response.getData();
				// The "0.##" pattern drops needless decimals: an amount of 12.5 shows as "12.5"
				// and 3.0 as "3".
				String formatFloat = NumberUtils.formatFloat(data.getAmount(), "0.##");
				tvNumCoin.setText(formatFloat);
				// The locally known last account name is copied onto the fetched data before it
				// replaces both the persisted and in-memory UserInfo, so the name shown by
				// refreshView is kept.
				data.setLastAccountName(AccountManager.getInstance().getUserInfo().getLastAccountName());
				AccountManager.getInstance().saveUserInfoToLocal(data);
				AccountManager.getInstance().setUserInfo(data);
			}

			@Override
			public void onFailed(int errorCode, String errorMessage) {
				// On failure only the loader is hidden; the balance keeps whatever it showed
				// before.
				RechargePersonalDialog.this.dismissLoadingDialog();
			}
		});
	}

	public void setAmount(String amount) {
		this.mAmount = amount;
	}

	/**
	 * Each branch builds the target dialog, links it back to this page, shows it, then dismisses
	 * this one, so only one of the chain is visible at a time.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceUtils.getIdResourceId(mContext, "tv_recharge_button_recharge_personal_dialog")) {// 充值
			LeCoinRechargeDialog leCoinRechargeDialog = new LeCoinRechargeDialog(mContext);
			leCoinRechargeDialog.setBeforePage(this);
			leCoinRechargeDialog.setAmount(mAmount);
			leCoinRechargeDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_recharge_record_recharge_personal_dialog")) {// 充值记录
			RechargeRecordDialog rechargeRecordDialog = new RechargeRecordDialog(_this);
			rechargeRecordDialog.setBeforePage(this);
			// Record dialog opens on page 1 here and on page 0 for the consume-record row below.
			rechargeRecordDialog.setmCurrentPage(1);
			rechargeRecordDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_consume_record_recharge_personal_dialog")) {// 消费记录
			RechargeRecordDialog rechargeRecordDialog = new RechargeRecordDialog(_this);
			rechargeRecordDialog.setBeforePage(this);
			rechargeRecordDialog.setmCurrentPage(0);
			rechargeRecordDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_binding_phone_recharge_personal_dialog")) {// 绑定手机
			// 绑定手机
			String type = "";
			// The bind dialog gets type "2" when no phone is on file and "6" when one is bound.
			if (TextUtils.isEmpty(AccountManager.getInstance().getUserInfo().getMobile())) {
				type = "2";
			} else {
				type = "6";
			}

			AccountManagerDialog bindPhoneDialog = new AccountManagerDialog(_this, type, this);
			bindPhoneDialog.setBeforePage(this);
			bindPhoneDialog.setAmount(mAmount);
			bindPhoneDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_bank_card_manage_recharge_personal_dialog")) {// 银行卡管理
			CardManagerDialog cardManagerDialog = new CardManagerDialog(_this);
			cardManagerDialog.setBeforePage(this);
			cardManagerDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_edit_password_recharge_personal_dialog")) {// 修改密码
			EditPasswordDialog editPasswordDialog = new EditPasswordDialog(_this);
			editPasswordDialog.setBeforePage(this);
			editPasswordDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_my_gift_recharge_personal_dialog")) {// 我的礼包
			GiftDialog giftDialog = new GiftDialog(_this);
			giftDialog.setBeforePage(this);
			giftDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_auto_login_game_recharge_personal_dialog")) {// 自动登陆
		} else if (v.getId() == ResourceUtils
				.getIdResourceId(mContext, "ll_customer_service_contact_recharge_personal_dialog")) {// 客服联系
			CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(_this);
			customerServiceDialog.setBeforePage(this);
			customerServiceDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_exit_system_recharge_personal_dialog")) {// 退出系统
			// A signed-in user must confirm; confirming clears the in-memory UserInfo and closes
			// this page.
			if (accountManager.isLogin()) {
				dialog = DialogUtils.createConfirmDialog(_this, "提示", "您确定退出？", 0, 0, new DialogUtils.ButtonClickListener() {

					@Override
					public void onClick(View view) {
						RechargePersonalDialog.this.accountManager.setUserInfo(null);
						RechargePersonalDialog.this.dismiss();
					}
				}, new DialogUtils.CancelClickListener() {

					@Override
					public void onClick(View view) {
						RechargePersonalDialog.this.dialog.dismiss();
					}
				});
				dialog.show();
			} else {
				// Without a session the button acts as login: this page closes and the login
				// dialog opens.
				dismiss();
				new UserLoginDialog(_this).show();
			}
		} else if (v.getId() == ResourceUtils
				.getIdResourceId(mContext, "ll_recharge_lecoin_recharge_personal_dialog")) {// 乐币充值
			LeCoinRechargeDialog leCoinRechargeDialog = new LeCoinRechargeDialog(mContext);
			leCoinRechargeDialog.setBeforePage(this);
			leCoinRechargeDialog.setAmount(mAmount);
			leCoinRechargeDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils
				.getIdResourceId(mContext, "ll_help_recharge_personal_dialog")) {// 帮助
			BaseWebDialog webDialog = new BaseWebDialog(_this);
			webDialog.setBeforePage(this);
			webDialog.setUrl("https://user.vendor.example/nativeapp/page/help");
			webDialog.show();
			// Title text and visibility are applied after show() on the help dialog.
			webDialog.setTitle(ResourceUtils.getResourceId(_this, "string", "title_help_center"));
			webDialog.setTitleVisible(View.VISIBLE);
			dismiss();
		} else if (v.getId() == ResourceUtils
				.getIdResourceId(mContext, "ll_message_center_recharge_personal_dialog")) {// 消息中心
			MsgCenterDialog msgCenterDialog = new MsgCenterDialog(_this);
			msgCenterDialog.setBeforePage(this);
			msgCenterDialog.show();
			dismiss();
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "ll_customer_recharge_personal_dialog")) {// 在线客服
			ChatDialog chatDialog = new ChatDialog(_this);
			chatDialog.setMessageId("0");
			chatDialog.setBeforePage(this);
			chatDialog.show();
			dismiss();
		}
	}

	@Override
	public void show() {
		// refreshData runs after super.show(), which on first show runs onCreate and so the view
		// setup, keeping the unread badge current every time the page reappears.
		super.show();
		refreshData();
	}

	private void refreshData() {
		// 设置有几条未读消息
		int unreadCount = PrefsUtils.getInt(mContext, "key_new_msg_count", 0);
		// A count of 0, or no stored value, hides the badge; a count of 3 shows it with the
		// formatted count string.
		if (unreadCount == 0) {
			tvUnreadMsg.setVisibility(View.GONE);
		} else {
			tvUnreadMsg.setVisibility(View.VISIBLE);
			tvUnreadMsg.setText(mContext.getString(
					ResourceUtils.getResourceId(mContext, "string", "un_read_msg_count"), unreadCount));
		}
	}
}
