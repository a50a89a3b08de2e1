/*
 * Mutable request description: URL, body fields, Volley method, GET by default.
 */
package com.jalvaza.sdk.http;

import com.android.volley.Request;

import java.util.HashMap;

public class RequestParams{
	public String url;
	public HashMap<String, String> params;
	public int method = Request.Method.GET;
}
