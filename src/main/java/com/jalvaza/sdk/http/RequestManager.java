/*
 * Singleton that owns the Volley queue RequestSender adds its requests to, plus a map of requests
 * by id.
 */
package com.jalvaza.sdk.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

/**
 * Volley 请求队列 管理
 */
public class RequestManager {

	private static RequestManager instance = null;

	private RequestQueue requestQueue;
	private HashMap<Integer, Request<String>> requests;

	private static synchronized void createInstance() {
		instance = new RequestManager();
	}

	public static RequestManager getInstance() {
		if (instance == null) {
			createInstance();
		}
		return instance;
	}
	/**
	 * Must run before any request is sent: until then requestQueue and requests are null, so
	 * getRequestQueue returns null and addRequest throws.
	 */
	public void init(Context context) {
		requestQueue = Volley.newRequestQueue(context);
		requests = new HashMap<Integer, Request<String>>();
		start();
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public void addRequest(Request request, int requestId) {
		this.requestQueue.add(request);
		// A repeated id replaces the earlier entry in the map.
		requests.put(requestId, request);
	}

	/**
	 * Removes the id from the tracking map; an unknown id is ignored.
	 */
	public void cancelRequest(int requestId) {
		if (requests.containsKey(requestId)) {
			requests.remove(requestId);
		}
	}

	public void start() {
		requestQueue.start();
	}


}
