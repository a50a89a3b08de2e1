/*
 * A ViewPager whose touch handling can be switched off with setNoScroll. While it is off, both
 * touch hooks return false before ViewPager sees the event.
 */
package com.jalvaza.sdk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动翻页的 ViewPager，禁止时仍可用 setCurrentItem 切换页面
 */
public class NoScrollViewPager extends ViewPager {

	private boolean noScroll = false;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (noScroll) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (noScroll) {
			// Not intercepting lets the page's child views still receive their touches while
			// dragging between pages is off.
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
