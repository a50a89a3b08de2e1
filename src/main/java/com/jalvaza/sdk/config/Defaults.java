/*
 * Holds -1 as a shared marker for a value not yet set.
 */
package com.jalvaza.sdk.config;

public class Defaults {
  public static int unsetValue = -1;
}
