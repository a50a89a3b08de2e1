/*
 * Contact-support page opened when a password reset finds no bound phone. One text starts a phone
 * call to the number in the customer_service_phone_num string, and the other copies the
 * customer_service_qq_num_1 string to the clipboard through TextHelper. Views are found in
 * initView, their click listeners are set in initData, and onClick tells them apart by resolving
 * each id by name.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;

/**
 * 重置密码未绑定手机
 */
public class ForgetPasswordNoBindPhoneDialog extends BaseRechargeDialog
		implements View.OnClickListener {

	private Activity _this;

	private TextView tvCall;
	private TextView tvCopyQQ;

	public ForgetPasswordNoBindPhoneDialog(Activity activity) {
		super(activity);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout",
				"jalvaza_lewan_sdk_dialog_forget_password_nobind_phone");
	}

	@Override
	protected void initView() {
		_this = mContext;

		tvCall = (TextView) findView("tv_call_customer_service");
		tvCopyQQ = (TextView) findView("tv_copy_qq_1_customer_service");

	}

	@Override
	protected void initData() {
		setTitle("联系客服");
		tvCall.setOnClickListener(this);
		tvCopyQQ.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceUtils.getIdResourceId(mContext,
				"tv_call_customer_service")) {
			// ACTION_CALL dials straight away instead of opening the dialer, which Android allows
			// only with the CALL_PHONE permission.
			Intent phoneIntent = new Intent(
					"android.intent.action.CALL",
					Uri.parse("tel://"
							+ (_this.getString(ResourceUtils.getResourceId(
									_this, "string",
									"customer_service_phone_num")))));
			_this.startActivity(phoneIntent);
		} else if (v.getId() == ResourceUtils.getIdResourceId(mContext,
				"tv_copy_qq_1_customer_service")) {
			// 复制到粘贴板
			TextHelper.copyToClipboard(
					_this,
					_this.getString(ResourceUtils.getResourceId(_this, "string",
							"customer_service_qq_num_1")));
		}
	}
}
