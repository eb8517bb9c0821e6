/*
 * Checks MainActivity's home tab, switching between bottom-navigation tabs, the double back press
 * that exits, and the logout menu item. Tabs are changed with setSelectedItemId. After idle runs
 * the pending transactions, the fragment in R.id.content is looked up through the platform
 * FragmentManager.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import istat.android.data.access.sqlite.SQLite;

import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.core.ApplicationDefault;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.utilities.Constants;
import org.alrario.data.UserCredentials;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.fragments.FragmentDonations;
import org.alrario.views.fragments.FragmentNews;
import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void opensOnHomeWithDateWeekAndFeatures() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The home grid fills asynchronously and is expected to hold four features.
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_list).getVisibility());
        // The date label must end with the current year, so the check holds whatever day the test
        // runs.
        assertTrue(text(main, R.id.txt_date).endsWith(String.valueOf(java.time.LocalDate.now().getYear())));

        // The week fetched from the AELF API is kept and every tab shows it.
        waitFor("the liturgy", () -> !ApplicationPreferenceManager.getInstance(main).getLiturgie().isEmpty());
        // The week is read from preferences once the fetch has stored it, then compared with the
        // label on the news tab.
        String week = ApplicationPreferenceManager.getInstance(main).getLiturgie();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_news);
        idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content) instanceof FragmentNews);
        assertEquals(week, text(main, R.id.txt_semaine));
    }

    @Test
    public void tabsSwitchAndASecondBackPressExits() {
        logIn(newAccount("1"));
        MainActivity main = start(MainActivity.class);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_donations);
        idle();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content) instanceof FragmentDonations);

        // The first back press must leave the activity running; the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutEndsTheSession() {
        String phone = newAccount("1");
        LoginActivity login = start(LoginActivity.class);
        LoginActivityTest.typeAndLogIn(login, phone, "secret");
        waitFor("the login", () -> Constants.logged);
        MainActivity main = start(MainActivity.class);
        // Consumes the MainActivity launch from the login, so the later nextActivity sees the
        // LoginActivity opened by logout.
        nextActivity();
        // A second user and credentials stored beside the first.
        SQLite.SQL store = SQLite.fromConnection(ApplicationDefault.EXTRA_DB_NAME);
        // The empty rows make the final checks show that logout clears every row of both tables,
        // not just the signed-in user's.
        store.insert(new ResponseUser()).execute();
        store.insert(new UserCredentials()).execute();

        // clickMenuItem calls the options-menu handler directly, without opening the menu.
        shadowOf(main).clickMenuItem(R.id.menu_logout);

        assertFalse(Constants.logged);
        assertEquals(".views.activities.LoginActivity", nextActivity());
        assertTrue(main.isFinishing());
        assertTrue(store.select(ResponseUser.class).execute().isEmpty());
        assertTrue(store.select(UserCredentials.class).execute().isEmpty());
    }
}
