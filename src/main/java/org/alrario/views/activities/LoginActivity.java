/*
 * Login screen that signs in with a phone number and password, either typed in or reused from the
 * first credentials stored on the device; with stored credentials it tries at once on creation.
 * Both paths fill the shared params object and run AsyncTaskRunnerUserSignin, which calls
 * AccountCalls.login off the main thread. On success the task replaces every stored user and
 * credential with the new ones, records the session in Constants and opens the main screen.
 * onCreate also starts update and liturgy checks and background loads of countries and request
 * types, and the register link needs the countries before it can open registration.
 */
package org.alrario.views.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;

import dev.yvessoro_toolkit.Utility.Utilities;

import org.alrario.R;
import org.alrario.business.apiManager.calls.AccountCalls;
import org.alrario.business.apiManager.params.LoginParams;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.PermissionCheck;
import org.alrario.data.UserCredentials;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

/**
 * Connexion
 */
public class LoginActivity extends ApplicationActivity {
    LinearLayout linearRegister, content;
    CardView btnAuth;
    CustomTextViewRegular error_message;
    CrystalPreloader loader;
    CustomEditText editPhone, editPwd, editResetPhone;
    CustomTextViewRegular txtPwdRecover;
    /**
     * These hold the last phone and password used, which a successful sign-in reads back to store
     * as credentials. The reset dialog also writes to strPhone.
     */
    String strPhone = "", strPassword = "";

    ProgressDialog pDialog;
    /**
     * Shared with the sign-in task, which reads it through LoginActivity.this.params, so it must
     * be filled before the task runs.
     */
    LoginParams params = new LoginParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initializeComponents();
        context = this;
        checkUpdates();

        getLiturgie();

        getPreferenceManager(context);

        new GetBackgroundCountriesAsyncTask().execute();
        new GetBackgroundTypeDemandeAsyncTask().execute();

