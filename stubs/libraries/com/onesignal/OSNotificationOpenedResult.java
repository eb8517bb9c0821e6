/* Stand-in for OneSignal's opened result (see OneSignal). */
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotificationAction action;
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotificationAction action, OSNotification notification) {
        this.action = action;
        this.notification = notification;
    }

    public OSNotificationAction getAction() {
        return action;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
