/*
 * Shows the nearby-parish screen: it sets the status bar colour and the toolbar title with a back
 * arrow, then places a FragmentChurch into the content container. The fragment does the showing;
 * the activity only hosts it and handles the arrow.
 */
package org.alrario.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import org.alrario.R;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.fragments.FragmentChurch;

/**
 * The nearby parishes: hosts FragmentChurch, which shows Constants.responseParoisses.
 */
public class MapsActivity extends ApplicationActivity {

    CustomTextViewRegular toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
        initializeToolbar(toolbarTitle, "Paroisses proches", true);
        context = this;

        // The fragment is added only on a fresh start; after a recreation the fragment manager
        // restores the one already there, and replacing it again would discard that restored
        // instance.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.content, new FragmentChurch()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key; the item still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
