/*
 * Sends one RequestParams as a Volley string request. The method and URL go to the StringRequest
 * constructor, the form map is returned from getParams, and the response body is decoded to a
 * String and passed to the listener.
 */
package com.jalvaza.sdk.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 按 RequestParams 的方法、地址和表单参数发送的字符串请求，响应原文交给 listener
 */
public class VolleyRequest extends StringRequest {

	private final Map<String, String> params;

	public VolleyRequest(Context context, RequestParams requestParams, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(requestParams.method, requestParams.url, listener, errorListener);
		this.params = requestParams.params;
		// 30 秒超时、不重试，与 GsonRequest 相同，下单的 POST 不会重复发送
		setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1f));
	}

	/**
	 * 响应按 Content-Type 的字符集解码，未注明时按 UTF-8（与 GsonRequest 相同）
	 */
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Falls back to the platform default charset when the charset named in the header is
			// unsupported.
			parsed = new String(response.data);
		}
		// Parsing the cache headers lets Volley's cache store the response as the server's headers
		// allow.
		return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
	}

	/**
	 * POST 时作为表单内容发送
	 */
	@Override
	protected Map<String, String> getParams() {
		// Volley asks for this only when it builds a POST or PUT body; a null map sends no form
		// fields.
		return params;
	}
}
