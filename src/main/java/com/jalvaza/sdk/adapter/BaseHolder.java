/*
 * Abstract row holder: the constructor builds the root view through createView and tags it with
 * the holder, and setData stores an item and then calls updateView to redraw it.
 */
package com.jalvaza.sdk.adapter;

import android.content.Context;
import android.view.View;

/**
 * @描述 :  创建View的适配器基类
 */
public abstract class BaseHolder<T>{

	/**
	 * 1.布局 2.该数据对象
	 */
	private View rootView;
	public Context context;
	private T data;// 需要显示的数据

	/**
	 * 创建View，同时绑定Tag
	 */
	public BaseHolder() {
		rootView = createView();
		rootView.setTag(this);
	}

	public BaseHolder(Context context) {
		// Assigned before createView runs, so the subclass can use it while inflating.
		this.context = context;
		rootView = createView();
		rootView.setTag(this);
	}

	public void setData(T data) {
		this.data = data;
		// 刷新界面
		updateView();
	}

	public T getData() {
		return data;
	}

	/** 根布局 **/
	public View getRootView() {
		return rootView;
	}

	/** 初始化布局 **/
	public abstract View createView();

	/** 绑定数据，刷新界面 **/
	public abstract void updateView();
}
