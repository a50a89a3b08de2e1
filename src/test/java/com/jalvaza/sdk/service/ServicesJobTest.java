/*
 * Exercises three background parts of the SDK after a login: the scheduled poll for unread
 * messages, the page-step upload made when the recharge centre closes, and the content provider
 * that exposes saved accounts. Each test signs in through the shared base first. It then drives
 * the part directly, through a Robolectric-built service, a click or a resolver query. Finally it
 * checks what PlatformServer received or the local state that results.
 */
package com.jalvaza.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.jalvaza.sdk.PlayerJobTestBase;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.standin.PlatformServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Map;

public class ServicesJobTest extends PlayerJobTestBase {

    @Test
    public void theAlarmPollsTheUnreadCountAndLightsTheMenuRedDot() {
        login(null);
        Intent poll = null;
        // Scans every alarm scheduled by the login and keeps the last one whose saved Intent
        // targets MsgPushService, so the service is started exactly as that alarm would start it.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(game.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent().getClassName().equals(MsgPushService.class.getName())) {
                poll = i;
            }
        }
        // Passing the alarm's own Intent gives the service the same extras the alarm carries; it
        // is started with flags 0 and startId 1.
        Robolectric.buildService(MsgPushService.class, poll).create().startCommand(0, 1);
        // The unread count is read from shared preferences under key_new_msg_count, and the test
        // expects the server's 2 messages there before it checks the menu's red dot.
        waitUntil(() -> PrefsUtils.getInt(game, "key_new_msg_count", 0) == 2);
        assertTrue(spiritMenu().getHasPoint());
    }

    @Test
    public void closingTheRechargeCentreUploadsItsPageStep() {
        login(null);
        RechargeCenterDialog centre = openRechargeCentre();
        // Waits until PlatformServer has recorded a game order id equal to the SDK's mOrderId, so
        // the step upload below can be matched to this order.
        waitUntil(() -> PlatformServer.lastGameOrderId() != null && PlatformServer.lastGameOrderId().equals(LewanSDK.getInstance().mOrderId));
        click(centre, "iv_close_base_recharge_dialog");
        Map<String, String> step = requests("/sdk/stat/step", 1).get(0);
        assertEquals(PlatformServer.lastGameOrderId(), step.get("game_order_id"));
        // The data field doubles as the failure message, so a mismatch prints the whole JSON; it
        // must carry type 0 and step 0.
        assertTrue(step.get("data"), step.get("data").contains("\"type\":0,\"step\":0"));
    }

    @Test
    public void theProviderAnswersTheSavedAccounts() {
        login(null);
        // Queries the citybean path of DataProvider with no projection, selection or sort order;
        // the login's token must appear in at least one row.
        Cursor c = game.getContentResolver().query(Uri.parse("content://com.jalvaza.sdk.provider.DataProvider/citybean"),
                null, null, null, null);
        boolean found = false;
        while (c.moveToNext()) {
            // The |= keeps found true once any row matches, so later rows cannot reset it.
            found |= token.equals(c.getString(c.getColumnIndex("token")));
        }
        c.close();
        assertTrue(found);
    }
}
