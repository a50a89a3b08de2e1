/*
 * Holds one integer order state with a plain getter and setter.
 */
package com.jalvaza.sdk.entity.pay;

/**
 * state: 1 paid, 2 being confirmed, anything else failed.
 */
public class OrderState
{
  private int state;

  public int getState()
  {
    return this.state;
  }

  public void setState(int state)
  {
    this.state = state;
  }
}
