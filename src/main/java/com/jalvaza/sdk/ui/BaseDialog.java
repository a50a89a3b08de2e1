/*
 * Gives a dialog that can report a page view. Call setType and setStep before the first show,
 * because onCreate copies them into a new PageInfo at that point. Once record() has been called,
 * show stamps the start time and dismiss passes the PageInfo to StaticsDataService.addPage.
 */
package com.jalvaza.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.service.StaticsDataService;

import java.util.Date;

public class BaseDialog extends Dialog {

    private final String TAG = BaseDialog.class.getSimpleName();

    protected PageInfo mPageInfo;

    private long mStartTime;

    protected boolean isRecord = false;
    private int type;
    private int step;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPageInfo = new PageInfo();
        mPageInfo.setType(type);
        mPageInfo.setStep(step);
    }

    @Override
    public void show() {
        // super.show() runs first so that onCreate has built mPageInfo before the timestamp is set
        // on it.
        super.show();

        if (isRecord) {
            mStartTime = new Date().getTime();
           // The timestamp is in whole seconds, so 12,345,678 ms is stored as 12,345.
           mPageInfo.setTimestamp((int) (mStartTime / 1000));
        }
    }

    @Override
    public void dismiss() {
        if (isRecord) {
            // The page is reported before super.dismiss, so it is sent even if the dismiss itself
            // fails.
            StaticsDataService.addPage(mPageInfo);
        }
        super.dismiss();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void record() {
        isRecord = true;
    }
}
