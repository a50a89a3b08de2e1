package com.jalvaza.sdk.payment;

/**
 * Subclasses start one payment for amount and gameOrderId; LeCoinPaymentHandler parses amount as a
 * float.
 */
public abstract class PaymentHandler {
	
	public abstract void pay (String amount, String gameOrderId);

}
