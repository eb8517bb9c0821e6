/*
 * A text view whose typeface, when it is created from XML, is loaded from the b variant of a font
 * in the app's assets.
 */
package org.alrario.views.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextViewBold extends AppCompatTextView {

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontName = "sf-ui-display";
        String textStyle = "b";
        // The format call gets no arguments and the path holds no percent sign, so it passes
        // through unchanged as fonts/sf-ui-display/sf-ui-display_b.ttf.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                String.format("fonts/" + fontName + "/" + fontName + "_" + textStyle + ".ttf")));
    }
}