        // Stored credentials trigger an automatic sign-in. The form is hidden behind the loader
        // and shown again only when offline or after a failure.
        if (getcredentialsList().size() > 0) {
            loader.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            linearRegister.setVisibility(View.GONE);

            strPhone = getcredentialsList().get(0).getPhone();
            strPassword = getcredentialsList().get(0).getPassword();

            hideKeyboard(LoginActivity.this, content);
            if (!Utilities.isOnline(LoginActivity.this)) {
                loader.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                linearRegister.setVisibility(View.VISIBLE);
                error_message.setVisibility(View.VISIBLE);
                error_message.setText(getResources().getString(R.string.error_connectivity));
            } else {
                // Données envoyés au serveur
                params.setPhone(strPhone);
                params.setPassword(strPassword);
                new AsyncTaskRunnerUserSignin().execute();
            }
        }
        PermissionCheck.readAndWriteExternalStorage(context);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera and location permissions are checked again on every resume, not just once at
        // creation.
        PermissionCheck.camera(context);
        PermissionCheck.location(context);

    }

    void initializeComponents() {
        loader = findViewById(R.id.loader);

        content = findViewById(R.id.login_content);
        error_message = findViewById(R.id.error_message);
        editPhone = findViewById(R.id.phone);
        editPwd = findViewById(R.id.password);
        btnAuth = findViewById(R.id.Btn_auth);
        linearRegister = findViewById(R.id.linearRegister);
        txtPwdRecover = findViewById(R.id.txtPwdRecover);

        btnAuth.setOnClickListener(view -> login());

        linearRegister.setOnClickListener(view -> {
            // Registration opens only when countries are loaded. Otherwise a tap while online
            // starts another background load, and the user must tap again once it ends.
            if (Constants.responseCountries != null && Constants.responseCountries.getCountries() != null && Constants.responseCountries.getCountries().size() > 0) {
                launchRegisterActivity(context);
            } else {
                if (Utilities.isOnline(LoginActivity.this)) {
                    new GetBackgroundCountriesAsyncTask().execute();
                } else {
                    Utilities.Dialog(context, getResources().getString(R.string.auth_title), getResources().getString(R.string.error_connectivity), getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        txtPwdRecover.setOnClickListener(view -> showResetDialog(context));
    }

    void login() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        strPhone = editPhone.getText().toString().trim();
        strPassword = editPwd.getText().toString().trim();
        // When the toolkit check rejects the pair, each field left empty after trimming gets its
        // own error mark.
        if (!Utilities.IsCredentialsEntered(strPhone, strPassword)) {
            if (strPhone.isEmpty()) {
                editPhone.setError(getResources().getString(R.string.error_no_data_entered));
            }
            if (strPassword.isEmpty()) {
                editPwd.setError(getResources().getString(R.string.error_no_data_entered));
            }
            error_message.setVisibility(View.VISIBLE);
            error_message.setText("Renseignez vos identifiants svp");
        } else if (!Utilities.isOnline(LoginActivity.this)) {
            error_message.setVisibility(View.VISIBLE);
            error_message.setText(getResources().getString(R.string.error_connectivity));
        } else {
            hideKeyboard(LoginActivity.this, content);
            // Données envoyés au serveur
            params.setPhone(strPhone);
            params.setPassword(strPassword);
            new AsyncTaskRunnerUserSignin().execute();
        }
    }

    // Reinitialiser le mot de passe
    void showResetDialog(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View mview = getLayoutInflater().inflate(R.layout.dialog_for_password_reset, null);
        builder.setView(mview);

        editResetPhone = mview.findViewById(R.id.editResetPhone);
        // The positive button marks an empty number on the field and shows a connectivity dialog
        // when offline.
        builder.setPositiveButton(R.string.reinitialisation, (dialog, which) -> {
            // Récupérez le numéro de téléphone saisi
            strPhone = editResetPhone.getText().toString();
            if (strPhone.equalsIgnoreCase("")) {
                editResetPhone.setError(getResources().getString(R.string.error_no_data_entered));
            } else if (!Utilities.isOnline(context)) {
                Utilities.Dialog(context, getResources().getString(R.string.auth_title), getResources().getString(R.string.error_connectivity), getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
            }
        });
        builder.setNegativeButton(R.string.app_dialog_cancel, (dialogInterface, i) -> { });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the main screen is opened and this one is closed.
        super.onBackPressed();
        launchMainActivity(context);
        finish();
    }

    // AsyncTask - To connect User
    class AsyncTaskRunnerUserSignin extends AsyncTask<String, String, String> {
        ResponseUser response;

        @Override
        protected String doInBackground(String... params) {
            try {
                // This runs on a worker thread. Any exception leaves response null, which
                // onPostExecute reports as the generic error.
                response = AccountCalls.login(context, LoginActivity.this.params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog opened here is closed in onPostExecute on success and in
            // signInFailed otherwise.
            SweetAlertBox.getInstance().showProgressDialog(context, getResources().getString(R.string.wait_for_a_moment));
        }

        @Override
        protected void onPostExecute(String result) {
            if (response != null) {
                // A non-null response with its error flag set means the credentials were rejected;
                // a null response means the call itself failed.
                if (!response.isError()) {
                    Constants.currentConnection = response;
                    if (getUserList().size() > 0) {
                        // Stored users are removed from the last index down, re-reading the list
                        // each time, so the index stays valid as entries disappear.
                        for (int i = getUserList().size() - 1; i >= 0; i--) {
                            removeUser(getUserList().get(i));
                        }
                    }
                    if (getcredentialsList().size() > 0) {
                        for (int i = getcredentialsList().size() - 1; i >= 0; i--) {
                            removeCredentials(getcredentialsList().get(i));
                        }
                    }
                    // The new credentials are saved after the old ones are cleared, so the first
                    // entry that onCreate reads on the next launch belongs to this account.
                    UserCredentials param = new UserCredentials();
                    param.setPhone(strPhone);
                    param.setPassword(strPassword);
                    saveCredentials(param);
                    saveUser(Constants.currentConnection);
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                    // Marks the session as active before the main screen opens.
                    Constants.logged = true;
                    launchMainActivity(context);
                    finish();
                } else {
                    signInFailed(R.string.error_credentials);
                }
            } else {
                signInFailed(R.string.error_message);
            }
        }

        // Closes the progress, says why and gives the form back.
        void signInFailed(int message) {
            SweetAlertBox.getInstance().dissmissSweetAlert();
            Utilities.Dialog(
                    context,
                    getResources().getString(R.string.new_order),
                    getResources().getString(message),
                    getResources().getString(R.string.app_dialog_close),
                    R.mipmap.ic_launcher, null,
                    getResources().getColor(R.color.colorPrimary));

            // Restores the form hidden by the automatic sign-in, so the user can correct the
            // entries and try again.
            loader.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            linearRegister.setVisibility(View.VISIBLE);
        }
    }
}
