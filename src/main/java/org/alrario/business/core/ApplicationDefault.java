package org.alrario.business.core;

import android.app.Application;

import com.onesignal.OneSignal;

import istat.android.data.access.sqlite.SQLite;

import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.notifications.NotificationOpenedHandler;
import org.alrario.data.UserCredentials;

/**
 * The application: opens the local store of the signed-in user and the saved credentials, and
 * starts the push service with its handlers.
 */
public class ApplicationDefault extends Application {

    public static final String EXTRA_DB_NAME = "alrario.db";

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers ResponseUser and UserCredentials with the store here, because
        // Application.onCreate runs before any activity. Screens can then read the signed-in user
        // at once.
        SQLite.connect(this, EXTRA_DB_NAME, ResponseUser.class, UserCredentials.class);

        // The receiver handler is named in the manifest (NotificationServiceExtension).
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler());
    }
}
