/*
 * Base callback for SDK requests, with codes RequestSender reports for local failures.
 */
package com.jalvaza.sdk.http;

public abstract class ResponseCallback<T> {  

	public static final int CODE_MASK = 4080;
	
    public static final int CODE_UNKNOWN = 4080;
    public static final int CODE_NOT_CONNECTED = 4081;
    public static final int CODE_EXCEPTION = 4082;
    public static final int CODE_TIMEOUT = 4084;
    
	public abstract void onSuccess(T response);

    public abstract void onFailed(int statusCode, String message);
    
    /**
     * Tests bits of 4080: 4081 & 4080 = 4080 gives true, 0 gives false, and 16 & 4080 = 16 gives
     * true.
     */
    public boolean isResponseError(int code){
    	return (code & CODE_MASK) != 0;
    }
	
}
