/*
 * Starts the platform server, builds the example game activity and pumps the main looper until the
 * host hears init success or 15 seconds pass. It then prints the class of the newest dialog and
 * walks its visible views, printing input hints with their text and any non-empty labels. The
 * server is stopped in finally, even when the run throws.
 */
package com.jalvaza.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvaza.standin.PlatformServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the example game under Robolectric (Android's host here) against the platform
 * server stand-in, and prints what the host heard and the SDK screen that is then showing.
 * Run it with: mvn -q test -Dtest=ExampleRun
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        PlatformServer.start();
        try {
            Robolectric.buildActivity(GameActivity.class).setup();
            // Reaching the deadline does not fail the run; it simply prints whatever dialog is
            // showing at that point.
            long end = System.currentTimeMillis() + 15000;
            while (!GameActivity.heard.contains("init success") && System.currentTimeMillis() < end) {
                // Idling runs the main-thread work that network replies posted, and the sleep
                // gives those threads time to answer.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One more idle lets work posted after init success, such as the login it starts, run
            // before the dialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("[sdk] showing: " + (dialog == null ? "nothing" : dialog.getClass().getSimpleName()));
            if (dialog != null) {
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            PlatformServer.stop();
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked before TextView because an EditText is also a TextView.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("[sdk]   field: " + field.getHint() + " = \"" + field.getText() + "\"");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[sdk]   text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
