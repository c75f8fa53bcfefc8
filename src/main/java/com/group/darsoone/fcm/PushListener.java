/*
 * Receives Firebase Cloud Messaging data messages and acts on their "type" field. A "notify" type
 * posts a system notification that opens StartActivity with a course token and a discount flag. An
 * "app_update" type copies the forced-update settings into PrefManager for other screens to read.
 * A message with no data, no type or any other type is only logged. All values arrive as strings,
 * so JSONObject converts them: "true" or "false" for booleans, "42" to 42 for ints; any other text
 * throws JSONException, which is printed and ends handling of that message.
 */
package com.group.darsoone.fcm;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.group.darsoone.R;
import com.group.darsoone.storage.PrefManager;
import com.group.darsoone.view.StartActivity;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PushListener extends FirebaseMessagingService {

    private final String TAG = "FcmMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Check if message contains a data payload.
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Messages that carry only a notification block have an empty data map and stop here.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            Log.e(TAG, "Message data: " + params.toString());
            try {
                JSONObject object = new JSONObject(params);

                String type = null;
                if (object.has("type")) {
                    type = object.getString("type");
                }

                String title = null;
                if (object.has("title")) {
                    title = object.getString("title");
                }
                String description = null;
                if (object.has("description")) {
                    description = object.getString("description");
                }
                String action = null;
                if (object.has("action")) {
                    action = object.getString("action");
                }

                String course_token = null;
                if (object.has("course")) {
                    course_token = object.getString("course");
                }

                // A missing key gives false; "TRUE" also reads as true because getBoolean ignores
                // case, while "yes" throws and skips the whole message.
                boolean openDiscount = object.has("open_discount") && object.getBoolean("open_discount");

                // Matching uses trim and ignores case, so " Notify " counts as notify; a type of
                // spaces passes isEmpty but matches neither branch.
                if (type != null && !type.isEmpty()) {
                    if (type.trim().equalsIgnoreCase("notify")) {
                        showNotification(title, description, action, course_token, openDiscount);
                    } else {
                        if (type.trim().equalsIgnoreCase("app_update")) {
                            boolean update_enable;
                            // An absent or null update_enable defaults to true, and so does
                            // update_cancelable below; the text fields default to "" and
                            // version_code to 0.
                            if (!object.has("update_enable") || object.isNull("update_enable")) {
                                update_enable = true;
                            } else {
                                update_enable = object.getBoolean("update_enable");
                            }

                            String update_text = "";
                            if (object.has("update_text") && !object.isNull("update_text")) {
                                update_text = object.getString("update_text");
                            }

                            String update_title = "";
                            if (object.has("update_title") && !object.isNull("update_title")) {
                                update_title = object.getString("update_title");
                            }

                            String update_link = "";
                            if (object.has("update_link") && !object.isNull("update_link")) {
                                update_link = object.getString("update_link");
                            }

                            String update_cancel_btn = "";
                            if (object.has("update_cancel_btn") && !object.isNull("update_cancel_btn")) {
                                update_cancel_btn = object.getString("update_cancel_btn");
                            }

                            String update_btn = "";
                            if (object.has("update_btn") && !object.isNull("update_btn")) {
                                update_btn = object.getString("update_btn");
                            }

                            boolean update_cancelable;
                            if (!object.has("update_cancelable") || object.isNull("update_cancelable")) {
                                update_cancelable = true;
                            } else {
                                update_cancelable = object.getBoolean("update_cancelable");
                            }

                            int version_code;
                            if (!object.has("version_code") || object.isNull("version_code")) {
                                version_code = 0;
                            } else {
                                version_code = object.getInt("version_code");
                            }

                            // Preferences are written only after every field has parsed, so a
                            // JSONException above leaves the stored settings unchanged. Every
                            // setting is overwritten each time, so a key left out of a message
                            // resets its setting to the default chosen above.
                            PrefManager Prefs = new PrefManager(this);
                            Prefs.setForceUpdateEnable(update_enable);
                            Prefs.setForceUpdateTitle(update_title);
                            Prefs.setForceUpdateText(update_text);
                            Prefs.setForceUpdateLink(update_link);
                            Prefs.setForceUpdateCancelButton(update_cancel_btn);
                            Prefs.setForceUpdateButton(update_btn);
                            Prefs.setForceUpdateCancelable(update_cancelable);
                            Prefs.setForceUpdateVersionCode(version_code);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns without posting when title or description is missing; action and course may be null.
     */
    private void showNotification(String title, String message, String actionTitle, String course_token, boolean openDiscount) {
        if (title == null || message == null) return;

        // API 26 and up need a channel before posting, and creating one again with the same ID
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_APP_NOTIFICATION", "APP NOTIFY", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("APP NOTIFICATION");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, StartActivity.class);
        // These flags start a new task and clear the old one, so StartActivity opens as the only
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("COURSE_TOKEN", course_token);
        intent.putExtra("OPEN_DISCOUNT", openDiscount);
        // All notifications share request code 0 with FLAG_UPDATE_CURRENT, so each new one
        // replaces the extras of the PendingIntent that earlier notifications also hold. API 31
        // and up require a mutability flag, hence the branch.
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
        }else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel ID must match the one created above; the priority takes effect only before
        // API 26, where channels do not exist.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_APP_NOTIFICATION")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        // The action button reuses the same PendingIntent, so it opens the same screen as tapping
        // the notification.
        if (actionTitle != null && !actionTitle.isEmpty()) {
            builder.addAction(R.drawable.ic_launcher, actionTitle, pendingIntent);
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // A random ID from 0 to 4999 lets notifications stack instead of replacing each other; two
        // that draw the same number replace one another.
        int randomNumber = new Random().nextInt(5000);
        // Without the notification permission the notification is dropped silently.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            notificationManagerCompat.notify(randomNumber, builder.build());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is only logged here, not stored or sent.
        super.onNewToken(token);
        if (!token.isEmpty()) {
            Log.d(TAG, "Refreshed token: " + token);
        }
    }
}
