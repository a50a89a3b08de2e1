// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.entity;

/** The game's role; the adapter only hands it on. */
public class GameRoleInfo {
}
