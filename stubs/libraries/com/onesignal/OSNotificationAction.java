/* Stand-in for OneSignal's notification action (see OneSignal): a tap, or a button's id. */
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType { Opened, ActionTaken }

    private final String actionId;

    OSNotificationAction(String actionId) {
        this.actionId = actionId;
    }

    public ActionType getType() {
        return actionId == null ? ActionType.Opened : ActionType.ActionTaken;
    }

    public String getActionId() {
        return actionId;
    }
}
