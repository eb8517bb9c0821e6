/*
 * Exercises NewOrderActivity: picking one day or a range of days, ticking the masses offered for a
 * day, the running total, the intention text, the choice of parish and the sending of the demande.
 * Shared helpers open the screen from the home grid, drive the DatePickerDialog, tick rows of the
 * hours list and send. The activity's state is read through Constants (selectedParoisse,
 * selectedPeriode, currentDay). The sent demande is read back with OrderCalls.fetchAll for the
 * signed-in user.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.utilities.Constants;
import org.alrario.data.Order;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.activities.MapsActivity;
import org.alrario.views.activities.NewOrderActivity;
import org.alrario.views.activities.ProfileParoisseActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A new demande: its days, their masses, the total and the sending (the device speaks French). */
public class NewOrderActivityTest extends AppTestCase {

    /** Opens the new demande of the user's own parish as the home feature "299352129" does. */
    static NewOrderActivity openNewOrder() {
        // A fresh account is logged in so the user has a parish and an empty demande list; the
        // feature tap loads that parish before the screen starts.
        logIn(newAccount("2"));
        MainActivity main = ParishesTest.homeWithFeatures();
        tapRow(main, main.findViewById(R.id.recycler_view), ParishesTest.feature("299352129"));
        waitFor("the user's parish", () -> Constants.selectedParoisse != null);
        assertEquals(".views.activities.NewOrderActivity", nextActivity());
        return start(NewOrderActivity.class);
    }

    /**
     * Clicks the given date card to open the picker, sets the date and confirms; the picker's
     * month is zero-based, so a LocalDate in March (3) is passed as 2.
     */
    static void pickDate(NewOrderActivity order, int cardId, LocalDate date) {
        click(order.findViewById(cardId));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static RecyclerView hours(NewOrderActivity order) {
        return order.findViewById(R.id.recycler_view);
    }

    static void tick(RecyclerView hours, int position) {
        // Ticking clicks the row's laid-out view; findViewByPosition returns null for a row that
        // is not laid out, so only visible positions can be ticked.
        click(hours.getLayoutManager().findViewByPosition(position));
    }

    /** Sends the demande with the first mass of tomorrow ticked; the last demande of the user. */
    static Order sendOneMass(NewOrderActivity order) {
        pickDate(order, R.id.date_selection, LocalDate.now().plusDays(1));
        tick(hours(order), 0);
        return send(order);
    }

    /** Sends the demande and waits for its confirmation; the last demande of the user. */
    static Order send(NewOrderActivity order) {
        click(order.findViewById(R.id.btnOrder));
        // The demande counts as sent only once the confirmation text shows; get(0) then takes the
        // first demande the server lists for the user.
        waitFor("the confirmation", () -> lastAlert() != null && message(lastAlert()).equals("Votre demande a été enregistrée"));
        return OrderCalls.fetchAll(context(), String.valueOf(Constants.currentConnection.getUser().getId())).getDemandes().get(0);
    }

    @Test
    public void sendsTheDemandeWithOneCallPerTickedMass() {
        NewOrderActivity order = openNewOrder();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDate(order, R.id.date_selection, tomorrow);
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(order, R.id.txtDate));
        // Tomorrow offers two masses at 2000 each: ticking both gives 4000, unticking one gives
        // 2000, and the third tick brings the selection back to two.
        assertEquals(2, hours(order).getAdapter().getItemCount());
        tick(hours(order), 0);
        tick(hours(order), 1);
        assertEquals("Total : 4000 FCFA", text(order, R.id.txtbtnOrder));
        tick(hours(order), 1);
        assertEquals("Total : 2000 FCFA", text(order, R.id.txtbtnOrder));
        tick(hours(order), 1);

        Order sent = send(order);
        click(lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(".views.activities.MainActivity", nextActivity());
        // periode counts the ticked masses and prix is their sum, 2 × 2000 = 4000 FCFA.
        assertEquals("2 messe(s)", sent.getPeriode());
        assertEquals("4000 FCFA", sent.getPrix());
        assertEquals("Saint-Jacques des II Plateaux", sent.getParoisse());
        assertEquals("Action de grâce", sent.getType());
    }

    @Test
    public void aRangeListsItsDaysAndEachDayItsMasses() {
        NewOrderActivity order = openNewOrder();
        Spinner period = order.findViewById(R.id.spinner_period);
        // Position 1 of the period spinner switches to a date range and shows the start and end
        // cards.
        period.setSelection(1);
        idle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.periodRangeDates).getVisibility());

        LocalDate start = LocalDate.now().plusDays(1);
        pickDate(order, R.id.start_date_selection, start);
        pickDate(order, R.id.end_date_selection, start.plusDays(2));
        RecyclerView days = order.findViewById(R.id.recycler_view_dateRange);
        // A start date and an end two days later give three days, ends included; with two masses a
        // day, selectedPeriode holds 3 × 2 = 6 entries.
        assertEquals(3, days.getAdapter().getItemCount());
        assertEquals(6, Constants.selectedPeriode.size());

