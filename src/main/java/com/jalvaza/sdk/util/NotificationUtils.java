/*
 * Posts one system notification that opens the given intent when tapped. The small icon is looked
 * up by name at run time, and the notification uses the default lights, the default notification
 * sound and auto-cancel.
 */
package com.jalvaza.sdk.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

public class NotificationUtils {
	
	public static void showNotification(int id, Context context, Intent intent,
			String contentTitle,  String contentText) {
		
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Request code 0 with FLAG_UPDATE_CURRENT reuses an existing pending intent that matches
		// this intent and replaces its extras, so earlier notifications also open with the newest
		// extras.
		PendingIntent contentItent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		
		Notification notification;
		Notification.Builder builder = new Notification.Builder(context);
		builder.setSmallIcon(ResourceUtils.getResourceId(context, "drawable", 
				"jalvaza_lewan_sdk_notification_icon"));
		builder.setContentTitle(contentTitle);
		builder.setContentText(contentText);
		builder.setWhen(System.currentTimeMillis());
		builder.setContentIntent(contentItent);
		notification = builder.getNotification();
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;//点击后自动注销通知
		notification.sound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		
		// Posting again with the same id replaces the notification already shown under that id.
		mNotificationManager.notify(id, notification);
	}
}
