/*
 * Runs channel login and relays account results to the framework. On channel success it reads uid,
 * username and token from the channel SDK's own user object and builds the framework UserInfo. It
 * then hands that UserInfo to Connect.login together with the login notifier, so the final result
 * reaches the game from there. Logout makes no channel call: it clears the stored user and reports
 * success. The switch-account methods follow the login path but use the switch-account notifier.
 * The userInfo field is what getUserInfo returns: null before any login and after logout.
 */
package com.quicksdk.apiadapter.lewanyouxi;

import android.app.Activity;
import android.util.Log;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.api.LoginCallbackListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

    /**
     * The holder class gives lazy, thread-safe creation of the single instance when getInstance is
     * first called.
     */
    private static class AdapterHolder {
        private static final UserAdapter instance = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.instance;
    }

    //UserAdapter 对外提供的用户信息
    private UserInfo userInfo = null;

    /**
     * Uses the same tag as the other adapters, so their log lines can be filtered together.
     */
    private String logTag = ActivityAdapter.TAG;
    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    @Override
    public void login(final Activity activity) {
        Log.d(logTag, "login");

        try {
            // The login result is delivered only through this listener; nothing is reported when
            // login returns.
            LewanSDK.getInstance().login(new LoginCallbackListener() {
                @Override
                public void onSuccess(String status) {
                    // The channel's UserInfo type is fully qualified because the framework's
                    // UserInfo is imported under the same simple name. The status argument is not
                    // used.
                    com.jalvaza.sdk.entity.account.UserInfo userInfo = LewanSDK.getInstance().getUserInfo();
                    String uid = userInfo.getUid();
                    String userName = userInfo.getUsername();
                    String token = userInfo.getToken();
                    loginSuccessed(activity, uid, userName, token);
                }

                @Override
                public void onFail() {
                    // The channel's failure callback carries no detail, so a fixed message is
                    // reported.
                    loginFailed("登陆失败");
                }
            });
        } catch (Exception e) {
            // A failure while starting the channel login is reported under the LOGIN node and then
            // sent to the login notifier.
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    @Override
    public void logout(Activity activity) {
        Log.d(logTag, "logout");

        try {
            // No channel logout is called; success is reported locally, and an exception thrown by
            // the notifier becomes a logout failure.
            logoutSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }

    }

    /**
     * 登录成功
     *
     * @param uid      渠道用户id
     * @param userName 渠道用户名
     * @param token    渠道登录令牌
     */

    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(logTag, "login successed");
        // A new object on each success replaces any previous user, so getUserInfo always returns
        // the latest account.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        // The login notifier is handed to Connect rather than called here, so the game's success
        // or failure event comes from Connect.login.
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    /**
     * 登录失败
     *
     * @param message 失败描述信息
     */
    public void loginFailed(String message) {
        Log.e(logTag, "login failed content：" + message);
        // Without a login notifier the failure is only logged.
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            if (message == null) {
                message = "";
            }
            QuickSDK.getInstance().getLoginNotifier().onFailed(message, "");
        }
    }

    /**
     * 登录失败
     *
     * @param t 异常
     */
    public void loginFailed(Throwable t) {
        Log.e(logTag, "login failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // t.getMessage() may be null and is passed through without the "" substitution of the
            // String overload.
            QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
        }
    }

    /**
     * 取消登录
     */
    public void loginCanceled() {
        Log.d(logTag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // Sends only a cancel event with no message or order data.
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * 注销成功
     */
    public void logoutSuccessed() {
        Log.d(logTag, "logout successed");
        // Cleared before the notifier fires, so a listener that calls getUserInfo during onSuccess
        // gets null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * 注销失败
     *
     * @param message 失败描述信息
     */
    public void logoutFailed(String message) {
        Log.e(logTag, "logout failed content：" + message);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            if (message == null) {
                message = "";
            }
            QuickSDK.getInstance().getLogoutNotifier().onFailed(message, "");
        }
    }

    /**
     * 注销失败
     *
     * @param t 异常
     */
    public void logoutFailed(Throwable t) {
        Log.e(logTag, "logout failed");
        SdkAdapter.printThrowableInfo(t);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            // t.getMessage() may be null and is passed as is.
            QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
        }
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean b) {
        Log.d(logTag, "setGameRoleInfo");
        // Role info goes to the same CheckGameRoleInfo call that pay makes before charging. The
        // boolean argument is not used.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
    }

    /**
     * 切换帐号成功回调
     *
     * @param uid      渠道用户id
     * @param userName 渠道用户名
     * @param token    渠道登录令牌
     */

    public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(logTag, "switchAccount successed");
        // Same steps as loginSuccessed, but Connect reports through the switch-account notifier,
        // so the new account replaces userInfo.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    /**
     * 切换帐号失败回调
     *
     * @param message 回调描述信息
     */
    public void switchAccountFailed(String message) {
        Log.e(logTag, "switchAccount failed content：" + message);
        // Without a switch-account notifier the failure is only logged; null messages become "".
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            if (message == null) {
                message = "";
            }
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(message, "");
        }
    }

    /**
     * 切换帐号取消
     */
    public void switchAccountCanceled() {
        Log.d(logTag, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            // Sends the cancel event only when a switch-account notifier is registered.
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }
}
