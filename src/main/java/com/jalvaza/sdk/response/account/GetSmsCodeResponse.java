/*
 * Adds no fields, so this reply carries only what BaseResponse holds.
 */
package com.jalvaza.sdk.response.account;

import com.jalvaza.sdk.response.BaseResponse;

public class GetSmsCodeResponse extends BaseResponse {
}
