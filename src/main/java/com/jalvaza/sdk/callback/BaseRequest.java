/*
 * Runs a request through load: it checks the network mode, tells the listener the request is
 * starting, then calls the subclass's execute, catching any exception and passing it to
 * onExceptionLoad instead of throwing.
 */
package com.jalvaza.sdk.callback;

import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.response.BaseResponse;

/**
 * 网络请求类
 * 禁止外部实例化该类，只能通过它的子类访问
 */
public abstract class BaseRequest<T extends BaseResponse> {
	
	private RequestListener listener;
	
	public int getRequestId(){
		return hashCode();
	}

	public void load(Object... params){
		if(listener != null) {
			// Without a listener this offline check is skipped and execute still runs.
			if(SdkConfig.networkMode == 0) {
				listener.onFailLoad(getRequestId(), 1, "当前无网络链接");
				return ;
			}
			listener.onPreLoad(getRequestId());
		}
		Exception ex = null;
		try {
			this.execute(params);
		} catch (Exception e) {
			e.printStackTrace();
			ex = e;
		}
		if(ex != null) {
			if(listener != null) {
				listener.onExceptionLoad(getRequestId(), ex);
			}
		}
	}
	
	/**
	 * 具体的网络请求实现
	 * @param params
	 */
	protected abstract void execute(Object... params);

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}
	
	public RequestListener getListener() {
		return listener;
	}

}
