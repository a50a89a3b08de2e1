/*
 * Sets the host configuration, registers a notifier for every host callback and then calls
 * SdkAdapter.init. Each callback prints a line and appends it to the static heard list. A
 * successful init starts login at once, so building this activity runs init and then login with no
 * further calls. Tests read heard to see what happened; the list is static and shared by every
 * instance, so each test must clear it.
 */
package com.jalvaza.example;

import android.app.Activity;
import android.os.Bundle;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.lewanyouxi.SdkAdapter;
import com.quicksdk.apiadapter.lewanyouxi.UserAdapter;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.utility.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 示例游戏：像游戏那样设置宿主框架的配置和通知，初始化 SDK，初始化成功后登录。
 */
public class GameActivity extends Activity {
    /** 宿主听到的每一件事，依次记下 */
    public static final List<String> heard = new ArrayList<String>();

    /**
     * Prints with a [host] prefix and records the same text. Every line starts with a fixed phrase
     * such as "login success", which tests match by prefix.
     */
    static void hear(String what) {
        System.out.println("[host] " + what);
        heard.add(what);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configuration is set before init so the SDK finds it when init runs.
        AppConfig.getInstance().setConfigValue("screenOrientation", "portrait");
        AppConfig.getInstance().setChannelType(1);
        AppConfig.getInstance().setProductCode("example-product");
        // Each setter returns the same QuickSDK object, so the notifiers can be chained. All of
        // them are registered before init, so every callback that init triggers has a receiver.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() {
                        hear("init success");
                        // Login is requested from inside the init callback, with this activity as
                        // the context.
                        UserAdapter.getInstance().login(GameActivity.this);
                    }

                    public void onFailed(String message, String trace) {
                        hear("init failed: " + message);
                    }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo user) {
                        // The uid, username and token are joined into one line so tests can read
                        // them from heard.
                        hear("login success uid=" + user.getUID() + " username=" + user.getUserName() + " token=" + user.getToken());
                    }

                    public void onCancel() {
                        hear("login cancel");
                    }

                    public void onFailed(String message, String trace) {
                        hear("login failed: " + message);
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() {
                        hear("logout success");
                    }

                    public void onFailed(String message, String trace) {
                        hear("logout failed: " + message);
                    }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                        // String concatenation turns a null order id or extras value into the text
                        // null, so the line is always written.
                        hear("pay success sdkOrderID=" + sdkOrderID + " cpOrderID=" + cpOrderID + " extras=" + extrasParams);
                    }

                    public void onCancel(String cpOrderID) {
                        hear("pay cancel cpOrderID=" + cpOrderID);
                    }

                    public void onFailed(String cpOrderID, String message, String trace) {
                        hear("pay failed cpOrderID=" + cpOrderID + " message=" + message);
                    }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() {
                        hear("exit success");
                    }

                    public void onFailed(String message, String trace) {
                        hear("exit failed: " + message);
                    }
                });
        // Called last, after every notifier is in place.
        SdkAdapter.getInstance().init(this);
    }
}
