/*
 * Checked exception for when HTTP is not available; without an argument it carries the fixed
 * message "Http-NoAvailable".
 */
package com.jalvaza.sdk.exception;

public class HttpNoAvailableException extends Exception {

	private static final long serialVersionUID = -9143109155168804908L;

	public HttpNoAvailableException() {
		super("Http-NoAvailable");
	}

	public HttpNoAvailableException(String detailMessage) {
		super(detailMessage);
	}

}
