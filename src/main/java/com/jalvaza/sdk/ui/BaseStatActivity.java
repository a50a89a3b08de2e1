/*
 * Records page visits for statistics: once a subclass calls record, every onResume adds the page's
 * PageInfo to StaticsDataService and stamps it with the resume time in seconds.
 */
package com.jalvaza.sdk.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.service.StaticsDataService;

import java.util.Date;

public class BaseStatActivity extends FragmentActivity {
	private long mStartTime;
	protected PageInfo mPageInfo;
	protected boolean isRecord = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPageInfo = new PageInfo();
	}
	
	protected void record(){
		isRecord = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(isRecord){
			if(mPageInfo == null){
				mPageInfo = new PageInfo();
			}
			StaticsDataService.addPage(mPageInfo);
			mStartTime = new Date().getTime();
			
			// Milliseconds divided by 1000 give whole seconds; for example, 5500 ms becomes 5.
			mPageInfo.setTimestamp((int)(mStartTime /1000));
		}
	}
	

}
