/*
 * Posts one reminder notification with the app name as its title. On Android O and later it first
 * ensures the "remind" channel exists, and tapping the notification starts the app's launch
 * activity and removes it.
 */
package com.example.bloodpressurerecordapplication.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.bloodpressurerecordapplication.R;

/**
 * Posts the app's reminder to record today's blood pressure; tapping it opens the app.
 */
public class NotificationUtil {
    /**
     * On Android O and later a notification is shown only if its channel exists, hence the
     * creation below.
     */
    private static final String CHANNEL_ID = "remind";
    /**
     * The fixed id makes each new post replace the previous reminder instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void setNewNotifications(Context context) {
        // Creating a channel that already exists does not make a second one, so this can run on
        // every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_IMMUTABLE gives the explicit mutability that newer Android versions demand of a
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("记得记录今天的血压")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The notification is posted at once; any scheduling is up to the caller.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
