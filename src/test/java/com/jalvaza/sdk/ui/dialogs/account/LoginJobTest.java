/*
 * Covers login from the host adapter through UserLoginDialog: the account and token reported to
 * the game, input tips, the remembered-account list, visitor login and logout. It also holds
 * helpers the other dialog tests import statically: toast reads the newest custom toast's text, id
 * resolves SDK view ids by name, and saved finds a stored account by its last account name. The
 * DeviceImm shadow, applied to every test here through @Config, makes hiding the keyboard report
 * whether it was shown.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.UserAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

/** Login, remembered accounts, visitor login and logout, from the adapter through the login dialog. */
@Config(shadows = LoginJobTest.DeviceImm.class)
public class LoginJobTest extends JobTestBase {

    /** As on a device, hiding the keyboard answers false when it was not showing (Robolectric always answers true). */
    @Implements(InputMethodManager.class)
    public static class DeviceImm extends ShadowInputMethodManager {
        @Implementation
        protected boolean hideSoftInputFromWindow(IBinder token, int flags, ResultReceiver receiver) {
            // Reads visibility before delegating, because the super call hides the keyboard and a
            // later read would be false.
            boolean shown = isSoftInputVisible();
            super.hideSoftInputFromWindow(token, flags, receiver);
            return shown;
        }
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A missing toast and a toast without a custom view both give null instead of throwing.
        View v = t == null ? null : t.getView();
        // The text comes from the toast_content view inside the toast's layout.
        return v == null ? null : ((TextView) v.findViewById(id("toast_content"))).getText().toString();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.jalvaza.sdk");
    }

    public static UserInfo saved(String account) {
        // Returns the first saved account whose last account name equals account, or null if none
        // does.
        for (UserInfo u : AccountManager.getInstance().getLocalUserInfos()) {
            if (account.equals(u.getLastAccountName())) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void loginReachesTheHostWithTheServersAccountAndSavesIt() {
        // The addAccount call returns the short uid, and the host line must carry it prefixed with
        // u.
        String shortUid = PlatformServer.addAccount("player", "secret1", null);
        String line = login("player", "secret1");
        UserInfo user = LewanSDK.getInstance().getUserInfo();
        assertTrue(user.getToken().length() > 0);
        assertEquals("login success uid=u" + shortUid + " username=player token=" + user.getToken(), line);
        assertEquals("secret1", PlatformServer.received("/nativeapp/member/login").get(0).get("password"));
        assertEquals("secret1", saved("player").getPassword());
        assertEquals(user.getToken(), saved("player").getToken());
    }

    @Test
    public void emptyFieldsShowTheirTipAndAWrongPasswordTheServersMessage() {
        PlatformServer.addAccount("player", "secret1", null);
        UserLoginDialog d = waitForDialog(UserLoginDialog.class);
        // Each empty or short field gets its own tip, and none of the three may send a login
        // request, as the count after them checks.
        type(d, "et_account", "");
        type(d, "et_password", "secret1");
        click(d, "tv_login");
        assertEquals("请输入账号", toast());
        type(d, "et_account", "player");
        type(d, "et_password", "");
        click(d, "tv_login");
        assertEquals("请输入密码", toast());
        type(d, "et_password", "12345");
        click(d, "tv_login");
        assertEquals("密码长度为6-20位", toast());
        assertEquals(0, PlatformServer.received("/nativeapp/member/login").size());

        // A wrong password of valid length does reach the server; its error comes back as the
        // toast, and the dialog stays open.
        type(d, "et_password", "wrong-pw");
        click(d, "tv_login");
        // Waits here because this toast appears only after the server replies.
        waitUntil(() -> "密码错误".equals(toast()));
        assertEquals(1, PlatformServer.received("/nativeapp/member/login").size());
        assertTrue(d.isShowing());
    }

    @Test
    public void theLastAccountIsFilledInAndTheListPicksAndDeletes() {
        PlatformServer.addAccount("first", "secret1", null);
        PlatformServer.addAccount("second", "secret2", null);
        // Two logins with the dialog reopened between them leave both accounts saved, with second
        // as the latest.
        login("first", "secret1");
        UserAdapter.getInstance().login(game);
        login("second", "secret2");
        UserAdapter.getInstance().login(game);
        UserLoginDialog d = waitForDialog(UserLoginDialog.class);
        // The reopened dialog is filled with the last account and its password.
        assertEquals("second", text(d, "et_account"));
        assertEquals("secret2", text(d, "et_password"));

        click(d, "rl_select_account");
        // The account list lives in a popup window, taken from Robolectric's latest popup.
        ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(id("listview"));
        int first = 0;
        // Finds the row of first instead of assuming the list's order.
        while (!"first".equals(((UserInfo) list.getAdapter().getItem(first)).getLastAccountName())) {
            first++;
        }
        // Picking the row fills both fields with that account.
        list.performItemClick(null, first, first);
        assertEquals("first", text(d, "et_account"));
        assertEquals("secret1", text(d, "et_password"));

        // Deleting from the row asks for confirmation; after OK the account leaves the saved list
        // and both fields are cleared.
        list.getAdapter().getView(first, null, list).findViewById(id("rl_delete")).performClick();
        click(waitForDialog(LeWanDialog.class), "dialog_deal_ok");
        assertEquals(null, saved("first"));
        assertEquals("", text(d, "et_account"));
        assertEquals("", text(d, "et_password"));
    }

    @Test
    public void visitorLoginRegistersSavesAndReportsTheAccount() {
        // With no account given, the quickLogin call registers one through autoRegister and
        // reports it to the host.
        LewanSDK.getInstance().quickLogin();
        String line = heard("login success");
        UserInfo user = LewanSDK.getInstance().getUserInfo();
        assertEquals(1, PlatformServer.received("/nativeapp/member/autoRegister").size());
        assertEquals("login success uid=" + user.getUid() + " username=" + user.getUsername() + " token=" + user.getToken(), line);
        assertTrue(saved(user.getUsername()).getPassword().length() > 0);
    }

    @Test
    public void aVisitorLoginThatCannotReachTheServerIsReportedToTheHost() throws Exception {
        // With PlatformServer stopped, the visitor registration cannot connect; the finally block
        // restarts the server for the tests that follow.
        PlatformServer.stop();
        try {
            LewanSDK.getInstance().quickLogin();
            heard("login failed");
        } finally {
            PlatformServer.start();
        }
    }

    @Test
    public void logoutIsHeardByTheHost() {
        // A logout from the adapter must reach the host as a logout success line.
        UserAdapter.getInstance().logout(game);
        heard("logout success");
    }
}
