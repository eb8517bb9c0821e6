/*
 * Each static method checks one or more Android runtime permissions for the given context and
 * returns true only when all of them are already granted. Otherwise it asks the system for the
 * whole group and returns false at once. The request is asynchronous, so a false result means the
 * caller must wait for the activity's onRequestPermissionsResult callback, where the request codes
 * 1 to 10 tell which group was asked for. Because the request path casts the context to Activity,
 * callers must pass an Activity, not an application or service context.
 */
package org.alrario.business.utilities;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.SEND_SMS;
import static android.Manifest.permission.VIBRATE;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * This class is useful for All Permission Checking Functions
 */

public class PermissionCheck {
    /**
     * Checking Storage Permission
     */
    public static boolean readAndWriteExternalStorage(Context context) {
        // && short-circuits, so if write is denied the read check is skipped; either denial falls
        // through to a request for both permissions.
        if (ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
            return true;
        } else {
            // Both permissions are requested even if one is already granted; the system only
            // prompts for those still missing and reports results for both under code 1.
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    /**
     * Checking Audio Record Permission
     */
    public static boolean audioRecord(Context context) {
        if (ActivityCompat.checkSelfPermission(context, RECORD_AUDIO) == PERMISSION_GRANTED) {
            return true;
        } else {
            // Code 2 lets the result callback tell this prompt apart from the other groups, since
            // every method here uses its own code.
            ActivityCompat.requestPermissions((Activity) context, new String[]{RECORD_AUDIO}, 2);
            return false;
        }
    }

    /**
     * Checking Contact Read and Write Permission
     */
    public static boolean readAndWriteContacts(Context context) {
        if (ActivityCompat.checkSelfPermission(context, READ_CONTACTS) == PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, WRITE_CONTACTS) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_CONTACTS, WRITE_CONTACTS}, 3);
            return false;
        }
    }

    /**
     * Checking Vibrate Permission
     */
    public static boolean vibrate(Context context) {
        if (ActivityCompat.checkSelfPermission(context, VIBRATE) == PERMISSION_GRANTED) {
            return true;
        } else {
            // VIBRATE is a normal, install-time permission, so when the manifest declares it the
            // check passes and this request path is not reached.
            ActivityCompat.requestPermissions((Activity) context, new String[]{VIBRATE}, 4);
            return false;
        }
    }

    /**
     * Checking Send SMS Permission
     */
    public static boolean sendSms(Context context) {
        if (ActivityCompat.checkSelfPermission(context, SEND_SMS) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{SEND_SMS}, 5);
            return false;
        }
    }

    /**
     * Checking Send Call Permission
     */
    public static boolean call(Context context) {
        if (ActivityCompat.checkSelfPermission(context, CALL_PHONE) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{CALL_PHONE}, 6);
            return false;
        }
    }

    /**
     * Checking Storage and Phone Permission
     */
    public static boolean readAndWriteExternalStorageAndCall(Context context) {
        // A single missing permission of the three triggers a request for all three under code 7.
        // The code 7 result callback must therefore inspect each entry of grantResults rather than
        // assume all-or-nothing.
        if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, CALL_PHONE) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CALL_PHONE}, 7);
            return false;
        }
    }

    /**
     * Checking All Permission
     */
    public static boolean readAndWriteAll(Context context) {
        // This is a superset of the storage, phone and contacts groups. For example, with storage
        // and call granted but contacts denied, the fourth check fails, so the method returns
        // false and asks again for all five.
        if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, CALL_PHONE) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, READ_CONTACTS) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, WRITE_CONTACTS) == PERMISSION_GRANTED) {
            return true;
        } else {
            // Request code 8, distinct from code 7.
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CALL_PHONE, READ_CONTACTS, WRITE_CONTACTS}, 8);
            return false;
        }
    }

    /**
     * Checking Camera Permission
     */
    public static boolean camera(Context context) {
        if (ActivityCompat.checkSelfPermission(context, CAMERA) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{CAMERA}, 9);
            return false;
        }
    }

    /**
     * Checking Access Location
     */
    public static boolean location(Context context) {
        // Both coarse and fine location are required. A user who grants only approximate location
        // keeps this returning false and re-requesting under code 10 on every call.
        if (ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, 10);
            return false;
        }
    }
}
