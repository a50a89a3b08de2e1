/*
 * Shows a full-screen contact page with two actions: one places a phone call to a number stored as
 * a string resource, and the other copies a second stored number to the clipboard. The views are
 * found in initView and their click listeners are set in initData, both routed to onClick.
 */
package com.jalvaza.sdk.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.TextHelper;

/**
 * 联系客服
 */
public class CustomerServiceDialog extends BaseRechargeDialog implements View.OnClickListener {

    /**
     * Holds the same activity as mContext and is set in initView.
     */
    private Activity _this;
    private TextView tvCall;
    private TextView tvCopyQQ;

    public CustomerServiceDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_customer_service");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, because the base class reads the flag while sizing
        // the window.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        _this = mContext;
        tvCall = (TextView) findView("tv_call_customer_service");
        tvCopyQQ = (TextView) findView("tv_copy_qq_1_customer_service");
    }

    @Override
    protected void initData() {
        setTitle(ResourceUtils.getResourceId(mContext, "string", "contact_service"));

        tvCall.setOnClickListener(this);
        tvCopyQQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view id with ids resolved by name at click time.
        if (v.getId() == ResourceUtils.getIdResourceId(mContext, "tv_call_customer_service")) {
            // ACTION_CALL starts the call directly, which Android allows only when the app holds
            // the CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel"
                    + "://" + _this.getString(ResourceUtils.getResourceId(_this, "string", "customer_service_phone_num"))));
            _this.startActivity(intent);
        } else if (v.getId() == ResourceUtils.getIdResourceId(mContext, "tv_copy_qq_1_customer_service")) {
            TextHelper.copyToClipboard(_this, _this.getString(ResourceUtils.getResourceId(_this, "string", "customer_service_qq_num_1")));
        }

    }

}
