/*
 * Registers a new account. Four chained spinners (country, town, commune, parish) each refill the
 * next when an item is picked, so the town listener relies on selectedCountry set by the country
 * listener, and so on down. Picking a commune fetches its parishes on a background task, whose
 * result fills the parish spinner and resets idparoisse. The register button checks the required
 * fields and connectivity, builds AccountCreationParams from the fields and the ids the spinners
 * left, and posts it on a second background task, whose reply is shown in a dialog that leads to
 * login on success.
 */
package org.alrario.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import dev.yvessoro_toolkit.Utility.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.AccountCalls;
import org.alrario.business.apiManager.calls.ChurchCalls;
import org.alrario.business.apiManager.params.AccountCreationParams;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.Constants;
import org.alrario.data.Commune;
import org.alrario.data.Country;
import org.alrario.data.Paroisse;
import org.alrario.data.Ville;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

/**
 * Inscription: country, town, commune and parish of the user (the parishes fetched for the
 * commune), personal details, then account/create.
 */
public class RegisterActivity extends ApplicationActivity {

    CustomTextViewRegular toolbarTitle, cgu;
    CustomEditText editName, editPhone, editEmail, editPwd;
    Spinner spinner_country, spinner_ville, spinner_commune, spinner_paroisse,
            spinner_gender, spinner_statut_pro, spinner_statut_religieux, spinner_statut_matri;
    CardView btnRegister;
    LinearLayout linearLogin;
    /**
     * Kept in the same order as dataParoisses, so a spinner position indexes it directly; replaced
     * whole by each parish fetch.
     */
    List<Paroisse> paroisses = new ArrayList<>();
    /**
     * Built in register() and read by AsyncTaskRunnerRegister on its background thread, so it must
     * be complete before execute() is called.
     */
    AccountCreationParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
        initializeToolbar(toolbarTitle, "Inscription", true);
        // context has to be set before initializeComponents, whose fillSpinner calls use it.
        context = this;
        initializeComponents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    void initializeComponents() {
        editName = findViewById(R.id.fullname);
        editPhone = findViewById(R.id.phone);
        editEmail = findViewById(R.id.email);
        editPwd = findViewById(R.id.password);
        spinner_country = findViewById(R.id.spinner_country);
        spinner_ville = findViewById(R.id.spinner_ville);
        spinner_commune = findViewById(R.id.spinner_commune);
        spinner_paroisse = findViewById(R.id.spinner_paroisse);
        spinner_gender = findViewById(R.id.spinner_gender);
        spinner_statut_pro = findViewById(R.id.spinner_statut_pro);
        spinner_statut_religieux = findViewById(R.id.spinner_statut_religieux);
        spinner_statut_matri = findViewById(R.id.spinner_statut_matri);
        cgu = findViewById(R.id.cgu);
        btnRegister = findViewById(R.id.Btn_register);
        linearLogin = findViewById(R.id.linearLogin);

        // Fixed option lists from resources; the text of the chosen item is what is sent, not its
        // index.
        dataGender = Arrays.asList(getResources().getStringArray(R.array.genders));
        dataStatutPros = Arrays.asList(getResources().getStringArray(R.array.statuts_pro));
        dataStatutReligieux = Arrays.asList(getResources().getStringArray(R.array.statuts_religieux));
        dataStatutMatri = Arrays.asList(getResources().getStringArray(R.array.statuts_matri));
        fillSpinner(context, dataGender, spinner_gender);
        fillSpinner(context, dataStatutPros, spinner_statut_pro);
        fillSpinner(context, dataStatutReligieux, spinner_statut_religieux);
        fillSpinner(context, dataStatutMatri, spinner_statut_matri);

        // Constants.responseCountries must already be loaded when this screen opens; if it is
        // null, this line throws.
        final List<Country> countries = Constants.responseCountries.getCountries();
        for (Country country : countries) {
            dataCountries.add(country.getNom());
        }
        fillSpinner(context, dataCountries, spinner_country);

        // Android reports the first item as selected once a filled spinner is laid out, so filling
        // the country spinner cascades on its own: first country, its first town, that town's
        // first commune, and then a parish fetch, all before the user touches anything.
        spinner_country.setOnItemSelectedListener(onSelected(position -> {
            selectedCountry = countries.get(position);
            idpays = String.valueOf(selectedCountry.getId());
            // A fresh list each time, so the towns of the previously chosen country do not stay in
            // the spinner.
            dataVilles = new ArrayList<>();
            for (Ville ville : selectedCountry.getVilles()) {
                dataVilles.add(ville.getNom());
            }
            fillSpinner(context, dataVilles, spinner_ville);
        }));
        spinner_ville.setOnItemSelectedListener(onSelected(position -> {
            // The position indexes selectedCountry's towns directly because dataVilles was built
            // from that same list in the same order.
            selectedVille = selectedCountry.getVilles().get(position);
            dataCommunes = new ArrayList<>();
            for (Commune commune : selectedVille.getCommunes()) {
                dataCommunes.add(commune.getNom());
            }
            fillSpinner(context, dataCommunes, spinner_commune);
        }));
        spinner_commune.setOnItemSelectedListener(onSelected(position -> {
            selectedCommune = selectedVille.getCommunes().get(position);
            // A fetch starts for every commune picked; if two fetches overlap, whichever finishes
            // last fills the parish spinner.
            new AsyncTaskRunnerParoisses().execute(String.valueOf(selectedCommune.getId()));
        }));
        // The parish id is stored as a string, the form setIdparoisse takes.
        spinner_paroisse.setOnItemSelectedListener(onSelected(position -> idparoisse = paroisses.get(position).getId()));

        cgu.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.url))));
        // Finishing here means the back key from login does not return to this form.
        linearLogin.setOnClickListener(view -> {
            launchLoginActivity(context);
            finish();
        });
        btnRegister.setOnClickListener(view -> register());
    }

    /**
     * A single-method interface, so each spinner's reaction can be written as a lambda taking only
     * the position.
     */
    interface OnPosition {
        void selected(int position);
    }

    /**
     * Wraps a lambda as a spinner listener; when nothing is selected, nothing happens, so the ids
     * and selections set earlier stay as they were.
     */
    AdapterView.OnItemSelectedListener onSelected(OnPosition onPosition) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPosition.selected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    void register() {
        // Trimmed first, so a field holding only spaces counts as empty.
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String password = editPwd.getText().toString().trim();
        if (name.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            // Every empty required field gets the error, not just the first; email is not required
            // and is never flagged.
            for (CustomEditText field : new CustomEditText[]{editName, editPhone, editPwd}) {
                if (field.getText().toString().trim().isEmpty()) {
                    field.setError(getResources().getString(R.string.error_no_data_entered));
                }
            }
        } else if (!Utilities.isOnline(context)) {
            // When offline, only a dialog is shown and no request is sent.
            Utilities.Dialog(context, getResources().getString(R.string.register_title), getResources().getString(R.string.error_connectivity),
                    getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
        } else {
            // getSelectedItem() is null on an empty spinner, which would make toString() throw;
            // these spinners are filled from the resource arrays above.
            genre = spinner_gender.getSelectedItem().toString();
            statutPro = spinner_statut_pro.getSelectedItem().toString();
            statutR = spinner_statut_religieux.getSelectedItem().toString();
            params = new AccountCreationParams();
            params.setNom(name);
            params.setContact(phone);
            params.setEmail(editEmail.getText().toString().trim());
            params.setPassword(password);
            params.setGenre(genre);
            params.setCover("");
            params.setStatutPro(statutPro);
            params.setStatutReligieux(statutR);
            params.setStatutMatri(spinner_statut_matri.getSelectedItem().toString());
            params.setPushID(Constants.push_id);
            // idpays and idparoisse are whatever the spinners last set; after a fetch that returns
            // no parish, idparoisse is the empty string left by AsyncTaskRunnerParoisses.
            params.setIdpays(idpays);
            params.setIdparoisse(idparoisse);
            new AsyncTaskRunnerRegister().execute();
        }
    }

    // Parishes of the chosen commune
    class AsyncTaskRunnerParoisses extends AsyncTask<String, String, String> {
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute on the main
         * thread; AsyncTask runs the two in that order.
         */
        ResponseParoisses response;

        @Override
        protected String doInBackground(String... idcommune) {
            response = ChurchCalls.fetchByCommune(context, idcommune[0]);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null or error reply gives an empty list, so the spinner is cleared instead of
            // keeping the previous commune's parishes.
            paroisses = response != null && !response.isError() ? response.getParoisses() : new ArrayList<>();
            dataParoisses = new ArrayList<>();
            for (Paroisse paroisse : paroisses) {
                dataParoisses.add(paroisse.getNom());
            }
            // Cleared so that a parish of the previous commune cannot be sent; the parish listener
            // sets it again when the refilled spinner reports a selection.
            idparoisse = "";
            fillSpinner(context, dataParoisses, spinner_paroisse);
        }
    }

    // AsyncTask - To create the account
    class AsyncTaskRunnerRegister extends AsyncTask<String, String, String> {
        ResponseMessage response;

        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the request; onPostExecute dismisses it whatever the
            // reply.
            SweetAlertBox.getInstance().showProgressDialog(context, getResources().getString(R.string.wait_for_a_moment));
        }

        @Override
        protected String doInBackground(String... strings) {
            response = AccountCalls.create(context, params);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            SweetAlertBox.getInstance().dissmissSweetAlert();
            // The account counts as created only when a reply came back and its error flag is
            // false; the dialog text falls back to the generic error string when there is no reply
            // or it has no message.
            boolean created = response != null && !response.getError();
            String message = response != null && response.getMessage() != null
                    ? response.getMessage() : getResources().getString(R.string.error_message);
            // Only on success does closing the dialog go to login and finish this screen; on
            // failure the action is null and the user stays on the filled form.
            Utilities.Dialog(context, getResources().getString(R.string.register_title), message,
                    getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher,
                    created ? () -> {
                        launchLoginActivity(context);
                        finish();
                    } : null, getResources().getColor(R.color.colorPrimary));
        }
    }
}