        // Tapping the third day loads it into currentDay and lists its two masses in the hours
        // list.
        tapRow(order, days, 2);
        String third = start.plusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(third, Constants.currentDay.get(0).getJour());
        assertEquals(2, hours(order).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void aDeviceInAnotherLanguageIsOfferedTheMasses() {
        // The same two masses appear on an en-rUS device, so the lookup of a day's masses does not
        // depend on the device language.
        NewOrderActivity order = openNewOrder();
        pickDate(order, R.id.date_selection, LocalDate.now().plusDays(1));
        assertEquals(2, hours(order).getAdapter().getItemCount());
    }

    @Test
    public void aMassWhoseDeadlineHasPassedTodayIsClosed() {
        NewOrderActivity order = openNewOrder();
        // For today the first mass is closed: ticking it leaves the total at 0, and its row reads
        // "Fermée".
        pickDate(order, R.id.date_selection, LocalDate.now());
        // The 06h30 mass must be asked for before 00h00 of its day.
        assertTrue(Constants.currentDay.get(0).isClosed());
        tick(hours(order), 0);
        assertEquals("Total : 0 FCFA", text(order, R.id.txtbtnOrder));
        assertEquals("Fermée", ((android.widget.TextView) hours(order).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.messeJour)).getText().toString());
    }

    @Test
    public void anEmptyIntentionIsRefused() {
        NewOrderActivity order = openNewOrder();
        pickDate(order, R.id.date_selection, LocalDate.now().plusDays(1));
        tick(hours(order), 0);
        EditText description = order.findViewById(R.id.editDescription);
        // The description starts with a prefilled intention; clearing it must set a field error
        // and send no demande.
        assertEquals("Messe d'action de grâce pour ...", description.getText().toString());
        description.setText("");
        click(order.findViewById(R.id.btnOrder));
        assertNotNull(description.getError());
        assertTrue(OrderCalls.fetchAll(context(), String.valueOf(Constants.currentConnection.getUser().getId())).getDemandes().isEmpty());
    }

    @Test
    public void aNearbyParishsProfileAsksForThatParish() {
        logIn(newAccount("2"));
        // With this saved location, row 0 of the map list is Cathédrale Saint-Paul, and its
        // profile's request button carries that parish into the new demande.
        ApplicationPreferenceManager.getInstance(context()).saveLocation("5.3250;-4.0200");
        MainActivity main = ParishesTest.homeWithFeatures();
        tapRow(main, main.findViewById(R.id.recycler_view), ParishesTest.feature("35225019"));
        waitFor("the nearby parishes", () -> Constants.responseParoisses != null);
        assertEquals(".views.activities.MapsActivity", nextActivity());
        MapsActivity maps = start(MapsActivity.class);
        tapRow(maps, maps.findViewById(R.id.recycler_view), 0);
        assertEquals(".views.activities.ProfileParoisseActivity", nextActivity());
        click(start(ProfileParoisseActivity.class).findViewById(R.id.requestOrder));
        assertEquals(".views.activities.NewOrderActivity", nextActivity());

        NewOrderActivity order = start(NewOrderActivity.class);
        assertEquals("Cathédrale Saint-Paul - Plateau", text(order, R.id.autoCompleteParoisse));
        assertEquals("Cathédrale Saint-Paul", sendOneMass(order).getParoisse());
    }

    @Test
    public void theParishChosenInTheFieldGetsTheDemande() {
        NewOrderActivity order = openNewOrder();
        AutoCompleteTextView field = order.findViewById(R.id.autoCompleteParoisse);
        assertEquals("Saint-Jacques des II Plateaux - II Plateaux", field.getText().toString());
        field.setText("Cathédrale Saint-Paul - Plateau");
        // The item click listener is called directly at position 0, which switches the demande to
        // the parish typed in the field.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Cathédrale Saint-Paul", sendOneMass(order).getParoisse());

        // The requests tab then lists the one demande, and its call action dials the chosen
        // parish's phone.
        MainActivity main = TabsTest.openTab(R.id.navigation_requests);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the demandes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("tel:+2252720212223", callFirstRow(main, list).getDataString());
    }

    @Test
    public void eachSendCarriesTheTickedMassesOnly() {
        NewOrderActivity order = openNewOrder();
        pickDate(order, R.id.date_selection, LocalDate.now().plusDays(1));
        click(order.findViewById(R.id.btnOrder));
        // Sending with no mass ticked leaves a date picker as the latest dialog, and no alert is
        // awaited.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        tick(hours(order), 0);
        setOnline(false);
        // The failed attempts, first offline and then with the server down, must not add masses:
        // the final send carries one mass at 2000 FCFA.
        click(order.findViewById(R.id.btnOrder));
        assertEquals(order.getString(R.string.error_connectivity), message(lastAlert()));
        setOnline(true);
        setServerUp(false);
        click(order.findViewById(R.id.btnOrder));
        waitFor("the error", () -> message(lastAlert()).equals(order.getString(R.string.error_message)));
        setServerUp(true);
        Order sent = send(order);
        assertEquals("1 messe(s)", sent.getPeriode());
        assertEquals("2000 FCFA", sent.getPrix());
    }
}
