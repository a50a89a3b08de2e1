/*
 * Shows an about page in the recharge dialog frame: it supplies the layout id, and initView sets
 * the title and the version text from string resources and passes 0 to setEnterGameVisible.
 */
package com.jalvaza.sdk.ui.dialogs.manager;

import android.app.Activity;
import android.widget.TextView;

import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.util.ResourceUtils;

public class AboutDialog extends BaseRechargeDialog {

	public AboutDialog(Activity context) {
		super(context);
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected int getLayoutId() {
		return ResourceUtils
				.getLayoutIdForName(mContext, "jalvaza_lewan_sdk_dialog_about");
	}

	@Override
	protected void initView() {
		setTitle(ResourceUtils.getStringId(mContext, "about_us"));
		((TextView)findView("tv_vesion_about")).setText(ResourceUtils.getStringId(mContext, "vesion_name"));
		setEnterGameVisible(0);
	}

}
