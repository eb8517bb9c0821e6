/*
 * Hosts the app's main screen: a toolbar and a bottom navigation bar whose tabs swap one of four
 * fragments into the content container. On creation it sets shared state in Constants (context,
 * location from preferences, push ID) and posts the inherited runnable r on the shared handler. On
 * each resume it restores the first stored user as the current connection, asks for location and
 * reselects the saved tab. The options menu offers logout, which clears session state, stored
 * users and credentials before opening the login screen. Back must be pressed twice within two
 * seconds to leave.
 */
package org.alrario.views.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.onesignal.OneSignal;

import org.alrario.R;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.PermissionCheck;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.fragments.FragmentDonations;
import org.alrario.views.fragments.FragmentHome;
import org.alrario.views.fragments.FragmentNews;
import org.alrario.views.fragments.FragmentOrders;

public class MainActivity extends ApplicationActivity {

    BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        initializeToolbar();

        // Constants.context is set after initializeToolbar, which still works because the map
        // button reads context only when it is clicked.
        Constants.context = context = this;

        changeStatusBarColor(
                getResources().getColor(R.color.colorPrimary));

        PermissionCheck.call(context);

        getPreferenceManager(context);

        Constants.current_location = prefManager.getLocation();

        // The push ID is resolved only when a user is connected but has no push ID on record;
        // otherwise Constants.push_id keeps its current value.
        if (Constants.currentConnection != null &&
                Constants.currentConnection.getUser() != null &&
                (Constants.currentConnection.getUser().getPushID() == null
                        || Constants.currentConnection.getUser().getPushID().isEmpty())) {
            Constants.push_id = prefManager.getPushID();

            // An empty stored ID falls back to the OneSignal device user ID. That ID is saved only
            // when it is non-empty, so a later start tries again.
            if (Constants.push_id.isEmpty()) {
                String push_id = OneSignal.getDeviceState().getUserId();
                Log.i("push_id", "---> " + push_id);

                if (!(push_id == null || push_id.isEmpty())) {
                    Constants.push_id = push_id;

                    prefManager.savePushID(Constants.push_id);
                }
            } else {
                Constants.push_id = prefManager.getPushID();
            }
        }

        // Starts the inherited runnable r after Constants.SECOND_MILLIS; onBackPressed removes it
        // when the activity is left through the double press.
        Constants.handler.postDelayed(r, Constants.SECOND_MILLIS);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first stored user, if any, becomes the current connection; with none stored,
        // Constants.currentConnection keeps whatever it held.
        if ( getUserList().size() > 0 ) {
            Constants.currentConnection = getUserList().get(0);
        }

        getLastLocation(Constants.requestLocation);

        // Reselecting the saved tab goes through the item listener, so that tab's fragment is
        // created and swapped in again on every resume.
        navigation.setSelectedItemId(Constants.current_tab);
    }

    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setTitle("");
        }

        CustomTextViewRegular toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setText(R.string.application_name);

        navigation = findViewById(R.id.navigation);

        ImageView action_map = findViewById(R.id.action_map);
        action_map.setVisibility(View.GONE);

        action_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMapActivity(context);
            }
        });

        navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                selectFragment(item);
                return true;
            }
        });

        // Setting the selected item behaves like a tap, so the listener set just above pushes
        // FragmentHome right away.
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When logged out nothing is inflated, but returning true still lets the empty menu be
        // shown.
        if (Constants.logged)
            getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_logout:
                // A fresh ResponseUser is stored instead of null, so Constants.currentConnection
                // stays non-null after logout.
                Constants.currentConnection = new ResponseUser();

                Constants.selectedParoisse = null;

                Constants.selectedOrder = null;

                Constants.logged = false;

                // The lists are read again on each pass, so they are walked from their end and
                // each removal leaves the indexes still to come in place.
                if (getUserList().size() > 0) {
                    for (int x = getUserList().size() - 1; x >= 0; x--) {
                        removeUser(getUserList().get(x));
                    }
                }

                if (getcredentialsList().size() > 0) {
                    for (int x = getcredentialsList().size() - 1; x >= 0; x--) {
                        removeCredentials(getcredentialsList().get(x));
                    }
                }

                // finish removes this screen, so pressing back from the login screen does not
                // return to the logged-in tabs.
                launchLoginActivity(context);

                finish();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each selection builds a new fragment instance. An item ID outside the four cases is still
     * checked but pushes nothing.
     */
    protected void selectFragment(MenuItem item) {
        item.setChecked(true);

        switch (item.getItemId()) {
            case R.id.navigation_home:
                pushFragment(new FragmentHome());
                break;
            case R.id.navigation_news:
                pushFragment(new FragmentNews());
                break;
            case R.id.navigation_requests:
                pushFragment(new FragmentOrders());
                break;
            case R.id.navigation_donations:
                pushFragment(new FragmentDonations());
                break;
        }
    }

    protected void pushFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                // replace is used without addToBackStack, so switching tabs leaves no back stack
                // entry and back goes straight to the exit check.
                fragmentTransaction.replace(R.id.content, fragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Constants.back_press holds the time of the previous press. For example, a first press at
        // 10000 ms stores 10000. A second press at 11500 gives 12000 > 11500, so the app exits. A
        // second press at 12500 shows the toast again and restarts the window.
        if (Constants.back_press + 2000 > System.currentTimeMillis()) {
            Constants.handler.removeCallbacks(r);

            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), getResources()
                    .getString(R.string.action_exit), Toast.LENGTH_SHORT).show();

            Constants.back_press = System.currentTimeMillis();
        }
    }
}
