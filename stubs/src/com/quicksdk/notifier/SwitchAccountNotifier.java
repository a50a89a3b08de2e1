// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.notifier;

/** Hears a switched account in the same forms as a login. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
