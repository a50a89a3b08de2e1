/*
 * Follows payments end to end. PayAdapter.pay or LewanSDK.charge opens RechargeCenterDialog with
 * an order from PlatformServer, a pay way is picked from its grid, and the outcome reaches the
 * host as a "pay ..." message in GameActivity.heard, a result dialog, a broadcast or a
 * notification. The helpers chain in order: login seeds an account with a balance, pay starts the
 * game's order cp-1 for 6 and returns the centre once that order is answered, and choose, click
 * and type drive the dialogs. Payments are completed on the server with PlatformServer.markPaid on
 * the last pay order, and arrived waits for a request without handling answers so that the right
 * order is marked. LeCoin top-ups use the same centre but must never reach the host.
 */
package com.jalvaza.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jalvaza.example.GameActivity;
import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.api.PaySDK;
import com.jalvaza.sdk.entity.PayWayInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.account.SmsVerifyDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinPayDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.LeCoinRechargeDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeResultDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.WxPayDialog;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.widget.BankCardSelectDialog;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.PayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Payment: from the adapter's pay through the recharge centre and each pay way to the host's pay notifier. */
public class PaymentJobTest extends JobTestBase {
    /**
     * Every recharge centre creates an order here, and tests count these requests to tell one
     * centre from the next.
     */
    private static final String ORDER = "/nativeapp/recharge/createOrder";

    /** Logs in through the login dialog the example opens, with a balance of this many LeCoin. */
    private void login(double balance) {
        PlatformServer.addAccount("payer01", "secret1", null);
        PlatformServer.addBalance("payer01", balance);
        login("payer01", "secret1");
    }

    /** The host pays 6 for order cp-1; returns the recharge centre once its order is made. */
    private RechargeCenterDialog pay() {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1");
        order.setAmount(6);
        order.setCount(1);
        order.setGoodsName("gems");
        PayAdapter.getInstance().pay(game, "plat-1", "", order, new GameRoleInfo());
        // The first createOrder of the test belongs to this payment, hence centre(1).
        return centre(1);
    }

    /** The showing recharge centre, once the n-th createOrder of this test has been answered. */
    private static RechargeCenterDialog centre(int n) {
        // The count alone is not enough: the server's last game order id must also equal the SDK's
        // mOrderId, so the SDK has taken this order and a centre from an earlier order is never
        // returned.
        waitUntil(() -> PlatformServer.received(ORDER).size() >= n
                && PlatformServer.lastGameOrderId().equals(LewanSDK.getInstance().mOrderId));
        return showing(RechargeCenterDialog.class);
    }

    /** The game pays 6 by LeCoin with a balance of 50 (60 needed) and goes on to the top-up centre it offers. */
    private RechargeCenterDialog topUpAfterAGamePayment() {
        login(50);
        // With 50 LeCoin and 60 needed, LeCoin pay shows a dialog whose single button leads on to
        // the top-up dialog.
        choose(pay(), "乐币");
        click(showing(LeWanDialog.class), "one_btn");
        click(showing(LeCoinRechargeDialog.class), "tv_recharge_lecoin_recharge");
        // The top-up makes the second createOrder of the test.
        return centre(2);
    }

