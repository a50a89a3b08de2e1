/*
 * Walks the account flows that run in SDK dialogs: phone registration, forgotten password,
 * password change, and binding, verifying and unbinding a phone, plus the input checks that must
 * stop a request. Each dialog is reached by clicking through the chain the game shows, with
 * showing picking the open dialog by class, and SMS codes are read back from PlatformServer. The
 * personal helper is the shared route into the personal centre, and sent counts requests to one
 * member endpoint so a test can prove a request was or was not made. UserAdapter.login is called
 * between a test's parts to bring the login dialog back.
 */
package com.jalvaza.sdk.ui.dialogs.account;

import static com.jalvaza.sdk.ui.dialogs.account.LoginJobTest.saved;
import static com.jalvaza.sdk.ui.dialogs.account.LoginJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.widget.ListView;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.ui.dialogs.LeWanDialog;
import com.jalvaza.sdk.ui.dialogs.ManagerDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.standin.PlatformServer;
import com.quicksdk.apiadapter.lewanyouxi.UserAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** Phone registration, forgotten password, edit password and phone binding, through the SDK's dialogs. */
public class AccountJobTest extends JobTestBase {

    /** Recharge centre (LewanSDK.charge) → manager → personal centre, once its user info has loaded. */
    static RechargePersonalDialog personal() {
        // The charge call opens the recharge centre, whose manager dialog leads on to the personal
        // centre.
        LewanSDK.getInstance().charge("6", null);
        click(showing(RechargeCenterDialog.class), "tv_personal_recharge_center_dialog");
        click(showing(ManagerDialog.class), "ll_personal_recharge_manager");
        RechargePersonalDialog p = showing(RechargePersonalDialog.class);
        // Waits for the newest shown dialog to close before returning, so callers click the
        // personal centre only after that.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return p;
    }

    static int sent(String path) {
        // Counts the requests PlatformServer received on /nativeapp/member/ plus path; 0 when
        // there were none.
        return PlatformServer.received("/nativeapp/member/" + path).size();
    }

