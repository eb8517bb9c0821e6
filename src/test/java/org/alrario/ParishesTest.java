/*
 * Follows the home features that lead to parishes: the country list behind a login, the searchable
 * ChurchsActivity list, a parish profile, and the nearby parishes in MapsActivity with its
 * periodic refresh. homeWithFeatures and feature find a feature's position in the loaded grid, and
 * other test classes reach their screens through them. Lists are filled either by tapping through
 * the app or by setting Constants fields from ChurchCalls before an activity starts.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.alrario.business.apiManager.calls.ChurchCalls;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.utilities.Constants;
import org.alrario.views.activities.ChurchsActivity;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.activities.MapsActivity;
import org.alrario.views.activities.ProfileParoisseActivity;
import org.alrario.views.custom.SweetAlertBox;
import org.alrario.views.fragments.FragmentChurch;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home features that lead to parishes, the parish lists and a parish's profile. */
public class ParishesTest extends AppTestCase {

    /**
     * Starts MainActivity and waits until its grid shows four features; callers then look up
     * positions with feature and tap them.
     */
    static MainActivity homeWithFeatures() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        return main;
    }

    /** The position of a feature in the grid, by the id FragmentHome tests. */
    static int feature(String id) {
        // Scans the features in order and returns the first index whose id matches; an absent id
        // fails the test with an AssertionError naming it, and a null responseFeatures throws a
        // NullPointerException before that.
        for (int i = 0; i < Constants.responseFeatures.getFeatures().size(); i++) {
            if (Constants.responseFeatures.getFeatures().get(i).getId().equals(id)) {
                return i;
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void countryParishesNeedALogin() {
        MainActivity main = homeWithFeatures();
        // Without a login, the country feature sends the user to LoginActivity and finishes
        // MainActivity.
        tapRow(main, main.findViewById(R.id.recycler_view), feature("484991579"));
        assertEquals(".views.activities.LoginActivity", nextActivity());
        assertTrue(main.isFinishing());

        logIn(newAccount("1"));
        main = homeWithFeatures();
        tapRow(main, main.findViewById(R.id.recycler_view), feature("484991579"));
        waitFor("the country's parishes", () -> Constants.responseAllParoisses != null);
        assertEquals(".views.activities.ChurchsActivity", nextActivity());
        // After login the same tap loads the country list of four parishes, and the progress alert
        // is closed.
        assertEquals(4, Constants.responseAllParoisses.getParoisses().size());
        assertFalse(SweetAlertBox.getInstance().getSweetAlertDialog().isShowing());
    }

    @Test
    public void parishListSearchesByNameOrQuarterAndOpensAProfile() {
        MainActivity main = start(MainActivity.class);
        // The list is built by hand from two communes, which gives the three parishes the adapter
        // shows.
        Constants.responseAllParoisses = ChurchCalls.fetchByCommune(context(), "1");
        Constants.responseAllParoisses.getParoisses().addAll(ChurchCalls.fetchByCommune(context(), "3").getParoisses());
        ChurchsActivity churchs = start(ChurchsActivity.class);
        RecyclerView grid = churchs.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());

        EditText search = churchs.findViewById(R.id.searchView);
        // The search filters as the text changes: a quarter name and a parish name each leave one
        // row.
        search.setText("yopougon");
        assertEquals(1, grid.getAdapter().getItemCount());
        search.setText("Sainte-Famille");
        assertEquals(1, grid.getAdapter().getItemCount());
        // idle lets the filtered rows lay out before the first one is tapped.
        idle();
        tapRow(churchs, grid, 0);
        assertEquals("Sainte-Famille de la Riviera", Constants.selectedParoisse.getNom());
        assertEquals(".views.activities.ProfileParoisseActivity", nextActivity());
    }

    @Test
    public void aParishListLoadedOnRetryShowsFailuresAndIsSearched() {
        logIn(newAccount("1"));
        Constants.current_location = "5.3600;-3.9710";
        // Starting offline shows the retry message. The first retry, with the server down, shows
        // the error text. The second, with the server up, fills four parishes that the search can
        // narrow.
        setOnline(false);
        ChurchsActivity churchs = start(ChurchsActivity.class);
        TextView message = churchs.findViewById(R.id.text_message);
        setOnline(true);
        setServerUp(false);
        tapLink(message);
        waitFor("the error", () -> churchs.findViewById(R.id.content_empty).getVisibility() == View.VISIBLE);
        // The message holds HTML, so the expected text is message_error passed through
        // Html.fromHtml.
        assertEquals(Html.fromHtml(churchs.getString(R.string.message_error)).toString(), message.getText().toString());

        setServerUp(true);
        tapLink(message);
        RecyclerView grid = churchs.findViewById(R.id.recycler_view);
        waitFor("the parishes", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        ((EditText) churchs.findViewById(R.id.searchView)).setText("yopougon");
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void profileShowsTheParishAndRequestsNeedALogin() {
        // The profile shows the parish held in Constants.selectedParoisse, so it is set before
        // start.
        Constants.selectedParoisse = ChurchCalls.fetchByCommune(context(), "2").getParoisses().get(0);
        ProfileParoisseActivity profile = start(ProfileParoisseActivity.class);
        assertEquals("Cathédrale Saint-Paul", text(profile, R.id.profile_fullname));
        assertEquals("+2252720212223", text(profile, R.id.profile_phone));
        assertEquals("cathedrale@paroisse.example", text(profile, R.id.profile_email));
        assertEquals(14, ((RecyclerView) profile.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(profile.findViewById(R.id.requestOrder));
        assertEquals(".views.activities.LoginActivity", nextActivity());
        // Setting logged by hand is enough for the request button to open NewOrderActivity instead
        // of LoginActivity.
        Constants.logged = true;
        click(profile.findViewById(R.id.requestOrder));
        assertEquals(".views.activities.NewOrderActivity", nextActivity());
    }

    @Test
    public void nearbyParishesOpenTheMapScreenNearestFirst() throws Exception {
        ApplicationPreferenceManager.getInstance(context()).saveLocation("5.3600;-3.9710");
        MainActivity main = homeWithFeatures();
        tapRow(main, main.findViewById(R.id.recycler_view), feature("35225019"));
        waitFor("the nearby parishes", () -> Constants.responseParoisses != null);
        assertEquals(".views.activities.MapsActivity", nextActivity());

        MapsActivity maps = start(MapsActivity.class);
        RecyclerView grid = maps.findViewById(R.id.recycler_view);
        // Five nearby parishes are listed; row 0 is the nearest at "0,1 km", with a comma as the
        // decimal sign.
        assertEquals(5, grid.getAdapter().getItemCount());
        tapRow(maps, grid, 0);
        assertEquals("Sainte-Famille de la Riviera", Constants.selectedParoisse.getNom());
        assertEquals("0,1 km", Constants.selectedParoisse.getDistance());
        assertEquals(".views.activities.ProfileParoisseActivity", nextActivity());

        // The refresh runs only while the screen shows.
        ActivityController<MapsActivity> controller = Robolectric.buildActivity(MapsActivity.class).setup();
        // The refresh runnable comes from a freshly built controller's fragment; it is posted on
        // Constants.handlerHome while resumed, removed on pause and posted again on resume.
        Runnable refresh = refresh(controller.get());
        assertTrue(Constants.handlerHome.hasCallbacks(refresh));
        controller.pause();
        assertFalse(Constants.handlerHome.hasCallbacks(refresh));
        controller.resume();
        assertTrue(Constants.handlerHome.hasCallbacks(refresh));

        // From elsewhere the order changes.
        assertEquals("Cathédrale du Souvenir Africain",
                ChurchCalls.fetchNear(context(), "14.6,-17.4").getParoisses().get(0).getNom());
    }

    /** FragmentChurch's 30 s refresh. */
    static Runnable refresh(MapsActivity maps) throws ReflectiveOperationException {
        // Reads FragmentChurch's private field r by reflection from the fragment in R.id.content;
        // renaming that field makes these tests fail with NoSuchFieldException.
        Field refresh = FragmentChurch.class.getDeclaredField("r");
        refresh.setAccessible(true);
        return (Runnable) refresh.get(maps.getFragmentManager().findFragmentById(R.id.content));
    }

    @Test
    public void aNearbyRetryAfterAFailedRefreshShowsItsAnswer() {
        Constants.current_location = "5.3600;-3.9710";
        setServerUp(false);
        MapsActivity maps = start(MapsActivity.class);
        View empty = maps.findViewById(R.id.content_empty);
        waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);

        // Advancing the main looper by 30 s lets the periodic refresh run after the failed first
        // load; the retry link must still produce an answer, which is the empty state again while
        // the server is down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        tapLink(maps.findViewById(R.id.text_message));
        waitFor("the answer of the retry", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingHomeBeforeTheNearbyParishesAnswerOpensNothing() {
        ApplicationPreferenceManager.getInstance(context()).saveLocation("5.3600;-3.9710");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.recycler_view);
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        nextActivity();
        // The stand-in answers one request at a time: holding it keeps the answer back.
        synchronized (server) {
            // The activity is paused, stopped and destroyed while the answer is held back, so the
            // answer arrives after the screen is gone.
            tapRow(controller.get(), grid, feature("35225019"));
            controller.pause().stop().destroy();
        }
        // A closed progress alert shows the answer has been handled, and a null nextActivity shows
        // that no MapsActivity was started from the destroyed home.
        waitFor("the answer", () -> !SweetAlertBox.getInstance().getSweetAlertDialog().isShowing());
        idle();
        assertNull(nextActivity());
    }
}
