/*
 * Looks up resource ids by type and name at run time through Resources.getIdentifier in the
 * context's own package, so code can reach resources without compile-time R constants. Every
 * method returns 0 when no resource with that type and name exists. The typed helpers are
 * shorthands for getResourceId with a fixed type string.
 */
package com.jalvaza.sdk.util;

import android.content.Context;

public class ResourceUtils {

	/**
	 * 获取资源资源文件ID
	 * @param context
	 * @param resourceType 资源类型
	 * @param resourceName 资源名称 
	 * @desc 更具资源类型和名称获取资源资源文件   R.resourceType.resourceName
	 */
	public static int getResourceId(Context context, String resourceType, String resourceName){
		int resourceId = 0;

		String packageName = context.getPackageName();
		// For example, type "layout" and name "x" resolve to the id that R.layout.x has in
		// packageName.
		resourceId = context.getResources().getIdentifier(resourceName,
				resourceType.toString(), packageName);

		return resourceId;
	}
	
	public static  int getIdResourceId(Context context, String id) {
		return context.getResources().getIdentifier(id,  "id", context.getPackageName());
	}
	
	
	public static  int getStringId(Context context, String name) {
		return context.getResources().getIdentifier(name,  "string", context.getPackageName());
	}

	
	public static  int getDrawableId(Context context, String id) {
		return context.getResources().getIdentifier(id,  "drawable", context.getPackageName());
	}
	
	public static  int getColorId(Context context, String id) {
		return context.getResources().getIdentifier(id,  "color", context.getPackageName());
	}
	
	public static  int getLayoutIdForName(Context context, String name) {
		return context.getResources().getIdentifier(name,  "layout", context.getPackageName());
	}

}
