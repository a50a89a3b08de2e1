/*
 * Customer-service screen with three actions. Two copy a QQ number, taken from string resources,
 * to the clipboard via TextHelper. The third starts a call to the support phone number.
 */
package com.jalvaza.sdk.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;
import com.jalvaza.sdk.ui.BaseFragmentActivity;

public class CustomerServiceActivity extends BaseFragmentActivity {

	@Override
	public int getLayoutId() {
		return ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_customer_service");
	}

	@Override
	public void initView() {
		setNoTitleView();
		showCloseDialogMode();

		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_copy_qq_1_customer_service")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_copy_qq_2_customer_service")).setOnClickListener(this);
		findViewById(ResourceUtils.getResourceId(_this, "id", "tv_call_customer_service")).setOnClickListener(this);

	}

	@Override
	public void initData() {

	}

	@Override
	public void refreshData() {
	}

	@Override
	public void onClickView(View v, int id) {
		// Clicked ids are matched against ids looked up by name, so the layout must define these
		// three ids.
		if (id == ResourceUtils.getIdResourceId(_this, "tv_copy_qq_1_customer_service")) {
			TextHelper.copyToClipboard(_this, getString(ResourceUtils.getResourceId(_this, "string", "customer_service_qq_num_1")));
		} else if (id == ResourceUtils.getIdResourceId(_this, "tv_copy_qq_2_customer_service")) {
			TextHelper.copyToClipboard(_this, getString(ResourceUtils.getResourceId(_this, "string", "customer_service_qq_num_2")));
		} else if (id == ResourceUtils.getIdResourceId(_this, "tv_call_customer_service")) {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(("tel://" + getString(ResourceUtils.getResourceId(_this, "string", "customer_service_phone_num")))));
			startActivity(intent);
		}
	}
}
