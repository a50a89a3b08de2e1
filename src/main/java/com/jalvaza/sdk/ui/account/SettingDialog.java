/*
 * Full-screen settings dialog with two switches and an About entry. The push switch starts from
 * the stored "key_push_msg" preference, true when never set, saves each change and arms or cancels
 * the repeating alarm that wakes MsgPushService. The float-window switch reads and writes the flag
 * on the LewanSDK instance. Opening About replaces this dialog with a single reused AboutDialog,
 * which is told this dialog is the page before it.
 */
package com.jalvaza.sdk.ui.account;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.service.MsgPushService;
import com.jalvaza.sdk.ui.dialogs.BaseRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.manager.AboutDialog;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 设置弹框
 */

public class SettingDialog extends BaseRechargeDialog {
	private CheckBox mCbPush;
	private AboutDialog  mAboutDialog;
	private CheckBox mCbShowFloatWindow;

	public SettingDialog(Activity activity) {
		super(activity);
	}

	@Override
	protected int getLayoutId() {
		return ResourceUtils.getResourceId(mContext, "layout", "jalvaza_lewan_sdk_dialog_setting");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Full-screen mode is set before the base onCreate runs, so the setting is already in
		// place when it does.
		setFullScreen(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView() {
		setTitle(mContext.getString(ResourceUtils.getResourceId(mContext, "string", "setting")));

		mCbPush = (CheckBox) findView("cb_is_push_msg_dialog_setting");
		mCbShowFloatWindow = (CheckBox) findView("cb_is_show_float_window_dialog_setting");
		boolean isOpenPush = PrefsUtils.getBoolean(mContext, "key_push_msg", true); 
		//是否开启推送
		mCbPush.setChecked(isOpenPush);
		//是否显示悬浮框
		mCbShowFloatWindow.setChecked(LewanSDK.getInstance().isShowFloatWindow());
		mCbPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The preference is written before the alarm changes, so the next opening of the
				// dialog shows the state that was last chosen.
				PrefsUtils.putBoolean(mContext, "key_push_msg", isChecked);
				onTogglePushMsg(mContext, isChecked);
			}
		});
		mCbShowFloatWindow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				LewanSDK.getInstance().setmShowFloatWindow(isChecked);
			}
		});

		findView("ll_about_setting_dialog").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Created on the first click and reused after that, with the back link set once.
				if(mAboutDialog == null){
					mAboutDialog = new AboutDialog(mContext);
					mAboutDialog.setBeforePage(SettingDialog.this);
				}
				mAboutDialog.show();
				dismiss();
			}
		});

		setEnterGameVisible(View.VISIBLE);
	}

	@Override
	protected void initData() {
	}

	/**
	 * Static, so the alarm can be switched without a dialog instance. Request code 0, the same
	 * component and the same action make every call address one PendingIntent, so turning push off
	 * cancels the alarm that turning it on scheduled.
	 */
	public static void onTogglePushMsg(Context context, boolean toggle) {
		Intent service = new Intent(context, MsgPushService.class);
		service.setAction("action_push_toggle");
		service.putExtra("extra_toggle", toggle);
		// 已有的 PendingIntent 换上这次的开关值，否则闹钟一直带着第一次的值
		PendingIntent pi = PendingIntent.getService(context, 0, service, PendingIntent.FLAG_UPDATE_CURRENT);
		// Time since boot, matching ELAPSED_REALTIME_WAKEUP, so the first wake-up is due at once
		// and the next ones follow every 1,800,000 ms.
		long wakeUpTime = SystemClock.elapsedRealtime();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (toggle) {
			// 每30分钟唤醒一次推送服务
			am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, wakeUpTime,
			30 * 60 * 1000, pi);
		} else {
			am.cancel(pi);
		}
	}
}
