// Stand-in for the host channel framework (com.quicksdk), which loads the adapter in a real game; only the members the adapter and the example call.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {
    void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);

    String getPayParams();

    void pay(Activity activity, String platformOrderId, String extraInfo, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
