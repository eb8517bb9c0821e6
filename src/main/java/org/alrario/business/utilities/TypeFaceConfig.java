/*
 * Groups font-path settings and style suffixes with an unrelated network check; the private
 * constructor keeps the class static-only.
 */
package org.alrario.business.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TypeFaceConfig {
    private TypeFaceConfig(){

    }

    /**
     * Default key corresponds to the font file declared in assets.
     */
    public static final String DEFAULT_FONT = "sf-ui-display";
    /**
     * String.format fills the folder, then a Font suffix: (DEFAULT_FONT, Font.BOLD) gives
     * fonts/sf-ui-display/sf-ui-display_b.ttf, and the file-name prefix stays fixed whatever the
     * folder.
     */
    public static final String FONT_FORMAT = "fonts/%s/sf-ui-display_%s.ttf";

    public static class Font {
        public static final String REGULAR = "r";
        public static final String BOLD = "b";
        public static final String LIGHT = "l";
        public static final String MONO = "m";
        public static final String REGULAR_ITALIC = "ri";
        public static final String BOLD_ITALIC = "bi";
        public static final String LIGHT_ITALIC = "li";
        public static final String MONO_ITALIC = "mi";
    }

    public static final int SIZE_WARNING_SPACE = 80;

    public static final boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case reports
        // offline.
        return info != null && info.isConnected();
    }
}
