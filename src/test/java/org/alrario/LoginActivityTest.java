/*
 * Drives LoginActivity through its form, its automatic login from stored credentials, its password
 * reset dialog and its version check. Assertions cover the views, the alerts, the session fields
 * in Constants and the rows kept in the EXTRA_DB_NAME SQLite store. Each test makes its own
 * account with newAccount and starts activities with start. waitFor polls until an asynchronous
 * login or dialog has landed before anything is asserted. MainActivityTest also calls
 * typeAndLogIn, so the field ids it uses matter to both classes.
 */
package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import istat.android.data.access.sqlite.SQLite;

import java.util.List;

import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.core.ApplicationDefault;
import org.alrario.business.utilities.Constants;
import org.alrario.data.UserCredentials;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.custom.SweetAlertBox;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestCase {

    /**
     * Fills the phone and password fields and clicks the auth button through performClick, so
     * validation and the sign-in run as they would for a user tap; callers must waitFor the
     * outcome.
     */
    static void typeAndLogIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.Btn_auth).performClick();
    }

    @Test
    public void logsInStoresTheSessionAndOpensMain() {
        String phone = newAccount("3");
        LoginActivity login = start(LoginActivity.class);
        typeAndLogIn(login, phone, "secret");
        waitFor("the login", () -> Constants.logged);

        // nextActivity gives the class name with its package prefix removed; cutting the middle
        // segment turns ".views.activities.MainActivity" into "MainActivity".
        assertEquals("MainActivity", nextActivity().replace(".views.activities.", ""));
        assertTrue(login.isFinishing());
        assertEquals(phone, Constants.currentConnection.getUser().getPhone());
        // A successful login keeps both the user and the typed password in the store, and the
        // first row of each table must belong to the account just signed in.
        SQLite.SQL store = SQLite.fromConnection(ApplicationDefault.EXTRA_DB_NAME);
        List<ResponseUser> users = store.select(ResponseUser.class).execute();
        List<UserCredentials> credentials = store.select(UserCredentials.class).execute();
        assertEquals(phone, users.get(0).getUser().getPhone());
        assertEquals("secret", credentials.get(0).getPassword());
    }

    @Test
    public void storedCredentialsLogInAtTheNextStart() {
        String phone = newAccount("3");
        typeAndLogIn(start(LoginActivity.class), phone, "secret");
        waitFor("the first login", () -> Constants.logged);
        // nextActivity consumes the MainActivity launch, and logged is reset by hand so the next
        // waitFor can pass only through a fresh automatic login.
        nextActivity();
        Constants.logged = false;

        // Offline, the stored credentials are not used, so the form and the register link stay
        // visible.
        setOnline(false);
        LoginActivity offline = start(LoginActivity.class);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.login_content).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.linearRegister).getVisibility());
        setOnline(true);
        // Back online, the form is hidden at once (GONE) while the automatic login with the stored
        // phone and password runs.
        LoginActivity again = start(LoginActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.login_content).getVisibility());
        waitFor("the automatic login", () -> Constants.logged);
        assertEquals(phone, Constants.currentConnection.getUser().getPhone());
    }

    @Test
    public void refusesWrongAndMissingCredentials() {
        String phone = newAccount("3");
        LoginActivity login = start(LoginActivity.class);

        // Empty fields are refused locally: the error message and both field errors appear without
        // waiting on any request.
        typeAndLogIn(login, "", "");
        assertEquals("Renseignez vos identifiants svp", text(login, R.id.error_message));
        assertNotNull(((EditText) login.findViewById(R.id.phone)).getError());
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());

        // A wrong password is refused with an alert carrying error_credentials, and the
        // SweetAlertBox progress dialog must be closed by then.
        typeAndLogIn(login, phone, "wrong");
        waitFor("the refusal", () -> lastAlert() != null);
        assertEquals(login.getString(R.string.error_credentials), message(lastAlert()));
        assertFalse(Constants.logged);
        assertFalse(SweetAlertBox.getInstance().getSweetAlertDialog().isShowing());
    }

    @Test
    public void aFailedSignInGivesTheFormBack() {
        LoginActivity login = start(LoginActivity.class);
        // With the server down the alert carries the generic error_message, and the form stays
        // visible so the user can try again.
        setServerUp(false);
        typeAndLogIn(login, "0700000001", "alrario");
        waitFor("the error", () -> lastAlert() != null);
        assertEquals(login.getString(R.string.error_message), message(lastAlert()));
        assertFalse(Constants.logged);
        assertFalse(SweetAlertBox.getInstance().getSweetAlertDialog().isShowing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_content).getVisibility());
    }

    @Test
    public void passwordResetChecksTheFieldThenTheConnection() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.txtPwdRecover).performClick();
        AlertDialog reset = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the reset dialog with an empty phone sets an error on the field instead of
        // sending anything.
        click(reset.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(((EditText) reset.findViewById(R.id.editResetPhone)).getError());

        // Offline, a filled phone is stopped by the connectivity check, so the alert reads
        // error_connectivity rather than a server answer.
        setOnline(false);
        login.findViewById(R.id.txtPwdRecover).performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.editResetPhone)).setText("0700000001");
        click(second.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(login.getString(R.string.error_connectivity), message(lastAlert()));
    }

    @Test
    public void anotherServedVersionOffersTheUpdate() {
        // A versionName of 0.9 makes the installed version differ from the one served, and that
        // difference raises the update dialog at start.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionName = "0.9";
        start(LoginActivity.class);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The served version is "mineure": it may wait.
        assertEquals("Plus tard", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Mettre à jour", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
