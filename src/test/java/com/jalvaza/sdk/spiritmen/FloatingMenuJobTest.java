package com.jalvaza.sdk.spiritmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.jalvaza.sdk.JobTestBase;
import com.jalvaza.sdk.ui.dialogs.account.UserLoginDialog;
import com.jalvaza.sdk.ui.dialogs.gift.GiftDialog;
import com.jalvaza.standin.PlatformServer;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class FloatingMenuJobTest extends JobTestBase {

    private SpiritMenu menuInWindow() {
        SpiritMenu found = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews()) {
            if (v instanceof SpiritMenu) {
                found = (SpiritMenu) v;
            }
        }
        return found;
    }

    @Test
    public void menuShowsAfterLoginAndItsGiftItemOpensTheGiftDialog() {
        ShadowLog.stream = System.out;
        PlatformServer.addAccount("player1", "secret1", null);
        UserLoginDialog login = waitForDialog(UserLoginDialog.class);
        type(login, "et_account", "player1");
        type(login, "et_password", "secret1");
        click(login, "tv_login");
        heard("login success");
        SpiritMenu menu = menuInWindow();
        System.out.println("MENU " + menu + " " + (menu == null ? "" : menu.getLayoutParams().width + " " + menu.isAttachedToWindow()));
        long t = SystemClock.uptimeMillis();
        menu.centerButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        menu.centerButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        SpiritMenu expanded = menuInWindow();
        System.out.println("EXP " + expanded + " " + expanded.getLayoutParams().width + " " + ((WindowManager.LayoutParams) expanded.getLayoutParams()).x);
        expanded.findViewById(4100).performClick();
        waitForDialog(GiftDialog.class);
    }
}
