/*
 * Holds the database directory prefix and three content URIs that share one provider authority and
 * differ only in their last path segment.
 */
package com.jalvaza.sdk.storage;

import android.net.Uri;

public class StorageConstants {
	//sdk data路径：为空时数据库建在应用私有的数据库目录，不放外部存储
	public static String sdkDirectory = "";
	public final static Uri cityBeanUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/citybean");
	public final static Uri bankCardInfoUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/bankcardinfo");
	public final static Uri messageInfoUri = Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/messageinfo");
}