    private static List<String> ways(RechargeCenterDialog centre) {
        GridView grid = view(centre, "gv_pay_way_recharge_center_dialog");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Names come in the adapter's order, so tests compare them as ordered lists.
            names.add(((PayWayInfo) grid.getAdapter().getItem(i)).name);
        }
        return names;
    }

    private static void choose(RechargeCenterDialog centre, String way) {
        GridView grid = view(centre, "gv_pay_way_recharge_center_dialog");
        // The way must be listed; otherwise indexOf gives -1 and the click has no child to act on.
        int i = ways(centre).indexOf(way);
        // performItemClick runs the grid's item listener as a tap would, with the child view, its
        // position and its id.
        grid.performItemClick(grid.getChildAt(i), i, grid.getAdapter().getItemId(i));
    }

    /** Waits, without running the main looper (so no answer is handled), until the server has had n requests on path. */
    private static void arrived(String path, int n) throws InterruptedException {
        // Polls the wall clock every 20 ms and fails after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (PlatformServer.received(path).size() < n) {
            assertTrue("no request on " + path, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static String last(String path, String key) {
        List<Map<String, String>> all = PlatformServer.received(path);
        // Reads a parameter of the latest request; the path must already have had at least one
        // request.
        return all.get(all.size() - 1).get(key);
    }

    private static String string(String name) {
        Context c = RuntimeEnvironment.getApplication();
        // Looks the string up by resource name, so assertions follow the text the app ships; an
        // unknown name gives id 0 and throws.
        return c.getString(c.getResources().getIdentifier(name, "string", c.getPackageName()));
    }

    @Test
    public void payOpensTheRechargeCentreWithAnOrderAndTheAllowedWays() {
        login(0);
        RechargeCenterDialog centre = pay();
        // The order's notify_url is the adapter's callback URL, which carries the platform order
        // id plat-1 passed to pay.
        assertEquals(PayAdapter.getInstance().getCallbackURL(), last(ORDER, "notify_url"));
        assertTrue(PayAdapter.getInstance().getCallbackURL().endsWith("orderNo=plat-1"));
        assertEquals(Arrays.asList("支付宝", "微信", "乐币"), ways(centre));
    }

    @Test
    public void hiddenWaysAreLeftOutAndABadAmountOpensNothing() {
        login(0);
        // Hiding Alipay and LeCoin in the held config leaves WeChat as the only way; here charge
        // opens the centre without the adapter.
        InitialInfoHolder.getInstance().getInfo().setHide_alipay(1);
        InitialInfoHolder.getInstance().getInfo().setHide_lbpay(1);
        LewanSDK.getInstance().charge("6", null);
        assertEquals(Arrays.asList("微信"), ways(centre(1)));

        // Each pair is an amount and the toast text it must raise: both an empty amount and one
        // with a unit suffix are refused.
        for (String[] bad : new String[][]{{"", "请输入金额"}, {"6元", "金额传输格式错误"}}) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            LewanSDK.getInstance().charge(bad[0], null);
            // Running the main looper shows the toast before it is read.
            shadowOf(game.getMainLooper()).idle();
            TextView tip = ShadowToast.getLatestToast().getView().findViewById(
                    game.getResources().getIdentifier("toast_content", "id", game.getPackageName()));
            assertEquals(bad[1], tip.getText().toString());
            // No new dialog opens for a refused amount.
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
        // Only the first, valid charge made an order.
        assertEquals(1, PlatformServer.received(ORDER).size());
    }

    @Test
    public void alipayReportsUnpaidAsFailedAndAMarkedOrderAsPaid() throws Exception {
        login(0);
        PayTask.answerNext("9000"); // the wallet's word alone does not make the order paid
        choose(pay(), "支付宝");
        // Without markPaid the order is still unpaid on the server, so the host hears failure for
        // cp-1 and never success.
        assertTrue(heard("pay failed").startsWith("pay failed cpOrderID=cp-1"));
        assertFalse(String.join("|", GameActivity.heard).contains("pay success"));

        // "Pay again" on the result opens a new recharge centre with a new order.
        click(showing(RechargeResultDialog.class), "btn_function_recharge_result_dialog");
        PayTask.answerNext("9000");
        // Pay again makes the second createOrder, hence centre(2).
        choose(centre(2), "支付宝");
        // Waiting without handling answers makes sure the second Alipay order exists before it is
        // marked, so lastPayOrderId names it and not the first.
        arrived("/nativeapp/alipay/createOrder", 2);
        assertTrue(PlatformServer.markPaid(PlatformServer.lastPayOrderId()));
        assertEquals("pay success sdkOrderID=plat-1 cpOrderID=cp-1 extras=null", heard("pay success"));
        // Success was decided by asking orderState about the order just marked.
        assertEquals(PlatformServer.lastPayOrderId(), last("/nativeapp/recharge/orderState", "orderid"));
    }

    @Test
    public void wechatPageReturnReportsTheServerStateToTheHost() {
        login(0);
        choose(pay(), "微信");
        WxPayDialog dialog = showing(WxPayDialog.class);
        WebView web = view(dialog, "wv_jalvaza_lewan_sdk_web");
        // The page loaded is the WeChat pay page for the order the server just created.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("wapwechat/pay?orderid=" + PlatformServer.lastPayOrderId()));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        ((WxPayDialog.JsActionObject) shadowOf(web).getJavascriptInterface("JavaScriptInterface"))
                .PayReturn("{\"code\":0,\"message\":\"已返回\",\"msg\":\"已返回\"}");
        // The page's return carries code 0, yet the order was never marked paid, so the host hears
        // failure: the result follows the server's state, not the page.
        assertTrue(heard("pay failed").startsWith("pay failed cpOrderID=cp-1"));
        // The state query uses the SDK's game order id, not the pay order id.
        assertEquals(LewanSDK.getInstance().mOrderId, last("/nativeapp/recharge/orderState", "orderid"));
    }

    @Test
    public void lecoinShortOfTheAmountLeadsToATopUpWithoutTheLeCoinWay() {
        login(50); // 6 at b_rate 10 needs 60
        choose(pay(), "乐币");
        click(showing(LeWanDialog.class), "one_btn");
        LeCoinRechargeDialog topUp = showing(LeCoinRechargeDialog.class);
        // A game that hides LeCoin pay still tops up through the other ways.
        InitialInfoHolder.getInstance().getInfo().setHide_lbpay(1);
        // LeCoin is hidden after the top-up dialog opened but before the centre, and the centre
        // still leaves the LeCoin way out.
        click(topUp, "tv_recharge_lecoin_recharge");
        RechargeCenterDialog centre = centre(2);
        // A top-up order carries "localHost" as its notify_url instead of the game's callback.
        assertEquals("localHost", last(ORDER, "notify_url"));
        assertEquals(Arrays.asList("支付宝", "微信"), ways(centre));
        // The amount shown is 5.0; at b_rate 10 that buys 50 LeCoin, matching the balance of 100 a
        // paid top-up reaches in a later test.
        assertTrue(text(centre, "tv_recharge_num_recharge_center_dialog").contains("5.0"));
        click(centre, "iv_close_base_recharge_dialog");
        // Closing a top-up tells the host nothing: no message starting with "pay " at all.
        assertFalse(String.join("|", GameActivity.heard).contains("pay "));
    }

    @Test
    public void backFromATopUpToTheGamesCentreMakesItAGamePaymentAgain() {
        // Back from the top-up centre returns to the LeCoin top-up dialog, and back from there
        // returns to a game centre.
        click(topUpAfterAGamePayment(), "iv_back_base_recharge_dialog");
        click(showing(LeCoinRechargeDialog.class), "iv_back_base_recharge_dialog");
        click(showing(RechargeCenterDialog.class), "iv_close_base_recharge_dialog");
        // Closing that centre counts as cancelling the game's order cp-1, so the host hears a
        // cancel.
        assertEquals("pay cancel cpOrderID=cp-1", heard("pay cancel"));
    }

    @Test
    public void aTopUpAfterAGamePaymentIsHeardByNobodyAndCreditsLeCoinWhenPaid() throws Exception {
        choose(topUpAfterAGamePayment(), "支付宝"); // unpaid: the top-up fails, and "pay again" opens a top-up centre again
        click(showing(RechargeResultDialog.class), "btn_function_recharge_result_dialog");
        PayTask.answerNext("9000");
        // The pay-again centre comes from the third createOrder: the game order, the first top-up,
        // then this one.
        choose(centre(3), "支付宝");
        arrived("/nativeapp/alipay/createOrder", 2);
        assertTrue(PlatformServer.markPaid(PlatformServer.lastPayOrderId()));
        // Waits for the success text rather than checking once, because it appears only after an
        // answer from the server.
        waitUntil(() -> string("recharge_status_success").equals(
                text(showing(RechargeResultDialog.class), "tv_result_msg_recharge_result_dialog")));
        // The Alipay order made for a top-up carries pay=1.
        assertEquals("1", last("/nativeapp/alipay/createOrder", "pay"));
        // The 50 held before plus 5.0 at b_rate 10 makes 100.
        assertEquals(100, PlatformServer.balance("payer01"), 0.001);
        // Even a paid top-up reaches the host with no pay message.
        assertFalse(String.join("|", GameActivity.heard).contains("pay "));
    }

    @Test
    public void lecoinWithEnoughBalancePaysFromItAndTheHostHearsSuccess() {
        login(100);
        choose(pay(), "乐币");
        LeCoinPayDialog dialog = showing(LeCoinPayDialog.class);
        type(dialog, "edt_account_psw_lewan_pay", "secret1");
        click(dialog, "tv_go_recharge_lewan_pay");
        // The account password is typed before paying, and the host then hears success for the
        // game's order.
        assertEquals("pay success sdkOrderID=plat-1 cpOrderID=cp-1 extras=null", heard("pay success"));
        // 100 minus the 60 LeCoin that 6 costs at b_rate 10 leaves 40.
        assertEquals(40, PlatformServer.balance("payer01"), 0.001);
        assertEquals(string("recharge_status_success"), text(showing(RechargeResultDialog.class), "tv_result_msg_recharge_result_dialog"));
    }

    @Test
    public void closingTheRechargeCentreTellsTheHostItWasCancelled() {
        login(0);
        click(pay(), "iv_close_base_recharge_dialog");
        assertEquals("pay cancel cpOrderID=cp-1", heard("pay cancel"));
    }

    private static YeePayCreditBankCardInfo card(int type, String no, String phone, boolean skipSms) {
        // Fixed holder details fill every field; only the kind, number, phone and SMS choice
        // differ between tests.
        YeePayCreditBankCardInfo card = new YeePayCreditBankCardInfo();
        card.setCardType(type);
        card.setCardNo(no);
        card.setPhone(phone);
        card.setValidity("1230");
        card.setCvv("123");
        card.setCardUserName("张三");
        card.setIdCardNo("110101199001011234");
        // true skips the SMS step: the next tests show true paying at once and false opening
        // SmsVerifyDialog.
        card.setSmallFreeVerify(skipSms);
        return card;
    }

    @Test
    public void aPendingOrderIsTrackedByPollingAndItsPaymentNotifiedAndBroadcast() throws Exception {
        login(0);
        pay();
        // pay() first gives the SDK a current order; PaySDK then pays 6 by card against it.
        PaySDK paySDK = new PaySDK(game);
        List<String> told = new ArrayList<>();
        paySDK.setOnPayingListener(new PaySDK.OnPayingListener() {
            public void onPreLoad() { }
            public void onSuccessLoad() { told.add("success"); }
            public void onFail(int requestId, int errorStatus, String errorMsg) { told.add("fail"); }
        });
        paySDK.setAmount("6");
        paySDK.pay(card(YeePayCreditBankCardInfo.BANK_CARD, "6222020200000000006", "13800000001", true));
        // Marking must wait until the debit request has arrived, so lastPayOrderId names this card
        // order.
        arrived("/nativeapp/yeepay/debitPayRequest", 1);
        String orderId = PlatformServer.lastPayOrderId();
        PlatformServer.markPaid(orderId);

        // No SMS step: the caller hears success and the result page opens; the order goes straight
        // to OrderResultService, which polls recharge/queryOrder.
        waitUntil(() -> !told.isEmpty());
        assertEquals(List.of("success"), told);
        showing(RechargeResultDialog.class);
        // A broadcast with this action and result code 1 shows that the tracked order's payment
        // was seen.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                i -> "com.jalvaza.sdk.action.notification.payresult".equals(i.getAction())
                        && i.getIntExtra("params_notification_pay_result_code", 0) == 1));
        // Trackers of earlier tests' orders may still poll: this order's query is among the requests.
        assertTrue(PlatformServer.received("/nativeapp/recharge/queryOrder").stream().anyMatch(r -> orderId.equals(r.get("orderid"))));
        NotificationManager nm = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, naming the order id and the amount 6.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("订单" + orderId + "充值成功，游戏充值，金额6元",
                shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void creditAndDebitCardsPayThroughTheSmsStepAndAreOfferedByTheirKind() {
        login(0);
        pay();
        // The activity is built before the payments so its card list can be opened after both
        // cards are paid.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        String[][] cards = {{"4111111111111111", "13800000002", "creditPayRequest"},
                {"6222020200000000006", "13800000003", "debitPayRequest"}};
        for (String[] c : cards) {
            PaySDK paySDK = new PaySDK(game);
            paySDK.setAmount("6");
            // c is compared by reference, so only the first row pays as a credit card and the
            // second as a debit card.
            paySDK.pay(card(c == cards[0] ? YeePayCreditBankCardInfo.CREDIT_CARD : YeePayCreditBankCardInfo.BANK_CARD,
                    c[0], c[1], false));
            SmsVerifyDialog sms = showing(SmsVerifyDialog.class);
            // Each card number goes to the request path of its kind.
            assertEquals(c[0], last("/nativeapp/yeepay/" + c[2], "cardno"));
            String orderId = PlatformServer.lastPayOrderId();
            // Keeps the code already issued, so the wait below ends only when sending issues a new
            // one.
            String issued = PlatformServer.lastSmsCode(c[1], "yeepay");
            click(sms, "tv_send_sms_verify");
            waitUntil(() -> !java.util.Objects.equals(issued, PlatformServer.lastSmsCode(c[1], "yeepay")));
            type(sms, "edt_code_sms_verify", PlatformServer.lastSmsCode(c[1], "yeepay"));
            ((CheckBox) view(sms, "cb_bind_this_card_sms_verify")).setChecked(true);
            click(sms, "tv_next_step_sms_verify");
            RechargeResultDialog result = showing(RechargeResultDialog.class);
            assertEquals(string("recharge_notification_order_wait_tip"), text(result, "tv_result_msg_recharge_result_dialog"));
            assertEquals(orderId, last("/nativeapp/yeepay/confirmPay", "orderid"));
            // Dismissed so the next round's showing finds the new result dialog, not this one.
            result.dismiss();
        }
        // The bound cards are offered on the recharge screen, each named by its kind.
        recharge.findViewById(game.getResources().getIdentifier("iv_show", "id", game.getPackageName())).performClick();
        // Each card is named by its kind and its last four digits: 4111111111111111 ends in 1111
        // and 6222020200000000006 ends in 0006.
        String offered = texts(showing(BankCardSelectDialog.class).getWindow().getDecorView());
        assertTrue(offered, offered.contains("信用卡（尾号1111）") && offered.contains("储蓄卡（尾号0006）"));
    }

    private static String texts(View v) {
        // Collects the text of every TextView, each followed by "|", depth first through child
        // views; a view that is not a group ends the loop at once.
        String all = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all += texts(((ViewGroup) v).getChildAt(i));
        }
        return all;
    }
}
