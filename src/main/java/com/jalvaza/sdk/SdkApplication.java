/*
 * Stores the running Application in a static field at onCreate; getInstance returns null before
 * then.
 */
package com.jalvaza.sdk;

import android.app.Application;

public class SdkApplication extends Application{
	
	private static SdkApplication instance;
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
	
	public static SdkApplication getInstance() {
		return instance;
	}

}
