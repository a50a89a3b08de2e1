/*
 * Drives the SDK's full-screen Activities through Robolectric. Each test starts a screen by
 * Intent, types into and clicks its views by resource name, and checks what PlatformServer
 * received, what GameActivity.heard recorded, or which result screen was started. The recharge
 * tests share state: rechargeWith rebuilds the game, installs a RechargeCallback that appends to
 * paid, and keeps the RechargeActivity controller in recharge so a test can later end its
 * lifecycle. The started method drains Robolectric's queue of started Activities, so each call
 * consumes the Intents it passes over; result builds on it to open the result screen.
 */
package com.jalvaza.sdk.ui;

import static com.jalvaza.sdk.ui.dialogs.account.LoginJobTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvaza.example.GameActivity;
import com.jalvaza.sdk.PlayerJobTestBase;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.api.RechargeCallback;
import com.jalvaza.sdk.entity.pay.PayResult;
import com.jalvaza.sdk.entity.pay.TenPayOrderInfo;
import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.ui.account.BankCardManagerActivity;
import com.jalvaza.sdk.ui.account.EditPasswordActivity;
import com.jalvaza.sdk.ui.account.LoginActivity;
import com.jalvaza.sdk.ui.account.QuickRegisterActivity;
import com.jalvaza.sdk.ui.account.RegisterAccountFragment;
import com.jalvaza.sdk.ui.dialogs.account.RechargePersonalDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.ui.recharge.RechargeActivity;
import com.jalvaza.sdk.ui.recharge.RechargeResultActivity;
import com.jalvaza.sdk.ui.recharge.branch.TenpayWebviewActivity;
import com.jalvaza.standin.PlatformServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The SDK's full-screen Activities, started by Intent as a game starts them. */
public class ActivityScreensTest extends PlayerJobTestBase {

    /**
     * Names of the RechargeCallback methods called, in call order; only the callback installed by
     * rechargeWith adds to it.
     */
    private final List<String> paid = new ArrayList<>();
    /**
     * Controller of the RechargeActivity opened by rechargeWith, kept so a test can pause, stop
     * and destroy that screen.
     */
    private ActivityController<? extends Activity> recharge;

