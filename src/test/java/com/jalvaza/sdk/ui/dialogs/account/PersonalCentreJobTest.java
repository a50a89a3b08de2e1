/*
 * Robolectric tests that walk the personal-centre dialogs the way a player would and check both
 * what the dialogs show and what PlatformServer received. Each test first sets up server state,
 * either through PlatformServer calls or by posting straight to SDKHOST. It then opens the dialogs
 * by clicking, waits for their asynchronous loads, and reads the recorded requests to check the
 * page, id and message fields. The list counts include two extra views around the rows, which is
 * why many expected counts end in "+ 2". The scroll and pull helpers idle the main looper so that
 * layout and posted work run between finger steps.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.jalvaza.sdk.PlayerJobTestBase;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.account.MessageChat;
import com.jalvaza.sdk.ui.BaseWebDialog;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.ManagerDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeRecordDialog;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.standin.PlatformServer;

import org.junit.Test;

import java.util.Map;

public class PersonalCentreJobTest extends PlayerJobTestBase {

    /**
     * Base of the endpoints that tests post to directly to seed orders and chat lines, bypassing
     * the dialogs. The same /nativeapp/ paths are then checked through requests().
     */
    private static final String SDKHOST = "https://user.sdkhost.example/nativeapp/";

    /** The start: the game pays, the recharge centre's personal link, the manager's personal row. */
    private RechargePersonalDialog openPersonalCentre() {
        click(openRechargeCentre(), "tv_personal_recharge_center_dialog");
        click(showing(ManagerDialog.class), "ll_personal_recharge_manager");
        return showing(RechargePersonalDialog.class);
    }

    /** A game order of the player's, paid on with Alipay (left unpaid); pay "1" makes it a LeCoin top-up. */
    private void seedOrder(String pay) {
        // The pattern spans the whole JSON reply, so replaceAll leaves only the captured group; a
        // reply of {"game_orderid":"A1"} gives A1. If the field is missing, the reply comes back
        // unchanged.
        String order = post(SDKHOST + "recharge/createOrder", "pay", pay).replaceAll(".*\"game_orderid\":\"([^\"]+)\".*", "$1");
        // The payment is tied to the game order by its id, and pay is passed on again. In the
        // tests below, pay "0" orders fill the first record tab (orderLog) and pay "1" orders fill
        // the second (lbOrderLog).
        post(SDKHOST + "alipay/createOrder", "amount", "6", "game_order_id", order, "pay", pay);
    }

    /** Scrolls the list as a finger would, step by step, to its end (dy > 0) or its top (dy < 0). */
    private static void scroll(ListView list, int dy) {
        // Sixty steps of dy pixels each, with the looper idled after every step so that layout and
        // any posted scroll callbacks, such as a next-page load, run between steps. At 100 px a
        // step that is up to 6000 px, enough to reach either end of the lists used here.
        for (int i = 0; i < 60; i++) {
            list.scrollListBy(dy);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The chat line at this place from the top of the list. */
    private static String line(ListView list, int fromTop) {
        // Adapter positions count header views first, so adding getHeaderViewsCount makes 0 the
        // oldest chat line shown. The cast relies on the chat adapter holding MessageChat items.
        return ((MessageChat) list.getItemAtPosition(list.getHeaderViewsCount() + fromTop)).getContent();
    }

    /** Scrolls to the top and pulls the list down, as a finger would. */
    private static void pull(ListView list) {
        // Going to the top first matters, because the pull has to begin with the list already at
        // its top.
        scroll(list, -100);
        // All three events share one timestamp. Down at y 0, then move and up at y 2000, give a
        // single 2000-pixel downward drag.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2000, 0));
    }

    @Test
    public void personalCentreShowsUidBalanceLoginTimeAndMaskedPhone() {
        // Login by mobile. The expected bound-phone text keeps only the first three and last four
        // digits: 13812345678 shows as 138****5678.
        login("13812345678");
        PlatformServer.addBalance("player1", 25.5);
        RechargePersonalDialog personal = openPersonalCentre();
        // The balance arrives asynchronously, so the test waits for it; the 25.5 added on the
        // server must appear as "25.5".
        waitUntil(() -> text(personal, "tv_num_recharge_personal_dialog").equals("25.5"));
        // Accounts gives the n-th account the short uid 100000 + n, so the only account in this
        // test ends with 100001.
        assertTrue(text(personal, "tv_personal_uid_recharge_personal_dialog").endsWith("100001"));
        // The login time must end in a two-digit month and day followed by hh:mm.
        assertTrue(text(personal, "tv_personal_login_time_recharge_personal_dialog").matches(".*\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals("已绑定：138****5678", text(personal, "tv_bind_phone_recharge_personal_dialog"));
    }

    @Test
    public void recordsLoadBothTabsAndTheNextPageOnScroll() {
        login(null);
        // Eleven spent orders: the first page shows 10, which leaves exactly one row for page 2.
        for (int i = 0; i < 11; i++) {
            seedOrder("0");
        }
        seedOrder("1");
        click(openPersonalCentre(), "ll_consume_record_recharge_personal_dialog");
        RechargeRecordDialog records = showing(RechargeRecordDialog.class);
        ListView spent = view(records, "ls_recharge_record_content_first");
        ListView toppedUp = view(records, "ls_recharge_record_content_second");
        // Waits for the first page: more than 10 counted items means at least the 10 rows are in.
        waitUntil(() -> spent.getAdapter().getCount() > 10);
        scroll(spent, 100);
        // Reaching the end must request the next page, so the second orderLog request carries page
        // "2".
        assertEquals("2", requests("/nativeapp/recharge/orderLog", 2).get(1).get("page"));
        // 11 + 2 means every spent order is now shown, plus the list's two extra views.
        waitUntil(() -> spent.getAdapter().getCount() == 11 + 2);
        // The single top-up order fills the second tab without any scrolling: 1 row plus the 2
        // extra views.
        waitUntil(() -> toppedUp.getAdapter().getCount() == 1 + 2);
    }

    @Test
    public void pullingEitherRecordListDownReloadsItsFirstPage() {
        login(null);
        for (int i = 0; i < 22; i++) {
            // The first 11 orders (pay "0") go to the orderLog tab and the last 11 (pay "1") to
            // the lbOrderLog tab. Each tab therefore gets a 10-row first page and a 1-row second
            // page.
            seedOrder(i < 11 ? "0" : "1");
        }
        click(openPersonalCentre(), "ll_consume_record_recharge_personal_dialog");
        RechargeRecordDialog records = showing(RechargeRecordDialog.class);
        String[][] tabs = {{"ls_recharge_record_content_first", "/nativeapp/recharge/orderLog"},
                {"ls_recharge_record_content_second", "/nativeapp/recharge/lbOrderLog"}};
        // The same steps run for each tab: 10 rows, scroll to get 11, then pull. The tab's third
        // request must ask for page 1, and the count must fall back to 10 + 2, so a reload
        // replaces the rows instead of appending to them.
        for (String[] tab : tabs) {
            ListView list = view(records, tab[0]);
            waitUntil(() -> list.getAdapter().getCount() == 10 + 2);
            scroll(list, 100);
            waitUntil(() -> list.getAdapter().getCount() == 11 + 2);
            pull(list);
            assertEquals("1", requests(tab[1], 3).get(2).get("page"));
            waitUntil(() -> list.getAdapter().getCount() == 10 + 2);
        }
    }

    @Test
    public void unbindingABankCardTellsTheServerAndEmptiesTheList() {
        login(null);
        bindCard("6222020000000000000");
        click(openPersonalCentre(), "ll_bank_card_manage_recharge_personal_dialog");
        CardManagerDialog cards = showing(CardManagerDialog.class);
        ListView list = view(cards, "lv_cards_card_manager");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // The only row is bound fresh through the adapter with no view to reuse. Its unbind
        // control is found by resource name in the SDK package and clicked.
        list.getAdapter().getView(0, null, list).findViewById(
                cards.getContext().getResources().getIdentifier("tv_unbind_item_card_manager", "id", "com.jalvaza.sdk")).performClick();
        // The confirm dialog's OK is pressed before the test looks for the unbind request, which
        // must carry the card's non-empty id.
        click(showing(LeWanDialog.class), "dialog_deal_ok");
        assertFalse(requests("/nativeapp/bank/unbind", 1).get(0).get("id").isEmpty());
        waitUntil(() -> list.getAdapter().getCount() == 0);
        // Once the last card is gone, the no-data text must be visible.
        assertEquals(View.VISIBLE, view(cards, "tv_no_data_card_manager").getVisibility());
    }

    @Test
    public void readingAMessageMarksItReadAndLowersTheUnreadCount() {
        login(null);
        click(openPersonalCentre(), "ll_message_center_recharge_personal_dialog");
        MsgCenterDialog centre = showing(MsgCenterDialog.class);
        ListView list = view(centre, "lst_message_center");
        waitUntil(() -> list.getAdapter().getCount() == 3);
        // Three messages are listed, and the unread count saved under key_new_msg_count is 2 when
        // the centre opens.
        assertEquals(2, PrefsUtils.getInt(game, "key_new_msg_count", 0));
        // Reading the first row (position 0) must send a statusChange for id 501, and the saved
        // count drops from 2 to 1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("501", requests("/nativeapp/message/statusChange", 1).get(0).get("id"));
        click(centre, "iv_back_base_recharge_dialog");
        RechargePersonalDialog personal = showing(RechargePersonalDialog.class);
        assertEquals(1, PrefsUtils.getInt(game, "key_new_msg_count", 0));
        // After going back, the personal centre's unread badge reflects the lowered count.
        assertTrue(text(personal, "tv_unread_message").contains("1"));
    }

    @Test
    public void chatLoadsHistoryThenTheOlderPageOnPullAndSendsAMessage() {
        login(null);
        for (int i = 0; i < 24; i++) { // after the service's greeting: 25 lines
            post(SDKHOST + "message/guestbookPost", "message_id", "0", "content", "hi " + i, "client_id", "seed" + i);
        }
        click(openPersonalCentre(), "ll_customer_recharge_personal_dialog");
        ChatDialog chat = showing(ChatDialog.class);
        ListView list = view(chat, "mListView");
        // There are 25 lines: the service greeting, then hi 0 to hi 23. The first page holds the
        // newest 20, hi 4 to hi 23, so the greeting and hi 0 to hi 3 wait for page 2.
        waitUntil(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + 20);
        assertEquals("hi 4", line(list, 0)); // the newest 20, the newest at the bottom
        assertEquals("hi 23", line(list, 19));
        int before = list.getAdapter().getCount();
        pull(list);
        // The second /nativeapp/message request is the older-page load. It asks for page 2 with
        // message_id 0.
        Map<String, String> older = requests("/nativeapp/message", 2).get(1);
        assertEquals("2", older.get("page"));
        assertEquals("0", older.get("message_id"));
        // Page 2 adds the remaining 5 lines above the others, so position 0 becomes the greeting
        // and hi 3 sits at position 4.
        waitUntil(() -> list.getAdapter().getCount() == before + 5);
        assertEquals("您好，在线客服为您服务，请留言。", line(list, 0)); // the 5 older lines above
        assertEquals("hi 3", line(list, 4));
        type(chat, "edit_user_comment", "where is my order?");
        click(chat, "btn_chat_send");
        // The sent line is appended at once, after the 25 lines at positions 0 to 24.
        // guestbookPost has now seen 24 seeds plus this send, so the send is request 24.
        assertEquals("where is my order?", line(list, 25));
        Map<String, String> sent = requests("/nativeapp/message/guestbookPost", 25).get(24);
        assertEquals("where is my order?", sent.get("content"));
        assertEquals("0", sent.get("message_id"));
    }

    @Test
    public void aFailedPullForOlderChatCanBeRepeatedForTheSamePage() {
        login(null);
        for (int i = 0; i < 24; i++) {
            post(SDKHOST + "message/guestbookPost", "message_id", "0", "content", "hi " + i, "client_id", "seed" + i);
        }
        click(openPersonalCentre(), "ll_customer_recharge_personal_dialog");
        ListView list = view(showing(ChatDialog.class), "mListView");
        waitUntil(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + 20);
        // Makes the next /nativeapp/message request fail. The first-page load was already request
        // 1, so the failure hits the older-page request.
        PlatformServer.failNext("/nativeapp/message");
        pull(list);
        // Pulls repeat inside the wait until a third request arrives. It must still ask for page
        // 2, so the failed attempt did not move the page on; the 5 older lines then load.
        waitUntil(() -> {
            pull(list);
            return PlatformServer.received("/nativeapp/message").size() == 3;
        });
        assertEquals("2", PlatformServer.received("/nativeapp/message").get(2).get("page"));
        waitUntil(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + 25);
    }

    @Test
    public void aLineResentFromItsRowIsMarkedSentEvenIfTheRowShowsAnotherLineMeanwhile() {
        login(null);
        post(SDKHOST + "message/guestbookPost", "message_id", "0", "content", "hi", "client_id", "seed");
        click(openPersonalCentre(), "ll_customer_recharge_personal_dialog");
        ChatDialog chat = showing(ChatDialog.class);
        ListView list = view(chat, "mListView");
        // The greeting and "hi" fill two positions after the headers, so last is where the next
        // sent line lands.
        int last = list.getHeaderViewsCount() + 2;
        waitUntil(() -> list.getAdapter().getCount() == last);
        PlatformServer.failNext("/nativeapp/message/guestbookPost");
        type(chat, "edit_user_comment", "where is my order?");
        click(chat, "btn_chat_send");
        // The line itself is kept, not its row, so its status can be followed after the row view
        // is rebound.
        MessageChat failed = (MessageChat) list.getItemAtPosition(last);
        // Status 2 marks the failed send.
        waitUntil(() -> failed.getCurrent_status() == 2);
        View row = list.getAdapter().getView(last, null, list);
        row.findViewById(row.getResources().getIdentifier("iv_fail_resend", "id", "com.jalvaza.sdk")).performClick();
        // Rebinding the same row view to the line above imitates recycling during a scroll. The
        // resend's answer must still reach the failed line (status 1) and leave the line now in
        // that row at 0.
        list.getAdapter().getView(last - 1, row, list); // scrolled: the list shows the line above in this row
        waitUntil(() -> failed.getCurrent_status() == 1);
        assertEquals(0, ((MessageChat) list.getItemAtPosition(last - 1)).getCurrent_status());
        // Three posts in all: the seed, the failed send and the resend.
        assertEquals(3, PlatformServer.received("/nativeapp/message/guestbookPost").size());
    }

    @Test
    public void helpOpensTheHelpPage() {
        login(null);
        click(openPersonalCentre(), "ll_help_recharge_personal_dialog");
        WebView page = view(showing(BaseWebDialog.class), "wv_jalvaza_lewan_sdk_web");
        assertEquals("https://user.vendor.example/nativeapp/page/help", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void exitEndsTheSdkSessionAndThePersonalCentreThenOffersLogin() {
        login(null);
        RechargePersonalDialog personal = openPersonalCentre();
        click(personal, "ll_exit_system_recharge_personal_dialog");
        click(showing(LeWanDialog.class), "dialog_deal_ok");
        // After the confirm, AccountManager reports no login and the personal centre is closed.
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(personal.isShowing());
        // Reopened from the menu while logged out, the exit row now leads to the login dialog.
        click(openFromMenu(4098, RechargePersonalDialog.class), "ll_exit_system_recharge_personal_dialog");
        showing(UserLoginDialog.class);
    }
}
