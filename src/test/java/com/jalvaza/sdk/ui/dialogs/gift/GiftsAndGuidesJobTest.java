/*
 * Robolectric tests for the floating menu and for the gift and guide dialogs it opens, run against
 * PlatformServer. rows() and action() find gift rows by binding every adapter position of every
 * list under a view. A test can therefore press a gift's button by name, even in lists nested in a
 * pager or not yet scrolled into view. Tests seed claims and bookings by posting to CARD, then
 * check the dialogs' rows and the requests the server recorded. scrollToEnd and
 * nextPageAfterAFailure drive the next-page load through one failed request and its retry.
 */
package com.jalvaza.sdk.ui.dialogs.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvaza.sdk.PlayerJobTestBase;
import com.jalvaza.sdk.spiritmen.SpiritMenu;
import com.jalvaza.sdk.ui.BaseWebDialog;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.standin.PlatformServer;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class GiftsAndGuidesJobTest extends PlayerJobTestBase {

    /**
     * Base of the card endpoints that a test posts to directly, to claim or book a gift before
     * opening the dialogs.
     */
    private static final String CARD = "http://games.vendor.example/v1/card/";

    private int dp(int dp) {
        // Converts dp to pixels rounded to nearest, the way the menu widths are checked. At
        // density 1.5, 50 dp gives 75.5 and then 75, and 164 dp gives 246.
        return (int) (game.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /** The rows (name and action button) of every gift list under the root, bound as the lists bind them. */
    private static List<TextView[]> rows(View root) {
        List<TextView[]> rows = new ArrayList<>();
        // ListView is tested before ViewGroup because it is one too. Walking its children would
        // reach only rows laid out on screen, whereas binding each adapter position reaches every
        // row, with the header and footer positions skipped.
        if (root instanceof ListView) {
            ListView list = (ListView) root;
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                // Each position is bound fresh with no view to reuse. The name and action views
                // are then looked up by resource name in the SDK package.
                View row = list.getAdapter().getView(i, null, list);
                int name = row.getResources().getIdentifier("tv_gift_name_item_gift_list", "id", "com.jalvaza.sdk");
                int action = row.getResources().getIdentifier("tv_function_item_gift_list", "id", "com.jalvaza.sdk");
                rows.add(new TextView[]{row.findViewById(name), row.findViewById(action)});
            }
        } else if (root instanceof ViewGroup) {
            // Other view groups are searched recursively, so lists nested deeper, such as in the
            // my-gifts pager, are found. Plain views add nothing.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                rows.addAll(rows(((ViewGroup) root).getChildAt(i)));
            }
        }
        return rows;
    }

    private static TextView action(View root, String gift) {
        // A one-element array carries the result out of the lambda, which can capture only
        // effectively final locals.
        TextView[] found = new TextView[1];
        waitUntil(() -> {
            for (TextView[] row : rows(root)) {
                // A row that does not match keeps the earlier match, so the last row with that
                // name wins. The wait retries until the gift has appeared.
                found[0] = row[0].getText().toString().equals(gift) ? row[1] : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void menuShowsCollapsedAfterLoginExpandsOnTapThenCollapsesAndDocks() {
        // The animation library keeps its running animations in static state, which an earlier test in this JVM may have left.
        ValueAnimator.clearAllAnimations();
        login(null);
        // Collapsed width is 50 dp right after login; a tap expands the menu to 164 dp.
        assertEquals(dp(50), spiritMenu().getLayoutParams().width);
        tapMenu();
        assertEquals(dp(164), spiritMenu().getLayoutParams().width);
        // Seventy steps of 100 ms give 7 s of main-looper time, enough for the collapse and
        // docking animations to finish.
        for (int i = 0; i < 70; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(dp(50), spiritMenu().getLayoutParams().width);
        assertEquals(SpiritMenu.State.DOCK_LEFT, spiritMenu().getState());
    }

    @Test
    public void anSdkDialogHidesTheMenuAndClosingItShowsTheMenuAgain() {
        login(null);
        assertEquals(View.VISIBLE, spiritMenu().getVisibility());
        RaidersDialog guides = openFromMenu(4099, RaidersDialog.class);
        // The menu is GONE while an SDK dialog is showing, and visible again once the dialog is
        // closed.
        assertEquals(View.GONE, spiritMenu().getVisibility());
        click(guides, "iv_close_base_recharge_dialog");
        assertEquals(View.VISIBLE, spiritMenu().getVisibility());
    }

    @Test
    public void claimingInTheDetailShowsTheCodeAndCopiesIt() {
        login(null);
        GiftDialog gifts = openFromMenu(4100, GiftDialog.class);
        ListView list = view(gifts, "ls_gift_content");
        // More than 2 counted items means at least one gift row besides the two extra views.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        // The position counts the header views; no row view is passed.
        list.performItemClick(null, 1, 0);
        GiftDetailDialog detail = showing(GiftDetailDialog.class);
        click(detail, "tv_copy_activity_gift_detial");
        // one_btn closes the dialog shown after copying. The clipboard then holds a code starting
        // with the card id 1001.
        click(showing(LeWanDialog.class), "one_btn");
        String copied = game.getSystemService(ClipboardManager.class).getText().toString();
        assertTrue(copied.startsWith("1001-"));
        // The code field must come to show the same text that was copied.
        waitUntil(() -> ((TextView) view(detail, "tv_code_activity_gift_detial")).getText().toString().contains(copied));
    }

    @Test
    public void takingANumberAndBookingReachTheirOwnEndpoints() {
        login(null);
        GiftDialog gifts = openFromMenu(4100, GiftDialog.class);
        // Each gift's action button reaches its own endpoint with its card id: 1003 goes to tao
        // and 1004 to reservation.
        action(view(gifts, "ls_gift_content"), "开服礼包").performClick();
        assertEquals("1003", requests("/v1/card/tao", 1).get(0).get("card_id"));
        action(view(gifts, "ls_gift_content"), "节日礼包").performClick();
        assertEquals("1004", requests("/v1/card/reservation", 1).get(0).get("card_id"));
    }

    @Test
    public void myGiftsListTheClaimedAndBookedGiftsAndABookingCanBeCancelled() {
        login(null);
        post(CARD + "receive", "card_id", "1001");
        // The reservation_id is cut out of the JSON reply the same way seedOrder gets its order
        // id, and is kept to compare with the cancel request.
        String booking = post(CARD + "reservation", "card_id", "1004").replaceAll(".*\"reservation_id\":\"([^\"]+)\".*", "$1");
        View mine = view(openFromMenu(4100, GiftDialog.class), "vp_conten_dialog_my_gift");
        // Two rows are expected: the claimed 1001 and the booked 1004.
        waitUntil(() -> rows(mine).size() == 2);
        // This only waits for the claimed gift's row to be present; its button is not pressed.
        action(mine, "新手礼包");
        action(mine, "节日礼包").performClick();
        assertEquals(booking, requests("/v1/card/cancel-my-reservation", 1).get(0).get("reservation_id"));
        // Cancelling removes the booked row, which leaves only the claimed one.
        waitUntil(() -> rows(mine).size() == 1);
    }

    @Test
    public void guidesListTheGamesArticlesAndOpenAnArticlesPage() {
        login(null);
        ListView list = view(openFromMenu(4099, RaidersDialog.class), "ls_raiders_content");
        // Three articles plus the two extra views. The list request must carry resource_id 101.
        waitUntil(() -> list.getAdapter().getCount() == 3 + 2);
        assertEquals("101", PlatformServer.received("/v1/article/list").get(0).get("resource_id"));
        list.performItemClick(null, 2, 0);
        WebView page = view(showing(BaseWebDialog.class), "wv_jalvaza_lewan_sdk_web");
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is passed as the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith("http://games.vendor.example/client/page/articleDetail?") && url.endsWith("&id=3002"));
    }

    @Test
    public void giftsAndGuidesAskForTheirListOnceOnOpening() {
        login(null);
        GiftDialog gifts = openFromMenu(4100, GiftDialog.class);
        ListView giftList = view(gifts, "ls_gift_content");
        waitUntil(() -> giftList.getAdapter().getCount() == 4 + 2);
        click(gifts, "iv_close_base_recharge_dialog");
        ListView guides = view(openFromMenu(4099, RaidersDialog.class), "ls_raiders_content");
        waitUntil(() -> guides.getAdapter().getCount() == 3 + 2);
        // Opening, closing and opening another dialog must still leave one request per list
        // endpoint.
        assertEquals(1, PlatformServer.received("/v1/card/list").size());
        assertEquals(1, PlatformServer.received("/v1/article/list").size());
    }

    /** Scrolls the list a little up, then to its end, as a finger would. */
    private static void scrollToEnd(ListView list) {
        // Moving up first means every call, even one made with the list already at its end,
        // finishes with a scroll into the end.
        list.scrollListBy(-200);
        for (int i = 0; i < 60; i++) {
            list.scrollListBy(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Scrolls to the list's end with the server failing once, then again until it asks once more: for the same page. */
    private static void nextPageAfterAFailure(ListView list, String path, int all) {
        // The first page is 20 rows plus the 2 extra views.
        waitUntil(() -> list.getAdapter().getCount() == 20 + 2);
        PlatformServer.failNext(path);
        // The first scroll makes request 2, which fails. The loop keeps scrolling until request 3
        // is made.
        scrollToEnd(list);
        waitUntil(() -> {
            scrollToEnd(list);
            return PlatformServer.received(path).size() == 3;
        });
        // Requests 2 and 3 must both ask for page 2, and the list must then hold all rows. With
        // addCopies(20), that is 24 gifts (4 + 20) and 23 guides (3 + 20).
        waitUntil(() -> list.getAdapter().getCount() == all + 2);
        assertEquals("2", PlatformServer.received(path).get(1).get("page"));
        assertEquals("2", PlatformServer.received(path).get(2).get("page"));
    }

    @Test
    public void aNextPageOfGiftsOrGuidesThatFailedIsAskedForAgain() {
        // Called before login, so both lists are long enough to need a second page.
        PlatformServer.addCopies(20);
        login(null);
        GiftDialog gifts = openFromMenu(4100, GiftDialog.class);
        nextPageAfterAFailure(view(gifts, "ls_gift_content"), "/v1/card/list", 24);
        // The gift dialog is closed before the guides dialog opens from the menu.
        click(gifts, "iv_close_base_recharge_dialog");
        nextPageAfterAFailure(view(openFromMenu(4099, RaidersDialog.class), "ls_raiders_content"), "/v1/article/list", 23);
    }
}
