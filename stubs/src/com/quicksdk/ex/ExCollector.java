// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.ex;

import android.util.Log;

/** Collects the adapter's errors; here they go to the log. */
public class ExCollector {
    public static void reportError(Throwable t, ExNode node) {
        Log.e("ExCollector", node + ": " + t, t);
    }
}
