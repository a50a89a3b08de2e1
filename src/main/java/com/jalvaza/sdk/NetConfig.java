/*
 * Holds process-wide, mutable static HTTP settings: retries, connect and read timeouts, buffer
 * size, proxy host.
 */
package com.jalvaza.sdk;

/**
 *Description :  Http配置参数
 */
public class NetConfig {

	public static int retryCount = 0;
	public static int connectTimeout = 20000;
	public static int readTimeout = 20000;

	public static int bufferSize = 8192;

	public static String proxyHost = null;
}
