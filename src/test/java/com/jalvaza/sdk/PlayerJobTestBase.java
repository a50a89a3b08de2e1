/*
 * Supplies helpers for job tests that need a logged-in player. login seeds an account on
 * PlatformServer and keeps the session token, which post then sends with every call it makes
 * outside the SDK; bindCard builds on post to create an order and a debit-card payment. The menu
 * helpers find the SpiritMenu among the game window's views, tap its centre button with real touch
 * events and click an item by id. showing, waitUntil and game come from JobTestBase. login must
 * run before post or bindCard, since both read the token it sets.
 */
package com.jalvaza.sdk;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvaza.sdk.spiritmen.SpiritMenu;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.PayAdapter;
import com.quicksdk.entity.OrderInfo;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/** The job tests of a logged-in player: logs in through the login dialog, finds shown dialogs, seeds the stand-in. */
public abstract class PlayerJobTestBase extends JobTestBase {

    /**
     * Set by login(String) and read by post; it stays null until a login has run.
     */
    protected String token;

    /** Logs player1 (password secret1, the given mobile) in through the login dialog. */
    protected void login(String mobile) {
        PlatformServer.addAccount("player1", "secret1", mobile);
        // The greedy pattern drops everything up to the last "token=" on the line, so only the
        // text after it is kept; a result with no "token=" comes back unchanged.
        token = login("player1", "secret1").replaceAll(".*token=", "");
    }

    /** The game asks to pay through the adapter: the recharge centre opens. */
    protected RechargeCenterDialog openRechargeCentre() {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1");
        order.setAmount(6);
        PayAdapter.getInstance().pay(game, null, null, order, null);
        return showing(RechargeCenterDialog.class);
    }

    /** The parameters of the requests to this path, once at least this many have come. */
    protected static List<Map<String, String>> requests(String path, int atLeast) {
        // Waits for the count, then reads the list again, so the result may hold more than atLeast
        // entries if more arrived in between.
        waitUntil(() -> PlatformServer.received(path).size() >= atLeast);
        return PlatformServer.received(path);
    }

    /** The floating menu in the game Activity's window, or null. */
    protected SpiritMenu spiritMenu() {
        SpiritMenu menu = null;
        // Every view the game's window manager holds is scanned, and the last SpiritMenu in that
        // list is the one kept.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews()) {
            menu = v instanceof SpiritMenu ? (SpiritMenu) v : menu;
        }
        return menu;
    }

    /** Taps the floating menu open, as a finger does. */
    protected void tapMenu() {
        // spiritMenu() returns null when no menu is in the window, so calling this before the menu
        // appears fails with a NullPointerException.
        SpiritMenu menu = spiritMenu();
        long t = SystemClock.uptimeMillis();
        // A DOWN at (10, 10) followed by an UP at the same point 50 ms later forms a tap, so the
        // button's own touch handling runs rather than a direct click call.
        menu.centerButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        menu.centerButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Opens the menu and picks an item: 4097 LeCoin top-up, 4098 personal centre, 4099 guides, 4100 gifts. */
    protected <T extends Dialog> T openFromMenu(int item, Class<T> type) {
        tapMenu();
        // Looks the menu up again after the tap and clicks the view with the item's id; an id the
        // menu lacks gives null and fails here.
        spiritMenu().findViewById(item).performClick();
        return showing(type);
    }

    /** Test setup only: binds this debit card to the player, as a card payment on another device of the player binds it. */
    protected void bindCard(String cardno) {
        String sdk = "https://user.sdkhost.example/nativeapp/";
        // Pulls the game_orderid value out of the createOrder answer; an answer without that field
        // is used whole as the order id.
        String order = post(sdk + "recharge/createOrder").replaceAll(".*\"game_orderid\":\"([^\"]+)\".*", "$1");
        // Posts the card with fixed holder details and the order just created, all under the
        // player's token that post adds.
        post(sdk + "yeepay/debitPayRequest", "cardno", cardno, "idcard", "110101199001011234",
                "owner", "张三", "phone", "13900000000", "amount", "6", "game_order_id", order);
    }

    /** Test setup only: a call of the player's own to the stand-in, as another device of the player would make it. */
    protected String post(String url, String... keyValues) {
        try {
            // The body is form-encoded: keys go as given and only values are URL-encoded.
            // keyValues must come in key, value pairs, because an odd count makes keyValues[i + 1]
            // run past the end.
            StringBuilder body = new StringBuilder("token=" + token);
            for (int i = 0; i < keyValues.length; i += 2) {
                body.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // answer in one piece; an empty answer makes next() throw.
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            // Any I/O or HTTP failure, including an error status that makes getInputStream throw,
            // fails the test as an AssertionError carrying the cause.
            throw new AssertionError(e);
        }
    }
}
