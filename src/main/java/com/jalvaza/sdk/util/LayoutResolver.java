/*
 * Turns the compile-time R.layout constants of seven known SDK layouts into ids looked up by name
 * at run time in the context's package through ResourceUtils. Any other id yields 0, the same
 * value getIdentifier gives for a missing name, so callers cannot tell the two cases apart. Adding
 * a layout needs both a new comparison and its matching name string.
 */
package com.jalvaza.sdk.util;

import android.content.Context;

import com.jalvaza.sdk.R;

public class LayoutResolver {
	
    public static int getLayoutId(Context context , int resLayoutId) {
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_dialog_layout)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_dialog_layout");
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_layout_recharge_center_dialog)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_layout_recharge_center_dialog");
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_dialog_login)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_dialog_login");
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_manager)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_manager");
        
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_layout_recharge_personal_dialog)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_layout_recharge_personal_dialog");
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_activity_chat)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_activity_chat");
        
        if (resLayoutId == R.layout.jalvaza_lewan_sdk_web)
            return getLayoutIdByName(context, "jalvaza_lewan_sdk_web");
        
        return 0;
    }
    
    /**
     * Searches the "layout" type in context.getPackageName(), so the result is the id in the
     * running app, which can differ from the constant passed in.
     */
    private static int getLayoutIdByName(Context context , String name) {
        return ResourceUtils.getResourceId(context, "layout", name); 
    }
}
