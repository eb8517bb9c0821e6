/*
 * Covers NewDonationActivity: reaching it from the home grid, sending a donation to a chosen
 * group, and the refusals for a failed send, a parish without groups and empty fields.
 * openNewDonation and fillAndSend are the shared steps. Results are checked against what
 * DonationCalls.fetchAll returns for the signed-in user.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import org.alrario.business.apiManager.calls.DonationCalls;
import org.alrario.business.utilities.Constants;
import org.alrario.data.Donation;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.activities.NewDonationActivity;
import org.junit.Test;

public class NewDonationActivityTest extends AppTestCase {

    /**
     * Logs a new account in, taps the home feature, waits until the user's parish is set in
     * Constants.selectedParoisse, then starts NewDonationActivity; the activity is started only
     * after that parish is in place.
     */
    static NewDonationActivity openNewDonation() {
        logIn(newAccount("2"));
        MainActivity main = ParishesTest.homeWithFeatures();
        tapRow(main, main.findViewById(R.id.recycler_view), ParishesTest.feature("938741078"));
        waitFor("the user's parish", () -> Constants.selectedParoisse != null);
        assertEquals(".views.activities.NewDonationActivity", nextActivity());
        return start(NewDonationActivity.class);
    }

    /** Gives 5000 with a comment and sends the donation. */
    static void fillAndSend(NewDonationActivity donation) {
        ((EditText) donation.findViewById(R.id.editMontant)).setText("5000");
        ((EditText) donation.findViewById(R.id.editCommentaire)).setText("Pour les travaux");
        click(donation.findViewById(R.id.btnOrder));
    }

    @Test
    public void sendsTheDonationToTheChosenGroup() {
        NewDonationActivity donation = openNewDonation();
        ((Spinner) donation.findViewById(R.id.spinner_groupe)).setSelection(1);
        fillAndSend(donation);
        // Spinner position 1 picks the second group, which the sent donation later records as
        // "Construction de l'église".
        waitFor("the confirmation", () -> message(lastAlert()).equals("Merci pour votre don"));
        click(lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(".views.activities.MainActivity", nextActivity());

        // The account is new, so the first donation the server lists for the user is the one just
        // sent.
        Donation sent = DonationCalls.fetchAll(context(), String.valueOf(Constants.currentConnection.getUser().getId())).getDons().get(0);
        assertEquals("5000", sent.getMontant());
        assertEquals("Construction de l'église", sent.getGroupe());
        assertEquals("Saint-Jacques des II Plateaux", sent.getParoisse());
    }

    @Test
    public void aFailedSendShowsTheErrorAndAParishWithoutGroupsIsRefused() {
        NewDonationActivity donation = openNewDonation();
        setServerUp(false);
        fillAndSend(donation);
        waitFor("the error", () -> message(lastAlert()).equals(donation.getString(R.string.error_message)));

        setServerUp(true);
        // Clearing the selected parish's groups and starting a fresh activity makes the same valid
        // form fail with "Don invalide".
        Constants.selectedParoisse.getGroupes().clear();
        NewDonationActivity without = start(NewDonationActivity.class);
        fillAndSend(without);
        waitFor("the refusal", () -> message(lastAlert()).equals("Don invalide"));
    }

    @Test
    public void anEmptyCommentOrAmountIsRefused() {
        NewDonationActivity donation = openNewDonation();
        EditText amount = donation.findViewById(R.id.editMontant);
        EditText comment = donation.findViewById(R.id.editCommentaire);
        amount.setText("5000");
        click(donation.findViewById(R.id.btnOrder));
        // A missing comment is caught first; then, with the comment filled and the amount empty,
        // the amount field gets the error.
        assertNotNull(comment.getError());

        amount.setText("");
        comment.setText("Merci");
        click(donation.findViewById(R.id.btnOrder));
        assertNotNull(amount.getError());
        // No alert and an empty donation list show that neither attempt reached the server.
        assertNull(lastAlert());
        assertTrue(DonationCalls.fetchAll(context(), String.valueOf(Constants.currentConnection.getUser().getId())).getDons().isEmpty());
    }
}
