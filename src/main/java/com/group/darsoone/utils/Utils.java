/*
 * Stateless static helpers used across the app: digit grouping, currency and byte-size formatting,
 * display metrics and dp/px conversion, a toast and two dialog builders, Firebase topic
 * subscription and analytics events, opening the app's store page, and a connectivity check. The
 * helpers share no fields and do not call one another, and each takes the Context it needs as an
 * argument.
 */
package com.group.darsoone.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.group.darsoone.R;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.StringCharacterIterator;
import java.util.List;

public class Utils {


    /**
     * The value must parse as an int, so digits with a sign, blanks or anything beyond int range
     * throw NumberFormatException. isToman is unboxed, so it must not be null.
     */
    public static String splitDigits(String value, Boolean isToman) {



        int number = Integer.parseInt(value);


        if(isToman)
        {
            // Groups by thousands using the default locale's separator, for example "1250000"
            // becomes "1,250,000" followed by the currency word.
            return new DecimalFormat(
                    "###,###,###").format(number)
                    +  " تومان ";

        }
        else
        {

            return new DecimalFormat(
                    "###,###,###").format(number);


        }

    }


    /**
     * Reads the default display's current metrics through WindowManager. The width and xdpi
     * helpers below repeat the same steps for other fields.
     */
    public static int  getScreenHeight(Context context) {
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int  getScreenWidth(Context context) {
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int  getScreenXdpi(Context context) {
        Display display =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // xdpi is a float, and the cast truncates it, so 403.4 becomes 403.
        return (int) outMetrics.xdpi;
    }


    public static void set_anim(Context context, View view) {

        // Loads the platform's slide_in_left animation and plays it once on the given view.
        Animation ltr = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);

        view.startAnimation(ltr);
    }





    public static void showToast(Context context, String text) {
        // Null or empty text shows no toast at all.
        if (text == null || text.isEmpty()) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The scale is densityDpi over the 160 dpi baseline. At 480 dpi the factor is 3, so 16 dp
        // gives 48 px. The float cast avoids integer division, which would turn 240/160 into 1
        // instead of 1.5.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: 48 px at 480 dpi gives 16 dp.
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void showPermissionDialog(Context context, boolean cancelable, String title, String Message,int showImage,
                                            View.OnClickListener listener) {
        // The dialog is shown before its views are looked up, because the custom layout is
        // inflated only when the dialog is created, so findViewById would return null earlier.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(R.layout.require_permission_dialog)
                .setCancelable(cancelable)
                .show();
        AppCompatTextView txtTitle = dialog.findViewById(R.id.txtTitle);
        AppCompatTextView txtMessage = dialog.findViewById(R.id.txtMessage);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btnConfirm);
        AppCompatTextView btnCancel = dialog.findViewById(R.id.btnCancel);

        AppCompatImageView img = dialog.findViewById(R.id.imgHelpScreen);
        if(img !=null)
        {
            // showImage is passed straight to setVisibility, so it must be one of View.VISIBLE,
            // INVISIBLE or GONE.
            img.setVisibility(showImage);

        }






        if (txtTitle != null) txtTitle.setText(title);
        if (txtMessage != null) txtMessage.setText(Message);

        // Confirm dismisses first and then calls the listener, which must be non-null if the
        // layout has the button. Cancel only dismisses.
        if (btnConfirm != null) btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        if (btnCancel != null) btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public static void showDownloadHelperDialog(Context context, boolean cancelable, String title, String Message,
                                            View.OnClickListener listener) {
        // Same pattern as showPermissionDialog, but with no image and no cancel button, so only
        // confirm or back (when cancelable) closes it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(R.layout.dialog_help_download)
                .setCancelable(cancelable)
                .show();
        AppCompatTextView txtTitle = dialog.findViewById(R.id.txtTitle);
        AppCompatTextView txtMessage = dialog.findViewById(R.id.txtMessage);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btnConfirm);

        if (txtTitle != null) txtTitle.setText(title);
        if (txtMessage != null) txtMessage.setText(Message);

        if (btnConfirm != null) btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });

    }

    public static String getCurrencyFormat(double value) {
        // No decimal places, so the value is rounded: 1234.56 formats as "1,235".
        return new DecimalFormat("#,###").format(value);
    }

    public static void joinToTopic(String topic, OnJoinTopic onJoinTopic) {
        // A null or empty topic returns without subscribing and without calling onJoinTopic.
        if (topic == null || topic.isEmpty())
            return;
        try {
            // onJoinTopic.joined runs only when the subscription succeeds, and a failure is only
            // logged. The try covers exceptions thrown while starting the request, not those
            // thrown later inside this callback.
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task -> {
                String msg = topic + ": Subscribed";
                if (!task.isSuccessful()) {
                    msg = topic + ": Subscribe failed";
                    Log.e("_FB_", msg);
                    return;
                }
                Log.e("_FB_", msg);
                onJoinTopic.joined();

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppInMarket(Context context, String appPackageName) {
        // Finds every activity that can handle the market: link and launches the first one whose
        // package matches the store app, explicitly, as a new task.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {

            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo otherAppActivity = otherApp.activityInfo;
                final ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                return;
            }
        }
        // Reached only when no matching store activity was found; opens the web page for the same
        // package id instead.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    public static void debugLog(String name, String message) {
    }

    /**
     * Callback for joinToTopic, fired once after a successful subscription.
     */
    public interface OnJoinTopic {
        void joined();
    }

    public static String formattedSize(long bytes) {
        // Values strictly between -1000 and 1000 are shown as plain bytes with no decimal.
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // The 999_950 threshold moves up a unit before rounding could print "1000.0". 999,960
        // would be 999.96, shown as "1000.0 kB", but the loop divides once to 999 and steps to
        // 'M', giving "1.0 MB". 1,500,000 gives 1500 and "1.5 MB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        // The iterator starts on 'k', so a value that never loops, such as 2,500, prints "2.5 kB".
        // The decimal separator follows the default locale.
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

    public static void firebaseEventLog(Context context, String eventName) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        // Names longer than 40 characters are cut to their first 38. Names of 39 or 40 characters
        // pass unchanged, and the event carries an empty Bundle.
        if (eventName.length() > 40) {
            eventName = eventName.substring(0, 38);
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }



}
