/*
 * Checks the local account store through AccountManager. The first test saves, re-saves and
 * deletes accounts, reading back the most recent account and the full list. The second clears the
 * static SdkDatabase instance by reflection so the database opens afresh on the next save, then
 * confirms its file lies in the app's own database directory.
 */
package com.jalvaza.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.storage.SdkDatabase;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AccountStoreTest extends JobTestBase {

    @Test
    public void savedAccountsComeBackLastFirstAndADeletedOneIsGone() throws Exception {
        AccountManager accounts = AccountManager.getInstance();
        accounts.saveUserInfoToLocal(account("store-a"));
        // The pauses put each save at a later clock time than the one before, so which account is
        // most recent is never a tie.
        Thread.sleep(5);
        accounts.saveUserInfoToLocal(account("store-b"));
        assertEquals("store-b", accounts.getLastLoginUser().getUsername());
        Thread.sleep(5);
        // Saving store-a again, as no new account, makes it the most recent again and keeps its
        // password.
        accounts.saveUserInfoToLocal(account("store-a"));
        assertEquals("store-a", accounts.getLastLoginUser().getUsername());
        assertEquals("store-a-pw", accounts.getLastLoginUser().getPassword());

        // Deleting returns the number of removed entries, which must be exactly one for store-b.
        assertEquals(1, accounts.deleteUserInfoFromLocal(account("store-b")));
        List<String> names = new ArrayList<String>();
        for (UserInfo u : accounts.getLocalUserInfos()) {
            names.add(u.getUsername());
        }
        assertTrue(names.contains("store-a"));
        assertFalse(names.contains("store-b"));
    }

    /** The saved accounts (with their passwords) are kept where only the app can read them. */
    @Test
    public void savedAccountsStayInTheAppsOwnStorage() throws Exception {
        // a fresh start of the app: the database is not open yet
        Field instance = SdkDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the static field null, the next getInstance opens the database anew, as on a fresh
        // start.
        instance.set(null, null);
        AccountManager.getInstance().saveUserInfoToLocal(account("store-c"));
        // Compares with the path Android gives for baoruansdk.db in the app's database directory.
        assertEquals(game.getDatabasePath("baoruansdk.db").getPath(), SdkDatabase.getInstance().getDatabase().getPath());
    }

    /**
     * Derives every field from the name: "store-a" gets uid "uid-store-a" and password
     * "store-a-pw", which the first test checks.
     */
    private static UserInfo account(String name) {
        UserInfo u = new UserInfo();
        u.setUid("uid-" + name);
        u.setUsername(name);
        u.setLastAccountName(name);
        u.setPassword(name + "-pw");
        return u;
    }
}
