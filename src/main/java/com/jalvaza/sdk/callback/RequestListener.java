package com.jalvaza.sdk.callback;

/**
 * Each callback carries the id from getRequestId, so one listener can tell its requests apart.
 */
public interface RequestListener {
	/**
	 * 成功
	 * @param reqId
	 * @param response
	 */
	public void onSuccessLoad(int reqId, Object response);
	/**
	 * 失败
	 * @param reqId
	 * @param statusCode
	 * @param msg
	 */
	public void onFailLoad(int reqId, int statusCode, String msg);
	
	/**
	 * 异常
	 * @param reqId
	 * @param e
	 */
	public void onExceptionLoad(int reqId, Exception e);
	
	/**
	 * 准备
	 * @param reqId
	 */
	public void onPreLoad(int reqId);
	
}
