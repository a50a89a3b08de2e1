/*
 * Holds process-wide static settings that other classes read directly; screenshotDir is built once
 * from the external storage directory when the class loads.
 */
package com.jalvaza.sdk.config;

import android.os.Environment;

public class SdkConfig {
    /**
     * ApiUrls copies this value into its query string once, when ApiUrls loads, so later changes
     * do not reach the URLs.
     */
    public static int networkMode = 0;

    public static String appId = "YOUR_APP_ID";
    public static String productId = "853";
    public static String channelId = "100";
    public static String notifyUrl = "";
    //截屏目录
    public static String screenshotDir = Environment.getExternalStorageDirectory() + "/vendor_screenshot/";
}
