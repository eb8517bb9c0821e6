/*
 * Wraps one private SharedPreferences file behind a lazily created, process-wide instance. Each
 * save writes one string under a fixed key, and each getter reads that key back.
 */
package org.alrario.business.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: last location ("lat;lng"), liturgical week and push id; each reads ""
 * until something was saved.
 */
public class ApplicationPreferenceManager {

    private static final String PREF_NAME = "alrario_preferences";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_LITURGIE = "liturgie";
    private static final String KEY_PUSH_ID = "push_id";

    /**
     * Built on the first getInstance call and reused afterwards; the synchronized factory keeps
     * two threads from each creating one.
     */
    private static ApplicationPreferenceManager instance;
    private final SharedPreferences preferences;

    private ApplicationPreferenceManager(Context context) {
        // The application context is taken, so the shared instance keeps no reference to the
        // Activity or other context passed on the first call.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ApplicationPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationPreferenceManager(context);
        }
        return instance;
    }

    private void save(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after a save already returns the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void saveLocation(String location) {
        save(KEY_LOCATION, location);
    }

    public String getLocation() {
        return preferences.getString(KEY_LOCATION, "");
    }

    public void saveLiturgie(String liturgie) {
        save(KEY_LITURGIE, liturgie);
    }

    public String getLiturgie() {
        return preferences.getString(KEY_LITURGIE, "");
    }

    public void savePushID(String pushID) {
        save(KEY_PUSH_ID, pushID);
    }

    public String getPushID() {
        return preferences.getString(KEY_PUSH_ID, "");
    }
}
