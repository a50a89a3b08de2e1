/*
 * A process-wide singleton. After init runs it is the default uncaught-exception handler: it logs
 * each crash with the thread and package name, then hands it on to the handler that was installed
 * before. Calling init again keeps the first saved handler, so forwarding never loops back to
 * itself.
 */
package com.jalvaza.sdk.exception;

import android.content.Context;

import com.jalvaza.sdk.util.Logger;

/**
 * 未捕获异常处理：记录异常后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";

	private static CrashHandler instance;

	private Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * 设为默认的未捕获异常处理器，并保留原来的处理器
	 */
	public void init(Context context) {
		this.context = context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// 重复初始化时不把自己当作原处理器
		if (current != this) {
			defaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// context is set before this can run, because only init installs this handler.
		Logger.error(TAG, "uncaught exception in thread " + thread.getName() + " (" + context.getPackageName() + ")", ex);
		// With no earlier handler, the exception is only logged here.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
