/*
 * Runs a foreground Android service that starts a download for a task id passed in its start
 * intent and shows an ongoing notification while it runs. onStartCommand reads the "LINK" and
 * "TASK_ID" extras into fields, hands the id to the DownloadManagerHandler singleton, and only
 * after that call returns builds the notification, whose text is cut from the stored link. The
 * notification's stop action reopens StartActivity in a fresh task with a STOP_DOWNLOAD_SERVICE
 * extra. onDestroy and stopService both drop the foreground state and cancel the notification
 * posted under the shared NOTIFICATION_ID.
 */
package com.group.darsoone.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.group.darsoone.R;
import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.StartActivity;

import java.io.IOException;

public class DownloadingService extends Service {
    /**
     * Id shared by startForeground and by the cancel calls in onDestroy and stopService; all of
     * them must use the same value for the posted notification to be removed.
     */
    private final int NOTIFICATION_ID = 200;
    private PendingIntent cancelPendingIntent;
    private NotificationManager manager;
    private Notification notification = null;
    /**
     * Channel id passed both to the NotificationChannel and to each NotificationCompat.Builder, so
     * the builders post into the channel created on API 26 and up.
     */
    private final String NOTIFICATION_CHANNEL_ID = "com.group.darsoone";
    private final String SERVICE_NOTIFICATION_CHANNEL_NAME = "DARSOONE_DOWNLOADING_CHANNEL";
    /**
     * -1 means no task; onStartCommand acts only when the extra yields 0 or more.
     */
    private int taskId = -1;
    /**
     * A field rather than a local so that startForegroundNotification can build the notification
     * text from the link set in onStartCommand.
     */
    private String linkAddress = "";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("_DEV_", "onStartCommand");

        // The system may pass a null intent when it restarts the service; in that case, or when
        // there are no extras, nothing starts and only the base result is returned.
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                // getString yields null when LINK is absent, which the check below rejects; a
                // missing TASK_ID likewise falls back to -1.
                linkAddress = data.getString("LINK");
                taskId = data.getInt("TASK_ID", -1);

                // Both a non-negative task id and a non-empty link are required; for example,
                // TASK_ID 3 with an empty LINK skips both the download and the notification.
                if (taskId > -1 && linkAddress != null && !linkAddress.isEmpty()) {
                    Utils.debugLog("_DEV_", "onStartCommand link: " + linkAddress);
                    Utils.debugLog("_DEV_", "onStartCommand taskId: " + taskId);

                    try {
                        // The download starts before the notification is posted; if startDownload
                        // throws IOException, no foreground notification is shown and the
                        // service stops itself.
                        DownloadManagerHandler.getInstance(this).startDownload(taskId);
                        startForegroundNotification();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The service instance ends itself because nothing was started for it.
                        stopSelf();
                    }
                }
            }
        }

        // Returns the base Service start mode, so how the system restarts this service is left to
        // the platform default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e("_DEV_", "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("_DEV_", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("_DEV_", "onDestroy");
        // STOP_FOREGROUND_REMOVE is the API 33 form; older releases use the boolean overload,
        // where true likewise removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        else
            stopForeground(true);
        // manager is assigned only inside the API 26+ branch of startForegroundNotification, so on
        // older releases, or when no notification was built, this cancel is skipped.
        if (manager != null)
            manager.cancel(NOTIFICATION_ID);
    }

    @Override
    public boolean stopService(Intent name) {
        Log.e("_DEV_", "stopService");

        // Clears this service's foreground notification with the same steps as onDestroy before
        // delegating to the base stopService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        else
            stopForeground(true);
        if (manager != null)
            manager.cancel(NOTIFICATION_ID);
        return super.stopService(name);
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void startForegroundNotification() {
        // Notification channels exist from API 26; creating a channel whose id already exists does
        // not reset its importance, so repeated starts reuse the first channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, SERVICE_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            channel.setLightColor(Color.BLUE);
            // PRIVATE lets the lock screen show the notification while hiding its content on a
            // secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Intent externalIntent = new Intent(this, StartActivity.class);
        // The stop action opens StartActivity in a new task with the old task cleared, and the
        // STOP_DOWNLOAD_SERVICE extra carries the stop request.
        externalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        externalIntent.putExtra("STOP_DOWNLOAD_SERVICE", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, externalIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Shows the first half of the link minus one character. For example, a 20-character link
        // gives substring(0, 9), which is its first 9 characters followed by "...".
        String description = getString(R.string.downloading) + ": " + linkAddress.substring(0, (linkAddress.length()/2) - 1) + "...";

        PendingIntent contentIntent;
        // From API 31 a PendingIntent must state its mutability explicitly, so this branch adds
        // FLAG_MUTABLE; older releases take FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, StartActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, StartActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // setOngoing keeps the user from swiping the notification away. Tapping its body opens
        // StartActivity without the stop extra; only the close action carries that extra.
        notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.darsoone_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(contentIntent)
                .addAction(R.drawable.ic_close, getString(R.string.stop_download_service), pendingIntent)
                .build();
        // Posts the notification under NOTIFICATION_ID and promotes the service to the foreground.
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Builds the same notification as startForegroundNotification, but with a minimum-importance
     * channel and high priority, and it keeps the stop intent in the cancelPendingIntent field.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private void startForegroundNotificationIgnored() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, SERVICE_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Intent externalIntent = new Intent(this, StartActivity.class);
        externalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        externalIntent.putExtra("STOP_DOWNLOAD_SERVICE", true);
        cancelPendingIntent = PendingIntent.getActivity(this, 0, externalIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String description = getString(R.string.downloading) + ": " + linkAddress.substring(0, (linkAddress.length()/2) - 1) + "...";

        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, StartActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        else
            contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, StartActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.darsoone_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .addAction(R.drawable.ic_close, getString(R.string.stop_download_service), cancelPendingIntent)
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Rebuilds a plain notification with the given title and text and no actions or content
     * intent, and does so only when a notification was built earlier.
     */
    private void updateNotification(String title, String description) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null && mNotificationManager != null) {
            notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.darsoone_notification)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build();
            // Posts under id 2, so this notification is separate from the foreground one with id
            // 200, and the cancel calls in onDestroy and stopService do not remove it.
            mNotificationManager.notify(2, notification);
        }
    }
}
