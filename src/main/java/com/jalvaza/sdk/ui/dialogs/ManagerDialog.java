/*
 * Shows a full-screen menu page that leads to three other dialogs: personal recharge, card
 * management and customer chat. Each entry creates the target dialog, registers this page as its
 * previous page, shows it and then dismisses this one, so back on the target brings this menu
 * back. The card management entry is hidden but still wired.
 */
package com.jalvaza.sdk.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.ui.dialogs.account.CardManagerDialog;
import com.jalvaza.sdk.ui.dialogs.account.ChatDialog;
import com.jalvaza.sdk.ui.dialogs.account.RechargePersonalDialog;
import com.jalvaza.sdk.util.LayoutResolver;
import com.jalvaza.sdk.util.ResourceUtils;

public class ManagerDialog extends BaseRechargeDialog {

    private LinearLayout llPersionalCenter;

    private LinearLayout llCardManager;

    private LinearLayout llContactService;

    public ManagerDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // The layout id comes from LayoutResolver, unlike the name-based lookups used elsewhere in
        // these dialogs.
        return LayoutResolver.getLayoutId(this.getContext(), R.layout.jalvaza_lewan_sdk_manager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, because the base class sizes the window during
        // onCreate.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The title is set here instead of in initData, which stays empty because this page loads
        // no data.
        setTitle(ResourceUtils.getResourceId(mContext, "string", "manager"));
        llPersionalCenter = (LinearLayout) findView("ll_personal_recharge_manager");
        llCardManager = (LinearLayout) findView("ll_bank_card_manage_recharge_manager");
        llContactService = (LinearLayout) findView("ll_customer_service_contact_recharge_manager");

        llPersionalCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RechargePersonalDialog dialog = new RechargePersonalDialog(mContext);
                // setBeforePage comes before show so that the child's onCreate shows and wires its
                // back icon.
                dialog.setBeforePage(ManagerDialog.this);
                dialog.show();
                // Dismissing after showing the child keeps one dialog on screen at a time; this
                // instance is kept as the child's previous page.
                ManagerDialog.this.dismiss();
            }
        });

        // The entry is hidden, but its listener is still set, so making it visible again restores
        // the navigation.
        llCardManager.setVisibility(View.GONE);
        llCardManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CardManagerDialog dialog = new CardManagerDialog(mContext);
                dialog.setBeforePage(ManagerDialog.this);
                dialog.show();
                ManagerDialog.this.dismiss();
            }
        });

        llContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChatDialog dialog = new ChatDialog(mContext);
                // The same order as the other entries is kept: configure the dialog, register this
                // page as its previous page, show it, then dismiss this one.
                dialog.setMessageId("0");
                dialog.setBeforePage(ManagerDialog.this);
                dialog.show();
                ManagerDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

}
