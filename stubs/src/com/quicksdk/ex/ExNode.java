// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.ex;

/** Where in the adapter an error was caught. */
public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
