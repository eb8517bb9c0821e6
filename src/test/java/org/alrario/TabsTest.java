/*
 * Tests MainActivity's bottom tabs. Each test switches to a tab, waits for the list that loads
 * from the server, then checks its rows, its empty, login-required and offline states, and the
 * intents that taps start: opening and sharing a news item, and dialling from a demande or don.
 * openTab and sendDemande are shared helpers; ServicesTest also calls sendDemande. Tests that need
 * data log in a newly made account first, so the demandes and dons lists start empty.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.alrario.business.apiManager.calls.DonationCalls;
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.params.DonationParams;
import org.alrario.business.apiManager.params.OrderParams;
import org.alrario.business.utilities.Constants;
import org.alrario.views.activities.ActualiteActivity;
import org.alrario.views.activities.MainActivity;
import org.junit.Test;

/** The news, demandes and dons tabs, with their empty, offline and retry states. */
public class TabsTest extends AppTestCase {

    /**
     * Each call starts a new MainActivity. idle() runs the work the tab selection posted, but
     * lists still load later, so callers wait for them.
     */
    static MainActivity openTab(int tab) {
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
        idle();
        return main;
    }

    /**
     * The tests that call this then expect exactly one demande for the user.
     */
    static void sendDemande(String userId) {
        OrderParams params = new OrderParams();
        params.setDescription("Action de grâce");
        params.setIdtype("1");
        params.setIduser(userId);
        params.setIdparoisse("1");
        OrderCalls.send(context(), params);
    }

    @Test
    public void newsOfMyParishThenAllAndOneOpened() {
        logIn(newAccount("2"));
        MainActivity main = openTab(R.id.navigation_news);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the news", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Two of the four news are of the user's parish, Saint-Jacques des II Plateaux.
        assertEquals(2, list.getAdapter().getItemCount());
        // Switches from the user's parish to the news of all parishes.
        click(main.findViewById(R.id.nav_all));
        assertEquals(4, list.getAdapter().getItemCount());

        // The third row is the news with id "3"; the tap stores it in Constants.selectedActualite.
        tapRow(main, list, 2);
        assertEquals(".views.activities.ActualiteActivity", nextActivity());
        assertEquals("3", Constants.selectedActualite.getId());
        // Starting the detail screen directly shows what it displays for the selected news.
        ActualiteActivity news = start(ActualiteActivity.class);
        assertEquals("Confirmations", text(news, R.id.txt_title));
        assertEquals("Cathédrale Saint-Paul", text(news, R.id.txt_paroisse));
        click(news.findViewById(R.id.linearShare));
        Intent share = nextIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text begins with the news title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Confirmations"));
    }

    @Test
    public void demandesListTheUsersAndTheCallAreaDials() {
        String userId = String.valueOf(logIn(newAccount("1")).getUser().getId());
        MainActivity main = openTab(R.id.navigation_requests);
        TextView message = main.findViewById(R.id.text_message);
        // A new account has no demandes, so the empty message is shown first.
        waitFor("the empty state", () -> message.getText().toString().startsWith("Vous n'avez aucune demande"));

        sendDemande(userId);
        // The link in the empty message fetches again, and the demande sent just before now
        // appears.
        tapLink(message);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the demandes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_list).getVisibility());

        // A tap on the row itself starts nothing; the assertion message prints any intent that did
        // come.
        tapRow(main, list, 0);
        Intent none = nextIntent();
        assertTrue(String.valueOf(none), none == null);
        // Only the call area of a row dials.
        Intent call = callFirstRow(main, list);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+2252720212223", call.getDataString());
    }

    @Test
    public void donsListTheUsersAndTheCallAreaDials() {
        String userId = String.valueOf(logIn(newAccount("1")).getUser().getId());
        DonationParams params = new DonationParams();
        params.setCommentaire("Merci");
        params.setMontant("1500");
        params.setIdgroupe("31");
        params.setIduser(userId);
        // The don is sent before the tab opens, so the first load already lists it.
        DonationCalls.send(context(), params);

        MainActivity main = openTab(R.id.navigation_donations);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the dons", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("tel:+2252722470002", callFirstRow(main, list).getDataString());
    }

    @Test
    public void noDonsAfterTheDemandesTabShowsNone() {
        String userId = String.valueOf(logIn(newAccount("1")).getUser().getId());
        sendDemande(userId);
        MainActivity main = openTab(R.id.navigation_requests);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the demandes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_donations);
        idle();
        TextView message = main.findViewById(R.id.text_message);
        waitFor("the empty state", () -> message.getText().toString().startsWith("Vous n'avez fait aucun don"));
    }

    @Test
    public void listsNeedALogin() {
        // Without a login, each list tab sends the user to the login screen and closes
        // MainActivity.
        MainActivity main = openTab(R.id.navigation_requests);
        assertEquals(".views.activities.LoginActivity", nextActivity());
        assertTrue(main.isFinishing());
        main = openTab(R.id.navigation_donations);
        assertEquals(".views.activities.LoginActivity", nextActivity());
    }

    @Test
    public void offlineHomeFetchesAgainOnRetry() {
        // Going offline before the start makes the first home load fail.
        setOnline(false);
        MainActivity main = start(MainActivity.class);
        TextView message = main.findViewById(R.id.text_message);
        // Strips markup twice, so both real and escaped tags are removed: "a&lt;b>c" stays as it
        // is on the first pass, becomes "a<b>c", and then "ac".
        assertEquals(main.getString(R.string.message_error_connectivity).replaceAll("<[^>]*>", "")
                .replace("&lt;", "<").replaceAll("<[^>]*>", ""), message.getText().toString());

        // A retry while still offline keeps the empty state.
        tapLink(message);
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_empty).getVisibility());
        setOnline(true);
        // Once back online, a retry loads the home grid of four entries.
        tapLink(message);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_list).getVisibility());
    }
}
