package com.jalvaza.sdk.api;

/**
 * The interface Charge callback listener.
 */
public interface ChargeCallbackListener {

	/**
	 * On exit.
	 */
	public void onExit();
	
}
