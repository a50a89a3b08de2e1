/*
 * Initializes the channel SDK and relays init and exit results to the framework's notifiers. It
 * also provides the stack-trace logger shared by the pay and user adapters. init picks an
 * orientation from config and calls the channel initializer with a callback that routes to
 * initSuccessed or initFailed, then applies the orientation. exit makes no channel call and
 * reports success at once. Each failure path has a String overload that turns a null message into
 * "" and a Throwable overload that logs the stack trace first.
 */
package com.quicksdk.apiadapter.lewanyouxi;

import android.app.Activity;
import android.util.Log;

import com.jalvaza.sdk.api.InitCallback;
import com.jalvaza.sdk.api.LewanSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
    /**
     * Static because printThrowableInfo is static and is called from the other adapters without an
     * instance.
     */
    private static String logTag = ActivityAdapter.TAG;
    private static class AdapterHolder {
        private static final SdkAdapter instance = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * Writes the whole stack trace into a string, so it appears in the Android log between the
     * begin and end markers instead of on standard error.
     */
    public static void printThrowableInfo(Throwable t) {
        Log.e(logTag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        Log.e(logTag, sw.toString());
        Log.e(logTag, "====printThrowableInfo end====");
    }

    @Override
    public void checkUpdate(Activity activity) {

    }

    @Override
    public String getChannelSdkVersion() {
        // These fixed version strings are what the framework reads for the channel SDK and this
        // adapter's sub-version.
        return "2.3.4";
    }

    @Override
    public String getSdkSubVersion() {
        return "2";
    }

    @Override
    public void init(final Activity activity) {
        Log.d(logTag, "init");
        try {
            // 设置横竖屏（initial 会重置为竖屏，所以在它之后设置）
            String screenOrientation = AppConfig.getInstance().getConfigValue("screenOrientation");
            // The value must equal "portrait" exactly. Any other value, such as "landscape" or
            // "Portrait", selects landscape.
            int orientation = screenOrientation.equals("portrait") ?
                    LewanSDK.SCREEN_ORIENTATION_PORTRAIT : LewanSDK.SCREEN_ORIENTATION_LANDSCAPE;

            // The init result arrives only through this callback; nothing is reported
            // synchronously on success.
            LewanSDK.getInstance().initial(activity, new InitCallback() {
                @Override
                public void onSuccess() {
                    initSuccessed();
                }

                @Override
                public void onFail() {
                    initFailed("初始化失败");
                }
            });
            // Runs as soon as initial returns, not inside onSuccess, so the orientation is applied
            // whichever callback fires.
            LewanSDK.getInstance().setScreenOrientation(orientation);
        } catch (Exception e) {
            // A failure while reading config or calling the channel is reported under the INIT
            // node and then sent to the init notifier.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }

    }


    @Override
    public boolean isShowExitDialog() {
        // Always false in the shown code, so the framework is told this adapter has no exit
        // confirmation dialog of its own.
        return showExitDialog;
    }

    // 标识是否有自己的退出确认框
    private boolean showExitDialog = false;

    /**
     * 初始化成功
     */
    public void initSuccessed() {
        Log.d(logTag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * 初始化失败
     *
     * @param message 失败描述信息
     */
    public void initFailed(String message) {
        Log.e(logTag, "init failed:" + message);

        // Without an init notifier the failure is only logged.
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            if (message == null) {
                message = "";
            }
            QuickSDK.getInstance().getInitNotifier().onFailed(message, "");
        }
    }

    /**
     * 初始化失败
     *
     * @param t 异常
     */
    public void initFailed(Throwable t) {
        Log.e(logTag, "init failed");
        printThrowableInfo(t);

        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // t.getMessage() may be null and is passed as is.
            QuickSDK.getInstance().getInitNotifier().onFailed(t.getMessage(), "");
        }
    }

    @Override
    public void exit(Activity activity) {
        Log.d(logTag, "exit");
        try {
            // No channel exit call is made; only an exception thrown by the exit notifier can
            // reach the catch block below.
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }


    /**
     * 退出成功
     */
    public void exitSuccessed() {
        Log.d(logTag, "exit successed");
        // Without an exit notifier the result is only logged.
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }


    /**
     * 退出失败
     *
     * @param message 失败描述信息
     */
    public void exitFailed(String message) {
        Log.e(logTag, "exit failed :" + message);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            if (message == null) {
                message = "";
            }
            QuickSDK.getInstance().getExitNotifier().onFailed(message, "");
        }
    }

    /**
     * 退出失败
     *
     * @param t 异常
     */
    public void exitFailed(Throwable t) {
        Log.e(logTag, "exit failed");
        printThrowableInfo(t);

        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(t.getMessage(), "");
        }
    }


}
