/*
 * Volley request that parses a JSON reply into a given response class and sorts it into success or
 * error by the code inside the body. RequestSender builds it with an optional form-encoded body;
 * Volley calls parseNetworkResponse with the raw reply, then hands a successful result to
 * deliverResponse, which passes it on to the listener.
 */
package com.jalvaza.sdk.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.jalvaza.sdk.response.BaseResponse;

import java.io.UnsupportedEncodingException;

// 定义请求对象
public class GsonRequest<T> extends Request<T> {
	private Response.Listener<T> listener;
	private Class responseClass;
	
	private final String body;

	public GsonRequest(int method, String url, Class responseClass, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
		this(method, url, null, responseClass,listener,errorListener);
	}

	public GsonRequest(int method, String url, String body, Class responseClass, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.body = body;
		this.responseClass = responseClass;
		// Each attempt waits up to 30 seconds and no retry is made, so one slow reply ends in a
		// TimeoutError.
		setRetryPolicy(new DefaultRetryPolicy(30*1000, 0, 1f));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		Response<T> result = null;
		String parsed;
		try {
			// Charset comes from the Content-Type header, falling back to UTF-8 (the platform default).
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
		} catch (Exception e) {
			// If reading the charset or decoding throws, the bytes are decoded with the JVM
			// default charset instead.
			parsed = new String(response.data);
		}
		try {
			// 解析成Json响应对象,
			BaseResponse base = (BaseResponse) JsonUtils.fromJson(parsed, responseClass);
			//解析成指定实体类对象
			if (base.getCode() == 0) {
				result = (Response<T>) Response.success(base,HttpHeaderParser.parseCacheHeaders(response));
				
			} else {
				// 返回错误
				result = (Response<T>) Response.error(new ApiError(base.getCode(), base.getMessage()));

			}

		} catch (Exception e) {
			// Empty text, malformed JSON, a class that is not a BaseResponse, or a literal null
			// reply all end here as a ParseError.
			result = Response.error(new ParseError(e));
		}
		return result;
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}
	
    @Override  
    public byte[] getBody() {  
        try {  
            // GET requests carry a null body; POST bodies are the form string built by
            // RequestSender, sent as UTF-8 bytes.
            return body == null ? null : body.getBytes("utf-8");  
        } catch (UnsupportedEncodingException uee) {  
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",  
                    body, "utf-8");  
            return null;  
        }  
    }
	
}
