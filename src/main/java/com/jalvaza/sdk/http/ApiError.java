/*
 * VolleyError that also carries the numeric result code a reply reported.
 */
package com.jalvaza.sdk.http;

import com.android.volley.VolleyError;

public class ApiError extends VolleyError{

	public int code;
	
	
	public ApiError(int code, String message) {
		super(message);
		
		this.code = code;
	}

}
