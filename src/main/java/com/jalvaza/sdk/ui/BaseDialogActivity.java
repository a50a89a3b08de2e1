/*
 * Acts as a host activity that shows one SDK dialog on its own layout, chosen from intent extras.
 * A non-empty EXTRA_AMOUNT opens RechargeCenterDialog with that amount; otherwise EXTRA_ID picks
 * one of four dialogs. The activity sets its orientation from LewanSDK and writes the saved value
 * back to LewanSDK when it is destroyed. A CloseReceiver for "action_dialog_close" lets any sender
 * of that broadcast finish the activity.
 */
package com.jalvaza.sdk.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.account.RechargePersonalDialog;
import com.jalvaza.sdk.ui.dialogs.gift.GiftDialog;
import com.jalvaza.sdk.ui.dialogs.gift.RaidersDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.util.LayoutResolver;

public class BaseDialogActivity extends Activity {
    public static final String EXTRA_ID = "extra_id";

    //充值金额
    public static final String EXTRA_AMOUNT = "extra_amount";

    private CloseReceiver mReceiver;
    private int mSaveScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screen = LewanSDK.getInstance().getScreenOrientation();
        // Only the landscape constant gives landscape; any other SDK value falls back to portrait.
        if (screen == LewanSDK.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView((LayoutResolver.getLayoutId(this, R.layout.jalvaza_lewan_sdk_dialog_layout)));

        // Saved here and written back to LewanSDK in onDestroy, so any orientation change made
        // while this activity is open is reset afterwards.
        mSaveScreen = LewanSDK.getInstance().getScreenOrientation();
        String amount = getIntent().getStringExtra(EXTRA_AMOUNT);
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(amount)) {
            showSpiritDialog();
        } else {
            RechargeCenterDialog mRechargeCenterDialog = new RechargeCenterDialog(this);
            mRechargeCenterDialog.setAmount(amount);
            mRechargeCenterDialog.show();
        }

        mReceiver = new CloseReceiver();
        // The receiver stays registered until onDestroy, where it is removed again.
        registerReceiver(mReceiver, new IntentFilter("action_dialog_close"));
    }

    /**
     * 精灵充值的弹窗
     */
    private void showSpiritDialog() {
        // The default 0, and any id other than 4097 to 4100, matches no case. In that case no
        // dialog is shown and the activity shows only its own layout.
        int id = getIntent().getIntExtra(EXTRA_ID, 0);
        BaseRechargeDialog dialog = null;
        switch (id) {
            case 4097:   // 乐币充值
                dialog = new LeCoinRechargeDialog(this);
                break;
            case 4098:   // 个人游戏充值
                dialog = new RechargePersonalDialog(this);
                break;
            case 4099:  // 礼包攻略
                dialog = new RaidersDialog(this);
                break;
            case 4100:   // 礼包
                dialog = new GiftDialog(this);
                break;
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }

        LewanSDK.getInstance().setScreenOrientation(mSaveScreen);
        super.onDestroy();
    }

    class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the close action finishes the activity, so a receiver that is also registered
            // for other actions ignores them.
            if (TextUtils.equals(action, "action_dialog_close")) {
                finish();
            }
        }
    }
}
