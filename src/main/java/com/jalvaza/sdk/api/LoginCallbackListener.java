package com.jalvaza.sdk.api;

/**
 * The interface Login callback listener.
 */
public interface LoginCallbackListener {

	/**
	 * On success.
	 *
	 * @param token the token
	 */
	public void onSuccess(String token);

	/**
	 * On fail.
	 */
	public void onFail();

}
