package org.alrario;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.alrario.business.apiManager.calls.AccountCalls;
import org.alrario.business.apiManager.calls.CountryCalls;
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.params.AccountCreationParams;
import org.alrario.business.apiManager.params.LoginParams;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.utilities.Constants;
import org.alrario.views.custom.SweetAlertBox;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/**
 * Runs the app under Robolectric against the stand-in server, started once in-process on a free
 * port, with the app's process-wide state reset before each test; the device speaks French.
 */
@Config(qualifiers = "fr-rFR")
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Static, so a single server serves all the tests of the run; it is started on the first test
     * only.
     */
    static ApiServer server;

    @Before
    public void startServerAndResetState() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port; apiUrl and aelfUrl report the one chosen.
            server = new ApiServer(0);
        }
        // Set again before every test, since setServerUp may have pointed alrario.server
        // elsewhere.
        System.setProperty("alrario.server", server.apiUrl());
        System.setProperty("alrario.aelf", server.aelfUrl());
        // These fields are static and outlive a test, so each is put back to its starting value
        // here.
        Constants.logged = false;
        // MainActivity, the launcher, sets it before any other screen runs.
        Constants.context = RuntimeEnvironment.getApplication();
        Constants.push_id = "";
        Constants.currentConnection = new ResponseUser();
        Constants.responseParoisses = null;
        Constants.responseAllParoisses = null;
        Constants.responseFeatures = null;
        Constants.responseActualites = null;
        Constants.responseOrders = null;
        Constants.responseDonations = null;
        Constants.responseCountries = null;
        Constants.responseTypesDemande = null;
        Constants.selectedParoisse = null;
        Constants.selectedActualite = null;
        Constants.selectedActualiteAll = false;
        Constants.current_location = "";
        Constants.current_tab = R.id.navigation_home;
        Constants.back_press = 0;
        Constants.selectedPeriode = new ArrayList<>();
        Constants.currentDay = new ArrayList<>();
        SweetAlertBox.sweetAlertDialog = null;
        // The preference manager's single instance is dropped by reflection, so none made over an
        // earlier test's application is reused.
        Field preferences = ApplicationPreferenceManager.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    /** Runs what the main looper was handed. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's threads and the server work. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 15 seconds; each round runs the looper first, so results posted by
        // background work get delivered.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the time, so a last check after the deadline still
            // counts.
            assertTrue("Timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume to visible; idle then runs
        // what those posted.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        return controller.get();
    }

    /** The activity the app started last, as its intent names it. */
    static String nextActivity() {
        Intent intent = nextIntent();
        // Null when nothing was started or the intent names no component, as with implicit
        // intents.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    /** The next intent the app started, past the system's permission requests. */
    static Intent nextIntent() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** A finger tap at the centre of the visible part of view, sent through the window of activity. */
    static void tap(Activity activity, View view) {
        Rect visible = new Rect();
        // Fails when nothing of the view is on screen; the tap goes through the window, so hit
        // testing and overlapping views apply, unlike performClick.
        assertTrue("nothing of the view shows", view.getGlobalVisibleRect(visible));
        touch(activity.getWindow().getDecorView(), visible.exactCenterX(), visible.exactCenterY());
    }

    /** A click, then what the main looper was handed. */
    static void click(View view) {
        // performClick skips touch dispatch, so it works even where the view is covered or off
        // screen.
        view.performClick();
        idle();
    }

    static void touch(View target, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Up comes 50 ms after down, well under the long-press timeout, so it counts as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(down);
        target.dispatchTouchEvent(up);
        idle();
    }

    /** Taps the row at position of a list. */
    static void tapRow(Activity activity, RecyclerView list, int position) {
        // Scroll first: findViewByPosition only finds rows that are laid out.
        list.scrollToPosition(position);
        idle();
        tap(activity, list.getLayoutManager().findViewByPosition(position));
    }

    /** Taps the link of a message (the empty and error states' "#retry"). */
    static void tapLink(TextView message) {
        Spanned text = (Spanned) message.getText();
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        // One character into the link and one pixel right of its start, so the touch lands inside
        // the span rather than on its edge.
        int offset = text.getSpanStart(link) + 1;
        Layout layout = message.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions exclude padding, so it is added back; y is the middle of the link's
        // line.
        touch(message, message.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1,
                message.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static int accounts = 0;

    /** Creates an account of parish idparoisse (country 1) through the API; its password is "secret". */
    static String newAccount(String idparoisse) {
        AccountCreationParams params = new AccountCreationParams();
        // "01", then nanoTime mod 10^8, then a counter, so numbers differ within a run: 12345678
        // with counter 3 gives "01123456783".
        String phone = "01" + System.nanoTime() % 100000000 + (accounts++);
        params.setNom("Paul Test");
        params.setContact(phone);
        params.setPassword("secret");
        params.setIdpays("1");
        params.setIdparoisse(idparoisse);
        // Fails the test at once if the server refuses the account.
        assertFalse(AccountCalls.create(context(), params).getError());
        return phone;
    }

    /** The session LoginActivity leaves after logging phone in (its background fetches included). */
    static ResponseUser logIn(String phone) {
        LoginParams params = new LoginParams();
        params.setPhone(phone);
        params.setPassword("secret");
        // Runs the calls on the test thread, one after the other, and fills the same Constants.
        Constants.currentConnection = AccountCalls.login(context(), params);
        Constants.logged = true;
        Constants.responseTypesDemande = OrderCalls.types(context());
        Constants.responseCountries = CountryCalls.fetchAll(context());
        return Constants.currentConnection;
    }

    /** Points the app at a port where nothing answers, or back at the stand-in. */
    static void setServerUp(boolean up) {
        // Port 1 on loopback: calls fail without reaching the test server; the next test's reset
        // points back at it too.
        System.setProperty("alrario.server", up ? server.apiUrl() : "http://127.0.0.1:1/v1/");
    }

    /**
     * Taps the call area of a list's first row, the user having granted the call permission that
     * MainActivity asks for; the intent the app started.
     */
    static Intent callFirstRow(Activity activity, RecyclerView list) {
        // Granted first, so the tap starts the call rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(activity, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.linearCall));
        return nextIntent();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Acts on the active network's info, so a default active network must exist.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The dialog of Utilities.Dialog shown last. */
    static android.app.AlertDialog lastAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(android.app.AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