    @Test
    public void everyDeclaredActivityOpensFromAnIntent() throws Exception {
        logIn("opener", "secret1");
        // A mark of -1 keeps LoginActivity from logging in by itself, so it is still open when the
        // loop checks isFinishing.
        armAutoLogin(-1);
        List<Activity> opened = new ArrayList<>();
        // Opens every manifest Activity under com.jalvaza.sdk except BaseDialogActivity, which is
        // started separately below with its own extras.
        for (ActivityInfo ai : game.getPackageManager().getPackageInfo(game.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (ai.name.startsWith("com.jalvaza.sdk.") && !ai.name.endsWith("BaseDialogActivity")) {
                // Every screen gets the same set of extras; only extra_object differs, because
                // TenpayWebviewActivity gets a TenPayOrderInfo while the others get a PayResult.
                Intent intent = new Intent().setClassName(game, ai.name)
                        .putExtra("extra_phone_num", "13800000001").putExtra("extra_amount", "6")
                        .putExtra("extra_phone", "13800000001").putExtra("extra_order", "P1")
                        .putExtra("extra_card_info", new YeePayCreditBankCardInfo())
                        .putExtra("extra_object", ai.name.endsWith("TenpayWebviewActivity") ? new TenPayOrderInfo() : new PayResult());
                opened.add(open(intent).get());
                // The class name is the failure message, so a screen that finishes during setup is
                // named.
                assertFalse(ai.name, opened.get(opened.size() - 1).isFinishing());
            }
        }
        // BaseDialogActivity is started twice, once with an amount and once with an id. Together
        // the two starts must leave both a RechargeCenterDialog and a RechargePersonalDialog
        // showing.
        open(new Intent(game, BaseDialogActivity.class).putExtra(BaseDialogActivity.EXTRA_AMOUNT, "6"));
        open(new Intent(game, BaseDialogActivity.class).putExtra(BaseDialogActivity.EXTRA_ID, 4098));
        for (Class<?> type : List.of(RechargeCenterDialog.class, RechargePersonalDialog.class)) {
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> type.isInstance(d) && d.isShowing()));
        }
        // the visitor's screen logs in by itself when its countdown ends
        waitUntil(() -> opened.stream().anyMatch(a -> a instanceof QuickRegisterActivity && a.isFinishing()));
    }

    @Test
    public void userNameRegistrationLogsTheNewAccountIn() {
        Activity a = open(new Intent(game, RegisterAccountFragment.class).putExtra("extra_username", "newplayer7")).get();
        type(a, "et_password", "secret7");
        click(a, "tv_login");
        assertTrue(heard("login success").contains("username=newplayer7"));
        // The password typed on the screen must reach the register endpoint unchanged.
        assertEquals("secret7", PlatformServer.received("/nativeapp/member/register").get(0).get("password"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void registrationWithTheServerUnreachableClosesItsLoadingDialog() throws Exception {
        Activity a = open(new Intent(game, RegisterAccountFragment.class).putExtra("extra_username", "newplayer8")).get();
        type(a, "et_password", "secret8");
        // With PlatformServer stopped, the register request cannot connect. The finally block
        // restarts the server even when an assertion throws, so later tests still have it.
        PlatformServer.stop();
        try {
            // Uses a bare performClick rather than click so the loading dialog is captured before
            // click's waitUntil call runs.
            view(a, "tv_login").performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Passes only once the failure path dismisses that same dialog.
            waitUntil(() -> !loading.isShowing());
        } finally {
            PlatformServer.start();
        }
    }

    @Test
    public void loginActivityLogsTheLastAccountInByItself() throws Exception {
        logIn("returning", "secret2");
        // Any mark other than -1 arms auto-login, so LoginActivity signs the saved account in on
        // its own.
        armAutoLogin(0);
        GameActivity.heard.clear();
        Activity a = open(new Intent(game, LoginActivity.class)).get();
        assertTrue(heard("login success").contains("username=returning"));
        // Index 1 is the second login request: the first came from logIn above, the second from
        // LoginActivity.
        assertEquals("returning", PlatformServer.received("/nativeapp/member/login").get(1).get("username"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rechargeCardFragmentSubmitsTheCard() {
        RechargeActivity a = rechargeWith("hide_alipay", "hide_yeepay", "hide_unionpay", "hide_tenpay");
        click(a, "rl_select_card_type");
        ListView types = ShadowDialog.getLatestDialog().findViewById(id("listview"));
        // Clicks the first row of the card-type list; the label then shows that type, and the
        // server later receives card_type 1.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        assertEquals("移动充值卡", ((TextView) view(a, "tv_card_type")).getText().toString());
        type(a, "et_card_account", "123456789012");
        type(a, "et_card_password", "98765432");
        click(a, "tv_goto_pay");
        PayResult result = result();
        // The card path must start the result screen with code 3 and the order id that
        // PlatformServer issued.
        assertEquals(3, result.getResultCode());
        assertEquals(PlatformServer.lastPayOrderId(), result.getOrderId());
        assertEquals("1", PlatformServer.received("/nativeapp/cardPay/pay").get(0).get("card_type"));
    }

    @Test
    public void tenpayFragmentReportsThePaidOrderToTheGame() {
        RechargeActivity a = rechargeWith("hide_alipay", "hide_yeepay", "hide_unionpay");
        click(a, "tv_goto_pay");
        // Submitting starts TenpayWebviewActivity; Robolectric only records that start, so the
        // Intent is opened by hand.
        Intent page = started(TenpayWebviewActivity.class);
        Activity web = open(page).get();
        TenPayOrderInfo order = (TenPayOrderInfo) page.getSerializableExtra("extra_object");
        WebView webView = view(web, "webview");
        // The web page must first load the order's pay_url.
        assertEquals(order.getPay_url(), shadowOf(webView).getLastLoadedUrl());
        // The order is marked paid before the web view is told it started the success return URL.
        assertTrue(PlatformServer.markPaid(order.getOrderid()));
        // Calls the installed WebViewClient's onPageStarted with the success URL, as the web view
        // would on reaching it.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, order.getSuccess_return_url(), null);
        assertTrue(web.isFinishing());
        // Code 1 is expected on this path, against 3 on the card and bank paths.
        assertEquals(1, result().getResultCode());
        // The callback list is checked only after the recharge screen is destroyed, and it must
        // then hold exactly one paySuccess.
        recharge.pause().stop().destroy();
        assertEquals(List.of("paySuccess"), paid);
    }

    @Test
    public void bankCardFragmentPaysAfterTheSmsCode() {
        RechargeActivity a = rechargeWith("hide_alipay");
        type(a, "et_bank_card", "6222020200000000006");
        click(a, "tv_goto_input_detail");
        // The detail form turns visible only later, so the test waits for VISIBLE before typing
        // into it.
        waitUntil(() -> view(a, "sv_debit_detail_input_layout").getVisibility() == View.VISIBLE);
        type(a, "et_card_user_name", "张三");
        type(a, "et_card_user_id_card", "110101199001011234");
        type(a, "et_debit_obligate_phone", "13800000009");
        click(a, "tv_debit_goto_input_sms_code");
        // The SMS dialog appears after the code request, so the test waits until the newest dialog
        // has an et_sms_code field.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(id("et_sms_code")) != null);
        Dialog sms = ShadowDialog.getLatestDialog();
        // Types the code PlatformServer last issued to this phone for yeepay.
        type(sms, "et_sms_code", PlatformServer.lastSmsCode("13800000009", "yeepay"));
        click(sms, "right_button");
        PayResult result = result();
        assertEquals(3, result.getResultCode());
        assertEquals("6222020200000000006", PlatformServer.received("/nativeapp/yeepay/debitPayRequest").get(0).get("cardno"));
        // the order tracker's next poll (15 s on) finds the order paid: the result screen turns to success
        assertTrue(PlatformServer.markPaid(result.getOrderId()));
        // Here paySuccess comes from that later poll rather than from the submission.
        waitUntil(() -> paid.contains("paySuccess"));
    }

    @Test
    public void bankCardScreenUnbindsTheTappedCardAndKeepsTheOneTappedBeforeItsReply() {
        login("13900000000");
        bindCard("6222020000000000000");
        bindCard("6222020200000000006");
        Activity a = open(new Intent(game, BankCardManagerActivity.class)).get();
        // The ListView has header views, so its adapter is a HeaderViewListAdapter; the wrapped
        // adapter indexes only the cards, with the first card at 0.
        ListAdapter cards = ((HeaderViewListAdapter) ((ListView) view(a, "listview")).getAdapter()).getWrappedAdapter();
        waitUntil(() -> cards.getCount() == 2);
        // Id of the card expected to survive.
        String second = ((YeePayCardInfo) cards.getItem(1)).getId();
        for (int i = 0; i < 2; i++) { // the second card's unbind is tapped before the first one's reply
            // The getView call builds a fresh row for position i, so each unbind button is clicked
            // without any layout pass.
            cards.getView(i, null, null).findViewById(id("tv_unbind")).performClick();
        }
        waitUntil(() -> cards.getCount() == 1);
        // The one card left must be the second, whose unbind was tapped while the first one's
        // reply was pending.
        assertEquals(second, ((YeePayCardInfo) cards.getItem(0)).getId());
    }

    @Test
    public void quickRegisterScreenReportsItsLoginOnce() {
        logIn("visitor", "secret1");
        GameActivity.heard.clear();
        Activity a = open(new Intent(game, QuickRegisterActivity.class)).get();
        click(a, "tv_login");
        assertTrue(a.isFinishing());
        // The 4.5 s wait runs well past the 3 s countdown, so a second login report would have
        // time to arrive.
        long end = System.currentTimeMillis() + 4500;
        waitUntil(() -> System.currentTimeMillis() > end); // past the end of its 3 s countdown
        // Exactly one login success line: the tap and the countdown must not both report.
        assertEquals(1, GameActivity.heard.stream().filter(s -> s.startsWith("login success")).count());
    }

    @Test
    public void editPasswordScreenKeepsTheAccountNameAndTheNewPasswordThroughAPersonalCentreVisit() {
        logIn("changer", "oldpass1");
        Activity a = open(new Intent(game, EditPasswordActivity.class)).get();
        type(a, "et_old_password", "oldpass1");
        type(a, "et_new_password", "newpass1");
        type(a, "et_re_password", "newpass1");
        click(a, "tv_submit");
        waitUntil(() -> saved("changer") != null && "newpass1".equals(saved("changer").getPassword()));
        // Keeps the current user info object, so a new reference shows that the personal centre
        // stored a fresh record.
        Object before = AccountManager.getInstance().getUserInfo();
        open(new Intent(game, BaseDialogActivity.class).putExtra(BaseDialogActivity.EXTRA_ID, 4098));
        waitUntil(() -> AccountManager.getInstance().getUserInfo() != before); // the personal centre saved the server's record
        // The saved password must still be the new one after the personal centre's save.
        assertEquals("newpass1", saved("changer").getPassword());
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in through the login dialog the game opened after init. */
    private void logIn(String username, String password) {
        // The account is created on PlatformServer with no phone before the base class's login
        // signs it in.
        PlatformServer.addAccount(username, password, null);
        login(username, password);
    }

    /** Starts the game again with these pay ways hidden, logs in, and opens the recharge screen with an amount typed. */
    private RechargeActivity rechargeWith(String... hidden) {
        PlatformServer.setHidden(hidden);
        GameActivity.heard.clear();
        // A fresh GameActivity replaces game so the SDK initialises again with the hidden list set
        // above; heard then expects its init report.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        heard("init success");
        logIn("payer", "secret3");
        LewanSDK.getInstance().setNotifyUrl("http://game.example/notify");
        LewanSDK.getInstance().setmRechargeResultCallBack(new RechargeCallback() {
            public void paySuccess() { paid.add("paySuccess"); }
            public void payFail(int code, String msg) { paid.add("payFail"); }
            public void payCancel() { paid.add("payCancel"); }
            public void payDealing() { paid.add("payDealing"); }
        });
        recharge = open(new Intent(game, RechargeActivity.class));
        RechargeActivity a = (RechargeActivity) recharge.get();
        // An amount of 10 is typed before returning, so every pay path has an amount to submit.
        type(a, "et_amount", "10");
        return a;
    }

    /** Waits for the result screen to be started, opens it, and returns the result it was given. */
    private PayResult result() {
        Intent i = started(RechargeResultActivity.class);
        open(i);
        return (PayResult) i.getSerializableExtra("extra_object");
    }

    /** Waits until the screens start an Activity of this type, and returns its Intent. */
    private static Intent started(Class<? extends Activity> type) {
        // A one-element array lets the lambda store the match, since a lambda cannot assign a
        // captured local.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent i;
            // Pulls started Intents one at a time and discards those of other types. It stops at
            // the first match, so Intents queued after it stay for the next call.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Intent intent) {
        try {
            // Builds the Activity class named in the Intent's component and runs setup, taking it
            // to a resumed, visible state with the Intent attached.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** LoginActivity's auto-login runs only while its static mark is not -1; tests set it so that order does not matter. */
    private static void armAutoLogin(long mark) throws Exception {
        // The field mCurrentDelayTime is a private static long, so it is set by reflection with a
        // null target.
        java.lang.reflect.Field delay = LoginActivity.class.getDeclaredField("mCurrentDelayTime");
        delay.setAccessible(true);
        delay.setLong(null, mark);
    }

    private static int id(String name) {
        // Looks ids up by name in the com.jalvaza.sdk package; an unknown name gives 0.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.jalvaza.sdk");
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V view(Activity a, String name) {
        // Unchecked cast to the type the caller assigns to, so a wrong type throws at the caller.
        return (V) a.findViewById(id(name));
    }

    /**
     * Sets the text directly instead of sending key events; TextWatchers on the field still run.
     */
    private static void type(Activity a, String name, String text) {
        ((TextView) view(a, name)).setText(text);
    }

    private static void click(Activity a, String name) {
        view(a, name).performClick();
        // Called with an always-true condition after every click, unlike the bare performClick in
        // the unreachable-server test, which must inspect its dialog before this call.
        waitUntil(() -> true);
    }
}
