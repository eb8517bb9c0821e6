/*
 * Stand-in for the yvessoro toolkit's Utilities (no registry here serves it): only the members
 * the app calls, doing their work over the Android SDK.
 */
package dev.yvessoro_toolkit.Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

    /** Whether an active network is connected. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Both the login and the password were typed. */
    public static boolean IsCredentialsEntered(String login, String password) {
        return !login.isEmpty() && !password.isEmpty();
    }

    /** A dialog with one button in the given colour, which runs onButton when it isn't null. */
    public static void Dialog(Context context, String title, String message, String button, int icon, Runnable onButton, int color) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(button, (DialogInterface d, int which) -> {
                    if (onButton != null) {
                        onButton.run();
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    }
}
