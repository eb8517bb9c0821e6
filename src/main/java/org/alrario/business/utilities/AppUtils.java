package org.alrario.business.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import org.alrario.R;
import org.alrario.business.glideModule.GlideApp;
import org.alrario.data.AppVersion;

/**
 * Helpers that need the installed app or Glide.
 */
public class AppUtils {

    /**
     * The installed version, read through Constants.context, as an AppVersion whose code is the
     * versionName.
     */
    public static AppVersion getApplicationVersionName() {
        AppVersion version = new AppVersion();
        try {
            // Constants.context must be set before this runs. If the package is not found, code
            // stays null and only a stack trace is printed.
            version.setCode(Constants.context.getPackageManager()
                    .getPackageInfo(Constants.context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void showNewsCover(Context context, String cover, ImageView imageView) {
        // A null or failing cover shows the grey shape through error(). centerCrop fills the view
        // and crops the overflow.
        GlideApp.with(context).load(cover).centerCrop()
                .placeholder(R.drawable.background_shape_grey)
                .error(R.drawable.background_shape_grey)
                .into(imageView);
    }
}
