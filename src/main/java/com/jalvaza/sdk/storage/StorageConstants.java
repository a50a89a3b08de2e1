package com.jalvaza.sdk.storage;

import android.net.Uri;
import android.os.Environment;

public class StorageConstants {
	//sdk data路径
	public static String sdkDirectory = Environment.getExternalStorageDirectory() + "/jalvaza/lewan/sdk/";
	public final static Uri cityBeanUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/citybean");
	public final static Uri bankCardInfoUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/bankcardinfo");
	public final static Uri messageInfoUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/messageinfo");
}
