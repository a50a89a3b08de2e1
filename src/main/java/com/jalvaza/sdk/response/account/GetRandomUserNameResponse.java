package com.jalvaza.sdk.response.account;

/**
 * Its data is a UserInfo that carries only the username.
 */
public class GetRandomUserNameResponse extends RegisterResponse {
}
