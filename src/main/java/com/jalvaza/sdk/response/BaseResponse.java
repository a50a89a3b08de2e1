/*
 * Holds the fields every response type inherits. code and contine have no setters, so they are
 * filled only when a response is deserialized.
 */
package com.jalvaza.sdk.response;

/**
 * 所有接口返回类的基类：code、message、contine。
 * No data field here: each subclass declares its own.
 */
public class BaseResponse {

	private int code;

	private String message;

	/**
	 * "1" when the list has another page.
	 */
	private String contine;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getContine() {
		return contine;
	}

}
