/*
 * Receives broadcasts and, for each one, calls DeviceUtils.getNetworkType with the context,
 * ignoring its return value.
 */
package com.jalvaza.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvaza.sdk.util.DeviceUtils;

/**
 * @ClassName ConnectivityChangeReceiver
 * @Description 网络监听广播接收者
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		DeviceUtils.getNetworkType(context);

	}
}
