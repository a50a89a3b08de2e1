/*
 * Shared parts of the adapter classes: a log tag and resource id lookup by name through the SDK
 * application's context.
 */
package com.quicksdk.apiadapter.lewanyouxi;

import com.jalvaza.sdk.SdkApplication;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 适配器公用部分：日志标记，以及 SDK 的 R 按名字查找资源
 */
public class ActivityAdapter {
    public static final String TAG = "lewanyouxi";

    /**
     * 按名字和类型取资源 id，找不到时为 0；用应用的 Context，它在任何 R 类加载之前就有了
     */
    public static int getResId(String name, String type) {
        // The argument order differs: getResId takes name then type, while
        // ResourceUtils.getResourceId takes type then name.
        return ResourceUtils.getResourceId(SdkApplication.getInstance(), type, name);
    }
}
