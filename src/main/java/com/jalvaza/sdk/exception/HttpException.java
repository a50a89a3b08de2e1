/*
 * Checked exception for HTTP failures; without an argument it carries the fixed message
 * "Http-TimeOut".
 */
package com.jalvaza.sdk.exception;

public class HttpException extends Exception {

	private static final long serialVersionUID = 1905827839440967190L;

	public HttpException() {
		super("Http-TimeOut");
	}

	public HttpException(String detailMessage) {
		super(detailMessage);
	}
}
