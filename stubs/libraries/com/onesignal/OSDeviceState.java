/* Stand-in for OneSignal's device state (see OneSignal): no push service, so no user id. */
package com.onesignal;

public class OSDeviceState {

    public String getUserId() {
        return null;
    }
}
