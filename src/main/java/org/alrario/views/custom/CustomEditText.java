/*
 * An edit text whose typeface, when it is created from XML, is loaded from the r variant of a font
 * in the app's assets, the same file CustomTextViewRegular uses.
 */
package org.alrario.views.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontName = "sf-ui-display";
        String textStyle = "r";
        // The path resolves to fonts/sf-ui-display/sf-ui-display_r.ttf, and createFromAsset throws
        // if that file is missing.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                String.format("fonts/" + fontName + "/" + fontName + "_" + textStyle + ".ttf")));
    }
}
