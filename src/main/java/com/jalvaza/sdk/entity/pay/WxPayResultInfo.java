package com.jalvaza.sdk.entity.pay;

/**
 * Nothing of the WeChat pay result's data is read; code and message come from the response.
 */
public class WxPayResultInfo
{
}
