/*
 * Collects page records in a static list shared across the process and uploads them as JSON
 * together with an order id. addPage keeps one entry per equal page and only refreshes its
 * timestamp on repeats. uploadPages sends the current list and, on success, removes exactly the
 * entries that were present when the upload started. A created service instance empties the list,
 * binding returns an empty local binder, and start commands use the default handling.
 */
package com.jalvaza.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.jalvaza.sdk.entity.PageInfo;
import com.jalvaza.sdk.http.ApiRequests;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.response.pay.OrderInfoResponse;
import com.jalvaza.sdk.util.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 用户统计上传数据
 */
public class StaticsDataService extends Service {

    private static final String tag = StaticsDataService.class.getSimpleName();


    private IBinder binder = new LocalBinder();
    /**
     * Null until the first addPage; every method checks for null before using it.
     */
    private static ArrayList<PageInfo> pages;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Entries from before this service instance was created are dropped.
        clearPages();
    }

    private void clearPages() {
        if (pages != null) {
            pages.clear();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Nothing is sent when the list is null or empty. The order id only goes into the request.
     */
    public static void uploadPages(String orderId) {

        if (pages != null && pages.size() != 0) {
            // 上传成功后只清掉这次上传的页面，上传期间新加的页面留到下次
            final ArrayList<PageInfo> uploaded = new ArrayList<PageInfo>(pages);
            // Gson serializes the live list at call time, which still matches the snapshot because
            // no other step runs between them.
            ApiRequests.OrderApi.submitOrderData(orderId, new Gson().toJson(pages), new ResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    OrderInfoResponse orderInfoResponse = (OrderInfoResponse) response;
                    handleUploadResponse(orderInfoResponse);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                }

                public void handleUploadResponse(OrderInfoResponse orderInfoResponse) {
                    if (pages != null) {
                        // removeAll matches by PageInfo.equals, the same test addPage uses, so a
                        // page refreshed during the upload also counts as sent.
                        pages.removeAll(uploaded);
                    }

                }

            });
        }
    }

    public static void clearAllPages() {

        if (pages != null) {
            pages.clear();
        }
    }

    /**
     * An equal page already in the list only gets the new timestamp; the rest of the new object is
     * dropped, so the list holds one entry per equal page.
     */
    public static void addPage(PageInfo page) {
        if (pages == null){
            pages = new ArrayList<PageInfo>();
        }
        if (pages.contains(page)){
            int index = pages.indexOf(page);
            PageInfo originalPage = pages.get(index);
            originalPage.setTimestamp(page.getTimestamp());
        }else {
            pages.add(page);
        }

    }

    /**
     * Builds a page of type 1 and step 1 and passes it through addPage.
     */
    public static void addStartPage(int type, int step) {
        PageInfo page = new PageInfo();
        page.setType(1);
        page.setStep(1);
        addPage(page);
    }




    /**
     * Has no methods, so binding gives callers nothing beyond a connection.
     */
    public class LocalBinder extends Binder {

    }

    /**
     * Only logs; the static page list outlives the service.
     */
    @Override
    public void onDestroy() {
        Logger.info(tag,"onDestroy");
        super.onDestroy();
    }
}
