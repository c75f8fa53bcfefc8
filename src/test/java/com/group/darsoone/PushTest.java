/*
 * Feeds data messages straight into PushListener and checks what the app does with each message
 * type. A "notify" message posts a notification only once POST_NOTIFICATIONS is granted, and
 * tapping it is expected to reach DiscountActivity through StartActivity. An "app_update" message
 * stores update settings, which StartActivity later turns into extras on the UpdateActivity
 * intent.
 */
package com.group.darsoone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.group.darsoone.fcm.PushListener;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.UpdateActivity;
import com.group.darsoone.view.profile.DiscountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(StubRunner.class)
public class PushTest extends JobCase {

    /** A data message as the host delivers it: the data keys in the bundle beside the sender. */
    private void receive(String... data) {
        Bundle bundle = new Bundle();
        // "from" sits beside the data keys, just as in a message that arrives on the "all" topic.
        bundle.putString("from", "/topics/all");
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        // A new service is built for each message, so no listener state carries over between
        // calls.
        Robolectric.buildService(PushListener.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void notifyPostsANotificationThatOpensStart() {
        String[] notify = {"type", "notify", "title", "Sale", "description", "Half price", "course", "course-1", "open_discount", "true"};
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        receive(notify);
        // Without the notification permission the first message posts nothing.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive(notify);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE));
        // The tap intent carries the course as COURSE_TOKEN, taken from the message's "course"
        // key.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("course-1", tap.getStringExtra("COURSE_TOKEN"));
        // The message's open_discount flag makes the tapped StartActivity open DiscountActivity.
        start(StartActivity.class, tap);
        opened(DiscountActivity.class);
    }

    @Test
    public void appUpdateStoresTheSettingsThatStartShows() {
        // Every update setting is sent as a string, so version 28 and "false" have to be parsed by
        // the listener.
        receive("type", "app_update", "version_code", "28", "update_title", "New version", "update_text", "Faster",
                "update_link", "https://courses.example/app.apk", "update_btn", "Get it", "update_cancel_btn", "Later",
                "update_cancelable", "false");
        // The update is not shown when the message arrives; the prompt appears only when
        // StartActivity starts and reads the stored settings.
        start(StartActivity.class, launcher());
        Intent prompt = opened(UpdateActivity.class);
        assertEquals("New version", prompt.getStringExtra("UPDATE_TITLE"));
        assertEquals("Faster", prompt.getStringExtra("UPDATE_TEXT"));
        assertEquals("https://courses.example/app.apk", prompt.getStringExtra("UPDATE_LINK"));
        assertEquals("Get it", prompt.getStringExtra("UPDATE_BUTTON"));
        assertEquals("Later", prompt.getStringExtra("UPDATE_CANCEL_BUTTON"));
        // The default here is true, so reading false shows that the stored "false" really reached
        // the prompt.
        assertFalse(prompt.getBooleanExtra("UPDATE_CANCELABLE", true));
    }
}
