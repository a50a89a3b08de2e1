/*
 * Base for tests that drive the SDK through the example game. The server runs once per test class
 * and is reset before each test. Each test starts a fresh GameActivity, waits for init success,
 * and cancels pending requests when it ends. waitUntil is the one wait loop: it idles the
 * Robolectric main looper, checks a condition and sleeps, failing after 30 seconds. The other
 * helpers wait through it for host lines or dialogs, or act on dialog views by id name, and login
 * chains them through the login dialog.
 */
package com.jalvaza.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvaza.example.GameActivity;
import com.jalvaza.sdk.http.RequestManager;
import com.jalvaza.sdk.ui.dialogs.account.UserLoginDialog;
import com.jalvaza.standin.PlatformServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Common ground of the job tests: the platform server stand-in, the example game started as a
 * host starts it (init, then the login dialog), and waiting for the SDK's network round trips.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * The activity built for the current test; each test gets a new one.
     */
    protected GameActivity game;

    @BeforeClass
    public static void startServer() throws Exception {
        PlatformServer.start();
    }

    @AfterClass
    public static void stopServer() {
        PlatformServer.stop();
    }

    @Before
    public void startGame() {
        // Reset before the activity is built, so the init request already reaches the reset
        // server.
        PlatformServer.reset();
        // Cleared first; otherwise an init success from an earlier test would end the wait at
        // once.
        GameActivity.heard.clear();
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitUntil(() -> GameActivity.heard.contains("init success"));
    }

    /** Requests still on their way when a test ends are cancelled, so no late answer reaches the next test's setup. */
    @After
    public void cancelRequests() {
        RequestManager.getInstance().getRequestQueue().cancelAll(request -> true);
    }

    /** Runs the main looper until the condition holds; the network threads answer meanwhile. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling before the check runs work that network threads have already posted, so a
            // condition that is already met returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends both the loop and the test.
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the host has heard something that starts with the given text, and returns it. */
    protected static String heard(String start) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the match back.
        String[] found = new String[1];
        waitUntil(() -> {
            for (String s : GameActivity.heard) {
                // Lines are scanned in the order they were heard, and the first match is returned.
                if (s.startsWith(start)) {
                    found[0] = s;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until the latest dialog is of the given type and showing. */
    protected static <T extends Dialog> T waitForDialog(Class<T> type) {
        // Only the most recently created dialog is checked, so a loading dialog shown above it
        // keeps this waiting; showing() covers that case.
        waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits until a dialog of this type shows (loading dialogs may be shown above it) and returns the newest. */
    protected static <T extends Dialog> T showing(Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            // Every pass scans all shown dialogs, and later matches overwrite earlier ones, so the
            // last match in the list is returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Logs in through the login dialog that is showing; returns the line the host heard. */
    protected static String login(String account, String password) {
        // Cleared so that an earlier login success cannot satisfy the wait below.
        GameActivity.heard.clear();
        UserLoginDialog dialog = showing(UserLoginDialog.class);
        type(dialog, "et_account", account);
        type(dialog, "et_password", password);
        click(dialog, "tv_login");
        // Returns only on a login success line, so a failed login ends in the 30-second timeout
        // instead of returning.
        return heard("login success");
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(Dialog dialog, String idName) {
        // The id is resolved by name in the package of the dialog's context; a name that finds no
        // view in the dialog fails the test here.
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        View v = dialog.findViewById(id);
        if (v == null) {
            fail("no view " + idName);
        }
        // The cast is unchecked, so a wrong V fails where the caller uses the view, not here.
        return (V) v;
    }

    protected static String text(Dialog dialog, String idName) {
        return ((TextView) view(dialog, idName)).getText().toString();
    }

    /**
     * Sets the text directly instead of simulating key presses.
     */
    protected static void type(Dialog dialog, String idName, String text) {
        ((TextView) view(dialog, idName)).setText(text);
    }

    protected static void click(Dialog dialog, String idName) {
        view(dialog, idName).performClick();
        // Idles after the click so work the click posted to the main looper runs before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
