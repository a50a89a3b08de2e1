/*
 * When started with the action "action_push_toggle" and the toggle extra on, asks the server for
 * push messages, saves the unread count to preferences and sets the SDK's red-point flag from that
 * count. Binding is refused by returning null, and every other start falls straight through to the
 * default handling.
 */
package com.jalvaza.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.account.PushMessageResponse;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.PrefsUtils;

public class MsgPushService extends Service {

    private String tag = MsgPushService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A restarted service can receive a null intent, which is handled like any start without
        // the toggle action.
        if (intent != null && TextUtils.equals(intent.getAction(), "action_push_toggle")) {

            // 打开推送开关时，获取未读消息数

            boolean toggleOn = intent.getBooleanExtra("extra_toggle", true);

            // A missing extra counts as on, because the default passed is true.
            if (toggleOn) {
                Logger.info(tag, "push msg");
                ApiRequests.MessageApi.fetchPushMessages(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        PushMessageResponse pushMessageResponse = (PushMessageResponse) response;
                        handlePushResponse(pushMessageResponse);
                    }

                    // Failures are ignored, so the stored count and the red-point flag keep their
                    // last values.
                    @Override
                    public void onFailed(int errorCode, String msg) {

                    }

                    public void handlePushResponse(PushMessageResponse res) {

                        // The count is stored under "key_new_msg_count" before the flag changes.
                        PrefsUtils.putInt(MsgPushService.this, "key_new_msg_count", res.getUnread_num());

                        // Any count above zero turns the red point on, so 3 sets it; zero or below
                        // clears it.
                        if (res.getUnread_num() > 0) {
                            LewanSDK.getInstance().setHasPoint(true);
                        } else {
                            LewanSDK.getInstance().setHasPoint(false);
                        }


                    }
                });
            }
        }

        // The return value is the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
