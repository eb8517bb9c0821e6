/*
 * Tests the registration screen from end to end. It fills and submits the form, then checks that
 * the new phone can log in and that the account carries the chosen name, parish and dialling code.
 * It also checks that a phone already in use is refused and that an emptied name field is flagged.
 * The static register() helper does the form work and returns only once the server's answer is
 * shown as an alert.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import org.alrario.business.apiManager.calls.CountryCalls;
import org.alrario.business.utilities.Constants;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.activities.RegisterActivity;
import org.junit.Test;

public class RegisterActivityTest extends AppTestCase {

    /** Fills the form for phone in Côte d'Ivoire > Abidjan > Cocody, at its second parish, and sends it. */
    static RegisterActivity register(String phone) {
        RegisterActivity register = start(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.fullname)).setText("Jean Yao");
        ((EditText) register.findViewById(R.id.phone)).setText(phone);
        ((EditText) register.findViewById(R.id.password)).setText("secret");
        Spinner parishes = register.findViewById(R.id.spinner_paroisse);
        // Selecting before the commune's parishes arrive would leave nothing to select, so this
        // waits until exactly two are listed; setSelection(1) then picks the second.
        waitFor("the commune's parishes", () -> parishes.getAdapter() != null && parishes.getAdapter().getCount() == 2);
        parishes.setSelection(1);
        click(register.findViewById(R.id.Btn_register));
        // Callers can read lastAlert() straight away, because the helper waits for it before
        // returning.
        waitFor("the server's answer", () -> lastAlert() != null);
        return register;
    }

    @Test
    public void anAccountMadeHereLogsIn() {
        // LoginActivity opens this screen once the countries are loaded.
        LoginActivity login = start(LoginActivity.class);
        waitFor("the countries", () -> Constants.responseCountries != null);
        click(login.findViewById(R.id.linearRegister));
        assertEquals(".views.activities.RegisterActivity", nextActivity());

        // Adds up to eight digits from the clock so reruns against the same server make a new
        // phone: nanoTime 123456789012 gives 56789012 and the phone "0556789012".
        String phone = "05" + System.nanoTime() % 100000000;
        register(phone);
        assertEquals("Votre compte a été créé, vous pouvez vous connecter", message(lastAlert()));
        // Only confirming the success alert leads back to the login screen.
        click(lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(".views.activities.LoginActivity", nextActivity());

        logIn(phone);
        assertEquals("Jean Yao", Constants.currentConnection.getUser().getNom());
        assertEquals("Sainte-Famille de la Riviera", Constants.currentConnection.getUser().getParoisse());
        assertEquals("+225", Constants.currentConnection.getUser().getIndicatif());
    }

    @Test
    public void refusesARepeatedPhoneAndEmptyFields() {
        // Loads the countries directly so the form has them without going through the login
        // screen, as the other test does.
        Constants.responseCountries = CountryCalls.fetchAll(context());
        // register() reuses the phone of an account that newAccount already made, so the server
        // answers with its duplicate message.
        String phone = newAccount("1");
        RegisterActivity register = register(phone);
        assertEquals("Ce numéro de téléphone est déjà utilisé", message(lastAlert()));
        click(lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // After the refusal is dismissed, the user stays on the form.
        assertTrue(nextActivity() == null);

        ((EditText) register.findViewById(R.id.fullname)).setText("");
        // With the name emptied, submitting sets an error on that field.
        click(register.findViewById(R.id.Btn_register));
        assertNotNull(((EditText) register.findViewById(R.id.fullname)).getError());
    }
}
