/*
 * Adds nothing to TenPayOrderInfo except its own fixed serialVersionUID.
 */
package com.jalvaza.sdk.entity.pay;

/**
 * The WeChat order carries the same pay_url as the Tenpay order.
 */
public class WxUrlInfo extends TenPayOrderInfo
{
  private static final long serialVersionUID = 1L;
}
