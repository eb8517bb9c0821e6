/*
 * Stand-in for the OneSignal push SDK (a push service, not rebuilt): it keeps the handlers the
 * app registers, reads the NotificationServiceExtension that the manifest names, as the SDK
 * does, and hands them what a push delivers. No push service is reached, so the device has no
 * push user id.
 */
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    private static Context appContext;
    private static OSNotificationOpenedHandler openedHandler;
    private static OSRemoteNotificationReceivedHandler receivedHandler;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        try {
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(
                    appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String extension = metaData == null ? null : metaData.getString("com.onesignal.NotificationServiceExtension");
            if (extension != null) {
                receivedHandler = (OSRemoteNotificationReceivedHandler) Class.forName(extension).newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The app id is ignored. The SDK uses it to register the device with the push service.
     */
    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState();
    }

    /** What the push service does when a notification with this data arrives. */
    public static void notificationReceived(JSONObject data) {
        if (receivedHandler != null) {
            receivedHandler.remoteNotificationReceived(appContext, new OSNotificationReceivedEvent(new OSNotification(data)));
        }
    }

    /** What the push service does when the user taps the notification, or one of its buttons. */
    public static void notificationOpened(JSONObject data, String actionId) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(
                    new OSNotificationAction(actionId), new OSNotification(data)));
        }
    }
}
