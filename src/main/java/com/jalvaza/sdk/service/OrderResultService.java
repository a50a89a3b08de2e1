/*
 * Keeps a process-wide registry of orders being tracked. addOrder starts one thread running an
 * OrderQueryTask for each new order id. The task calls removeOrder when it stops, so the same id
 * can be tracked again. Both methods lock on the class. The collections are created lazily by
 * addOrder or by onCreate, and the service itself refuses binding.
 */
package com.jalvaza.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值结果检测service
 */
public class OrderResultService extends Service {

    private final static String tag = OrderResultService.class.getName();

    /**
     * 准备tracking的订单id
     */
    private static List<String> pendingOrderIds;
    /**
     * 订单追踪项
     */
    private static Map<String, Thread> orderThreads = null;

    /**
     * 新增订单到追踪列表中
     *
     * @param orderId 订单id
     */
    public static synchronized void addOrder(String orderId) {
        // Creates the collections on first use, so orders can be added without the service having
        // been created.
        ensureInitialized();
        if (!pendingOrderIds.contains(orderId)) {
            Logger.info(tag, "addOrder-----orderId=" + orderId);
            pendingOrderIds.add(orderId);
            // The task gets the SDK singleton's context.
            Thread thread = new Thread(new OrderQueryTask(orderId, LewanSDK.getInstance().mContext));
            thread.start();
            orderThreads.put(orderId, thread);
        }
    }

    /**
     * Relies on addOrder having created the collections, which holds for tasks started through
     * addOrder; ids not being tracked are ignored.
     */
    public static synchronized void removeOrder(String orderId) {
        if (pendingOrderIds.contains(orderId)) {
            pendingOrderIds.remove(orderId);
            orderThreads.remove(orderId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ensureInitialized();
    }

    private static void ensureInitialized() {
        if (pendingOrderIds == null) {
            pendingOrderIds = new ArrayList<String>();
        }
        if (orderThreads == null) {
            orderThreads = new HashMap<String, Thread>();
        }
    }
}
