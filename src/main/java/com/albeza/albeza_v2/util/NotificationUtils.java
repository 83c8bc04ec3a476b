/*
 * Builds a notification that opens VoicePlaySettingActivity when tapped, and on Android 8.0 and
 * later creates the notification channel first. buildNotification returns the Notification without
 * posting it, so the caller must post it.
 */
package com.albeza.albeza_v2.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.albeza.albeza_v2.R;

public class NotificationUtils {
	
	public static Notification buildNotification(Context context, String title, String text, boolean autoCancle) {
		Notification notification;
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelId = NotificationChannelUtils.getChannelId(context);
			// Creating a channel whose id already exists does not change that channel's
			// importance, so editing IMPORTANCE_HIGH here affects only devices that do not have
			// the channel yet.
			NotificationChannel channel = new NotificationChannel(channelId, "通知提醒服务", NotificationManager.IMPORTANCE_HIGH);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(channel);

			builder = new Notification.Builder(context)
					.setChannelId(channelId)
					.setSmallIcon(R.mipmap.appicon)
					.setContentTitle(title)
					.setContentText(text)
					.setAutoCancel(autoCancle)
					.setContentIntent(createContentIntent(context));
			notification = builder.getNotification();
		}else {
			builder = new Notification.Builder(context);
			builder.setContentTitle(title)
					.setContentText(text).setAutoCancel(autoCancle)
					.setSmallIcon(R.mipmap.appicon)
					.setContentIntent(createContentIntent(context));
			notification = builder.build();
		}
		return notification;
	}

	private static PendingIntent createContentIntent(Context context) {
		Intent intent = null;
		try {
			intent = new Intent(context, Class.forName("com.albeza.albeza_v2.ui.activity.setting.VoicePlaySettingActivity"));
			// CLEAR_TOP removes activities stacked above an existing instance of the target
			// screen, and the main action with the launcher category match a launcher start.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setAction(Intent.ACTION_MAIN);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		PendingIntent pendingIntent;
		// Android 12 and later require a mutability flag on every PendingIntent, so the immutable
		// flag is set there and older versions pass 0. With request code 0 and the same intent,
		// every notification shares one PendingIntent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE );
		}else {
			pendingIntent = PendingIntent.getActivity(context, 0, intent, 0 );
		}
		return pendingIntent;
	}
	
}
