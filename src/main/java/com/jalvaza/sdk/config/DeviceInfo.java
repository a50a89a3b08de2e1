/*
 * Caches screen metrics, the app version and device identity in static fields that other classes
 * read directly. initDisplayInfo fills the metrics and then calls initDeviceInfo, so one call sets
 * everything except statusBarHeight, which needs an Activity. Until these run, the numbers are 0
 * and the strings are "". ApiUrls copies model and osVersion when it loads, so these must be set
 * first.
 */
package com.jalvaza.sdk.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jalvaza.sdk.R;
import com.jalvaza.sdk.util.DeviceUtils;
import com.jalvaza.sdk.util.Logger;

public class DeviceInfo {
  /**
   * Width and height in pixels, taken from the default display; refreshScreenSize overwrites them.
   */
  public static int screenWidth;
  public static int screenHeight;
  public static int statusBarHeight;
  public static float density;
  public static float densityDpi;
  public static String versionName = "";
  public static String manufacturer = "";
  public static String model = "";
  public static String imei = "";
  public static String extraInfo = "";
  public static String osVersion = "";
  public static int sdkVersion = Build.VERSION.SDK_INT;

  /**
   * 获得屏幕信息
   */
  public static void initDisplayInfo(Context context) {
    // Reads size and density, then device identity, then the version_name string resource, in that
    // order, before logging the metrics.
    WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display mDisplay = mWm.getDefaultDisplay();
    screenWidth = mDisplay.getWidth();
    screenHeight = mDisplay.getHeight();
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    density = dm.density;
    densityDpi = dm.densityDpi;
    initDeviceInfo(context);
    versionName = context.getString(R.string.version_name);
    Logger.warn("screen","ScreenWidth="+screenWidth+"  ScreenHeight="+screenHeight+"  densityDpi="+densityDpi);
  }

  public static void initStatusBarHeight(Activity activity) {
    // Zero means not yet measured. It takes the top of the window's visible frame, and if that top
    // is still 0, a later call measures again.
    if (statusBarHeight == 0) {
      Rect rect = new Rect();
      activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
      statusBarHeight = rect.top;
    }
  }

  /**
   * Updates only width and height; density and the device fields keep their earlier values.
   */
  public static void refreshScreenSize(Context context){
    WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display mDisplay = mWm.getDefaultDisplay();
    screenWidth = mDisplay.getWidth();
    screenHeight = mDisplay.getHeight();
  }
  /**
   * 初始化机器相关信息
   */
  public static void initDeviceInfo(Context context) {
    // Also logs the device id, model and manufacturer at debug level.
    imei = DeviceUtils.getDeviceId(context);
    manufacturer = Build.MANUFACTURER;
    model = Build.MODEL;
    osVersion = Build.VERSION.RELEASE;
    Logger.debug("device","imei="+imei+",model="+model+",productor="+manufacturer);
  }
}
