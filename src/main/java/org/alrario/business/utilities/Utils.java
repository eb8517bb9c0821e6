package org.alrario.business.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import java.util.Calendar;
import java.util.Date;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    public static Spanned formatFromHtml(String html) {
        // Html.FROM_HTML_MODE_LEGACY and this overload need API level 24 or later.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    public static void redirectToPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            // With a non-activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK, which these
            // intents lack, so pass an activity context.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static Calendar toCalendar(Date date) {
        // Calendar.getInstance uses the default time zone and locale, so the fields read from the
        // result follow the device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
