// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    void checkUpdate(Activity activity);

    String getChannelSdkVersion();

    String getSdkSubVersion();

    void init(Activity activity);

    boolean isShowExitDialog();

    void exit(Activity activity);
}
