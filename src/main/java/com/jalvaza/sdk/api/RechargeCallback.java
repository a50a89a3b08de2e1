/*
 * Callback through which LewanSDK passes recharge outcomes to the game.
 */
package com.jalvaza.sdk.api;

public interface RechargeCallback {
	
	void paySuccess();

	void payFail(int resultCode,String errorCode);

	void payCancel();

	void payDealing();

}
