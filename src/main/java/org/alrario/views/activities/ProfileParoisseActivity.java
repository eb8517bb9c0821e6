/*
 * Shows the parish held in Constants.selectedParoisse: its name, contact, email and distance in
 * text views, and its masses in a vertical list. A request button sends users who are not logged
 * in to the login screen and the others to the new-order screen. The detail views are static, so
 * updateDatas can refresh them from the shared parish without an instance.
 */
package org.alrario.views.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.alrario.R;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.Constants;
import org.alrario.views.adapters.MessesAdapter;
import org.alrario.views.custom.CustomTextViewRegular;

public class ProfileParoisseActivity extends ApplicationActivity {
    RecyclerView recycler_view;
    MessesAdapter adapter;

    CustomTextViewRegular requestOrder;

    static CustomTextViewRegular profile_fullname, profile_phone, profile_email, profile_distance;

    /**
     * Because this is static and writes to the views bound in onCreate, it may run only after an
     * instance has been created. It shows whatever parish Constants.selectedParoisse holds at call
     * time.
     */
    public static void updateDatas() {
        profile_fullname.setText(Constants.selectedParoisse.getNom());
        profile_phone.setText(Constants.selectedParoisse.getContact());
        profile_email.setText(Constants.selectedParoisse.getEmail());
        profile_distance.setText(Constants.selectedParoisse.getDistance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_paroisse);

        changeStatusBarColor(getResources().getColor(R.color.colorPrimary));

        initializeToolbar();

        context = this;

        requestOrder = findViewById(R.id.requestOrder);

        // Constants.logged is read at click time, not when the screen is created.
        requestOrder.setOnClickListener(view -> {
            if (!Constants.logged)
                launchLoginActivity(context);
            else
                launchNewOrderActivity(context);
        });

        profile_fullname = findViewById(R.id.profile_fullname);
        profile_phone = findViewById(R.id.profile_phone);
        profile_email = findViewById(R.id.profile_email);
        profile_distance = findViewById(R.id.distance);
        recycler_view = findViewById(R.id.recycler_view);

        // Called only after the four views above are bound; calling it earlier would write to
        // unset fields.
        updateDatas();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recycler_view.setLayoutManager(layoutManager);

        recycler_view.setItemAnimator(new DefaultItemAnimator());

        // The masses list is taken once here. A later updateDatas call refreshes the texts but not
        // this list.
        adapter = new MessesAdapter(context, Constants.selectedParoisse.getMesses());

        recycler_view.setAdapter(adapter);
    }

    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.baseline_keyboard_backspace_24);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like the back key and closes this screen.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
