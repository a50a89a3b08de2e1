/*
 * Alipay order data with no setters, so order_info and orderid are filled only by deserialization.
 */
package com.jalvaza.sdk.entity.pay;

import java.io.Serializable;

public class AliPayOrderInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String order_info;
  private String orderid;

  public String getOrder_info()
  {
    return this.order_info;
  }

  public String getOrderid()
  {
    return this.orderid;
  }
}
