/*
 * Copies the two entries of the raw result map once, in the constructor; later changes to the map
 * are not seen.
 */
package com.jalvaza.sdk.entity.pay;

import java.util.Map;

/**
 * Reads the map that the Alipay PayTask.payV2 returns. A null map leaves every value null.
 */
public class AliPayResult
{
  private String result;
  private String resultStatus;

  public AliPayResult(Map<String, String> rawResult)
  {
    if (rawResult == null)
      return;
    this.resultStatus = rawResult.get("resultStatus");
    this.result = rawResult.get("result");
  }

  public String getResult()
  {
    return this.result;
  }

  public String getResultStatus()
  {
    return this.resultStatus;
  }
}