    @Test
    public void phoneRegistrationLogsTheNewAccountIn() {
        click(showing(UserLoginDialog.class), "tv_quick_register");
        RegisterDialog r = showing(RegisterDialog.class);
        type(r, "et_phone", "13800000001");
        click(r, "tv_vertify");
        RegisterPhoneDialog p = showing(RegisterPhoneDialog.class);
        // The first code request must carry type 1, and the code is read back under that same
        // type.
        assertEquals("1", PlatformServer.received("/nativeapp/member/getSmsCode").get(0).get("type"));
        type(p, "et_sms_code", PlatformServer.lastSmsCode("13800000001", "1"));
        type(p, "et_password", "phonepw1");
        click(p, "tv_login");
        String line = heard("login success");
        // The line is the failure message; it must give the phone as user name and the token the
        // SDK now holds.
        assertTrue(line, line.contains(" username=13800000001 token=" + LewanSDK.getInstance().getUserInfo().getToken()));
        // The saved helper matches on last account name, so the phone number is the key here.
        assertEquals("phonepw1", saved("13800000001").getPassword());
        // registration turns push off and on again: the push service's alarm carries "on"
        PendingIntent push = shadowOf(game.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation;
        assertTrue(shadowOf(push).getSavedIntent().getBooleanExtra("extra_toggle", false));
    }

    @Test
    public void forgottenPasswordResetsByPhoneAndTheNewPasswordLogsIn() {
        PlatformServer.addAccount("forgetful", "oldpass1", "13900000002");
        // An account with an empty phone leads the flow into the no-bind dialog.
        PlatformServer.addAccount("nophone", "oldpass1", "");
        click(showing(UserLoginDialog.class), "tv_forget_password");
        ForgetPasswordDialog f = showing(ForgetPasswordDialog.class);
        ListView accounts = view(f, "listview");
        // The dialog's list must show every locally saved account.
        assertEquals(AccountManager.getInstance().getLocalUserInfos().size(), accounts.getAdapter().getCount());
        type(f, "et_phone", "nophone");
        click(f, "tv_vertify");
        showing(ForgetPasswordNoBindPhoneDialog.class);

        // Reopens the login dialog for a second pass through forgotten password, this time with
        // the bound phone.
        UserAdapter.getInstance().login(game);
        click(showing(UserLoginDialog.class), "tv_forget_password");
        f = showing(ForgetPasswordDialog.class);
        type(f, "et_phone", "13900000002");
        click(f, "tv_vertify");
        ForgetPasswordPhoneDialog p = showing(ForgetPasswordPhoneDialog.class);
        // Types the code issued to the bound phone under type 4.
        type(p, "et_sms_code", PlatformServer.lastSmsCode("13900000002", "4"));
        type(p, "et_password", "newpass1");
        click(p, "tv_login");
        // The reset logs in as the account that owns the phone, so the line names forgetful rather
        // than the number.
        assertTrue(heard("login success").contains(" username=forgetful "));

        UserAdapter.getInstance().login(game);
        login("13900000002", "newpass1");
        // The first login request the server saw must carry the new password.
        assertEquals("newpass1", PlatformServer.received("/nativeapp/member/login").get(0).get("password"));
    }

    @Test
    public void editPasswordSavesTheNewPassword() {
        PlatformServer.addAccount("editor", "oldpass1", "");
        login("editor", "oldpass1");
        click(personal(), "ll_edit_password_recharge_personal_dialog");
        EditPasswordDialog e = showing(EditPasswordDialog.class);
        type(e, "ed_old_password_dialog_edit_password", "oldpass1");
        type(e, "ed_old_new_dialog_edit_password", "newpass1");
        click(e, "tv_button_dialog_edit_password");
        // The confirmation must be accepted before the personal centre shows again.
        click(showing(LeWanDialog.class), "dialog_deal_ok");
        showing(RechargePersonalDialog.class);
        assertEquals(1, sent("passwordEdit"));
        assertEquals("newpass1", saved("editor").getPassword());
    }

    @Test
    public void aPhoneIsBoundVerifiedAndUnbound() {
        PlatformServer.addAccount("binder", "secret1", "");
        login("binder", "secret1");
        click(personal(), "ll_binding_phone_recharge_personal_dialog");
        AccountManagerDialog bind = showing(AccountManagerDialog.class);
        type(bind, "et_phone", "13700000003");
        click(bind, "tv_verificate");
        // The code request completes later, so the test waits until PlatformServer holds a type 2
        // code for this phone.
        waitUntil(() -> PlatformServer.lastSmsCode("13700000003", "2") != null);
        type(bind, "et_sms_code", PlatformServer.lastSmsCode("13700000003", "2"));
        click(bind, "tv_bind");
        click(showing(LeWanDialog.class), "one_btn");
        assertEquals("13700000003", AccountManager.getInstance().getUserInfo().getMobile());

        // A second visit, now with a phone bound, opens the same dialog for verification; its code
        // goes out under type 6, and the request reaches changeBindAuthenticate.
        click(showing(RechargePersonalDialog.class), "ll_binding_phone_recharge_personal_dialog");
        AccountManagerDialog verify = showing(AccountManagerDialog.class);
        type(verify, "et_phone", "13700000003");
        click(verify, "tv_verificate");
        waitUntil(() -> PlatformServer.lastSmsCode("13700000003", "6") != null);
        type(verify, "et_sms_code", PlatformServer.lastSmsCode("13700000003", "6"));
        click(verify, "tv_bind");
        // Verifying closes this dialog, and the next AccountManagerDialog offers unbinding.
        waitUntil(() -> !verify.isShowing());
        click(showing(AccountManagerDialog.class), "tv_unbind_phone");
        click(showing(LeWanDialog.class), "dialog_deal_ok");
        showing(RechargePersonalDialog.class);
        // Bind, verify and unbind must each be sent exactly once; joining the counts into one
        // string makes a failure show all three.
        assertEquals("1 1 1", sent("bind") + " " + sent("changeBindAuthenticate") + " " + sent("unbind"));
        // Unbinding leaves an empty mobile in both the in-memory user and the saved record.
        assertEquals("", AccountManager.getInstance().getUserInfo().getMobile());
        assertEquals("", saved("binder").getMobile());
    }

    @Test
    public void inputChecksShowTheirTipsAndSendNothing() {
        click(showing(UserLoginDialog.class), "tv_quick_register");
        RegisterDialog r = showing(RegisterDialog.class);
        click(r, "tv_vertify");
        assertEquals("请输入手机号码", toast());
        type(r, "et_phone", "13800000004");
        click(r, "tv_vertify");
        RegisterPhoneDialog p = showing(RegisterPhoneDialog.class);
        // Five characters fail the length check; six pass it, and the missing code is reported
        // next.
        type(p, "et_password", "12345");
        click(p, "tv_login");
        assertEquals("密码长度为6-20位", toast());
        type(p, "et_password", "123456");
        click(p, "tv_login");
        assertEquals("请输入验证码", toast());
        // None of these checks let a mobileRegister request through.
        assertEquals(0, sent("mobileRegister"));

        UserAdapter.getInstance().login(game);
        click(showing(UserLoginDialog.class), "tv_forget_password");
        click(showing(ForgetPasswordDialog.class), "tv_vertify");
        assertEquals("请输入手机号码", toast());
        // The one getSmsCode is the registration step's request with a valid phone; the empty
        // forgotten-password field added none.
        assertEquals(1, sent("getSmsCode"));

        PlatformServer.addAccount("checker", "secret1", "");
        UserAdapter.getInstance().login(game);
        login("checker", "secret1");
        RechargePersonalDialog personal = personal();
        click(personal, "ll_binding_phone_recharge_personal_dialog");
        AccountManagerDialog bind = showing(AccountManagerDialog.class);
        // A five-digit phone fails the format check before any code is requested.
        type(bind, "et_phone", "12345");
        click(bind, "tv_verificate");
        assertEquals("请输入正确的手机号码", toast());
        click(bind, "tv_bind");
        assertEquals("请输入验证码", toast());
        // Backs out to the personal centre to try the password form next.
        click(bind, "iv_back_base_recharge_dialog");
        click(showing(RechargePersonalDialog.class), "ll_edit_password_recharge_personal_dialog");
        EditPasswordDialog e = showing(EditPasswordDialog.class);
        click(e, "tv_button_dialog_edit_password");
        assertEquals("请输入原密码", toast());
        type(e, "ed_old_password_dialog_edit_password", "secret1");
        click(e, "tv_button_dialog_edit_password");
        assertEquals("请输入新密码", toast());
        // Still one code request, and neither a bind nor a passwordEdit request was sent after all
        // the failed checks.
        assertEquals(1, sent("getSmsCode"));
        assertEquals(0, sent("bind") + sent("passwordEdit"));
    }
}
