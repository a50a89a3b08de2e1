/*
 * Drives SDK initialisation through the adapter and checks what follows from it. The host hears
 * "init success", InitialInfoHolder holds the server's config, notice and termination texts appear
 * as dialogs, the landscape setting survives, and exit is reported. initAgain re-runs init after a
 * test changes PlatformServer or AppConfig and waits for a fresh success message. The legacy test
 * seeds old WebView form data and an older SDK database, resets the migrator and the sdk_statistic
 * preferences, and checks that those accounts reach AccountManager's list.
 */
package com.jalvaza.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.entity.InitialInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.storage.migration.LegacyDataMigrator;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.example.GameActivity;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.SdkAdapter;
import com.quicksdk.utility.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class InitJobTest extends JobTestBase {

    @Test
    public void initReportsSuccessAndHoldsTheServerConfig() {
        // This test calls no init itself, so the message comes from the init run before it.
        assertTrue(GameActivity.heard.contains("init success"));
        InitialInfo info = InitialInfoHolder.getInstance().getInfo();
        // These are the config values the server sent at init; PaymentJobTest's LeCoin amounts
        // depend on the same b_rate of 10.
        assertEquals("10,50,100", info.getLb_recharge_amounts());
        assertEquals(10f, info.getB_rate(), 0f);
        assertEquals("101", info.getResource_id());
    }

    @Test
    public void noticeAndTerminationShowTheirDialogsAndChargeThenOpensNothing() {
        PlatformServer.setNotice("今晚维护");
        PlatformServer.setTermination("本游戏已停止充值");
        initAgain();
        assertTrue(shows("今晚维护"));
        assertTrue(shows("本游戏已停止充值"));

        // With termination set, a charge must not lead to a recharge centre, so every shown dialog
        // is checked and not only the last one.
        LewanSDK.getInstance().charge("6", null);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof RechargeCenterDialog);
        }
    }

    @Test
    public void landscapeConfigStaysLandscapeAfterInit() {
        AppConfig.getInstance().setConfigValue("screenOrientation", "landscape");
        initAgain();
        assertEquals(LewanSDK.SCREEN_ORIENTATION_LANDSCAPE, LewanSDK.getInstance().getScreenOrientation());
    }

    @Test
    public void exitReportsSuccess() {
        SdkAdapter.getInstance().exit(game);
        assertTrue(GameActivity.heard.contains("exit success"));
    }

    /** Accounts an older SDK version left in the WebView form data and in its own database. */
    @Test
    public void legacyAccountsAppearInTheRememberedList() throws Exception {
        SQLiteDatabase web = SQLiteDatabase.openOrCreateDatabase(game.getDatabasePath("webview.db"), null);
        web.execSQL("CREATE TABLE formdata (name TEXT, value TEXT)");
        // One row per field: a username row and a password row.
        web.execSQL("INSERT INTO formdata VALUES (?, ?), (?, ?)", new Object[]{"username", "webuser", "password", "webpass1"});
        web.close();
        // The older database sits in the cache directory, not in the database directory where
        // SdkDatabase keeps its file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(new File(game.getCacheDir(), "baoruansdk.db"), null);
        old.execSQL("CREATE TABLE user_info (uid TEXT, username TEXT, last_account_name TEXT, password TEXT, mobile TEXT, token TEXT)");
        old.execSQL("INSERT INTO user_info VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"u-old", "olduser", "olduser", "oldpass1", "", "t"});
        old.close();
        // a fresh start of the app: no migrator yet and no migration done
        Field instance = LegacyDataMigrator.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton here and the sdk_statistic preferences below makes the next init
        // act as a first start.
        instance.set(null, null);
        game.getSharedPreferences("sdk_statistic", 0).edit().clear().commit();
        try {
            initAgain();
        } finally {
            // the migrator keeps these databases open: later tests' inits must not migrate them again
            instance.set(null, null);
        }

        List<String> names = new ArrayList<String>();
        for (UserInfo u : AccountManager.getInstance().getLocalUserInfos()) {
            // Name and password are joined, so a migrated account that lost its password fails the
            // contains checks.
            names.add(u.getUsername() + "/" + u.getPassword());
        }
        assertTrue(names.toString(), names.contains("webuser/webpass1"));
        assertTrue(names.toString(), names.contains("olduser/oldpass1"));
    }

    private void initAgain() {
        // Clearing first makes the wait below see this init's message and not one heard earlier.
        GameActivity.heard.clear();
        SdkAdapter.getInstance().init(game);
        waitUntil(() -> GameActivity.heard.contains("init success"));
    }

    private static boolean shows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a LeWanDialog that is still showing and whose dialog_content text matches
            // exactly counts; a dismissed dialog with the same text does not.
            if (d instanceof LeWanDialog && d.isShowing()
                    && text.equals(((TextView) view(d, "dialog_content")).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
