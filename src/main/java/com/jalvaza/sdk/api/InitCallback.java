package com.jalvaza.sdk.api;

/**
 * 初始化SDK回调
 */
public interface InitCallback {

	/**
	 * On success.
	 */
	/*	成功 */
	public void onSuccess();

	/**
	 * On fail.
	 */
	/*	失败 */
	public void onFail();
}
