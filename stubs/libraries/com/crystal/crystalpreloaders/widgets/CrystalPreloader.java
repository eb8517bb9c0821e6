/*
 * Stand-in for Crystal Preloaders' CrystalPreloader (no registry here serves it): a plain view
 * holding the loader's place; its animation is not rebuilt.
 */
package com.crystal.crystalpreloaders.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalPreloader extends View {

    public CrystalPreloader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
