/*
 * Collects a donation (comment, amount, group) for a parish and sends it to the server in the
 * background. The current user and parish come from Constants. The parish field autocompletes over
 * every parish in Constants.responseAllParoisses, and picking one replaces
 * Constants.selectedParoisse and refills the group spinner. On submit the form is checked,
 * connectivity is tested, DonationParams is built and NewOrderThread runs. Its result lands in
 * Constants.responseOrderMessage and is reported in a dialog; the success dialog leads back to the
 * main screen.
 */
package org.alrario.views.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import dev.yvessoro_toolkit.Utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.DonationCalls;
import org.alrario.business.apiManager.params.DonationParams;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.Constants;
import org.alrario.data.Groupe;
import org.alrario.data.Paroisse;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

public class NewDonationActivity extends ApplicationActivity {

    CustomEditText editCommentaire, editMontant;

    AutoCompleteTextView autoCompleteParoisse;
    CustomTextViewRegular toolbarTitle;
    Spinner spinner_groupe;
    List<Paroisse> paroisses = new ArrayList<>();
    List<Groupe> groupeList = new ArrayList<>();

    CustomTextViewRegular txtBtnOrder;
    CardView btnOrder;

    String idutilisateur, idparoisse;

    String strCommentaire, strMontant;

    DonationParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_donation);

        context = this;

        // Constants.currentConnection with a user and Constants.selectedParoisse must both be set
        // before this activity starts, since both are dereferenced here.
        idutilisateur = String.valueOf(Constants.currentConnection.getUser().getId());
        idparoisse = Constants.selectedParoisse.getId();
        // The unprefixed selectedParoisse is the inherited field. It is kept in step with the
        // shared one here and again on each autocomplete pick.
        selectedParoisse = Constants.selectedParoisse;

        initializeToolbar();

        initializeComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getPreferenceManager(context);
    }

    private void initializeToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setText("AlraRio");
        toolbarTitle.setGravity(Gravity.CENTER_VERTICAL);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like the back key and closes this screen.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    void initializeComponents() {
        editCommentaire = findViewById(R.id.editCommentaire);
        editMontant = findViewById(R.id.editMontant);
        autoCompleteParoisse = findViewById(R.id.autoCompleteParoisse);
        spinner_groupe = findViewById(R.id.spinner_groupe);

        // The labels below are built in the same order as this list, so an index in dataParoisses
        // is the index of the same parish here.
        paroisses = Constants.responseAllParoisses.getParoisses();

        // ---------------------- groupe spinner
        groupeList = Constants.selectedParoisse.getGroupes();

        // The inherited dataGroupe list is cleared before refilling, so groups from an earlier
        // parish do not linger. With no groups, a single placeholder label is shown.
        dataGroupe.clear();
        if ( groupeList.size() > 0 ) {
            for ( Groupe groupe : groupeList ) { dataGroupe.add(groupe.getLibelle()); }
        } else
            dataGroupe.add("Aucun groupe disponible");

        if (dataGroupe != null && dataGroupe.size() > 0)
            fillSpinner(context, dataGroupe, spinner_groupe);

        if (paroisses != null && paroisses.size() > 0) {
            for (Paroisse paroisse: paroisses)
                dataParoisses.add(paroisse.getNom() + " - " + paroisse.getQuartier());

            if (dataParoisses != null && dataParoisses.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, dataParoisses);
                // A threshold of 1 shows suggestions after the first typed character.
                autoCompleteParoisse.setThreshold(1);
                autoCompleteParoisse.setAdapter(adapter);

                // The field starts on the current parish's label, found by that parish's position
                // in the full list. For example, the third parish gives dataParoisses.get(2).
                int current = Constants.responseAllParoisses.getParoisses().indexOf(Constants.selectedParoisse);
                autoCompleteParoisse.setText(dataParoisses.get(current));

                autoCompleteParoisse.setOnItemClickListener((parent, view, position, id) -> {
                    // The chosen label is trimmed and matched back to its index in dataParoisses.
                    // Because both lists share one order, that index picks the same parish in the
                    // full list.
                    int index = dataParoisses.indexOf(autoCompleteParoisse.getText().toString().trim());
                    Constants.selectedParoisse = Constants.responseAllParoisses.getParoisses().get(index);
                    selectedParoisse = Constants.selectedParoisse;

                    // The group data is rebuilt the same way as at startup, so the spinner shows
                    // only the newly chosen parish's groups.
                    groupeList = Constants.selectedParoisse.getGroupes();

                    dataGroupe.clear();
                    if ( groupeList.size() > 0 ) {
                        for ( Groupe groupe : groupeList ) { dataGroupe.add(groupe.getLibelle()); }
                    } else
                        dataGroupe.add("Aucun groupe disponible");

                    if (dataGroupe != null && dataGroupe.size() > 0)
                        fillSpinner(context, dataGroupe, spinner_groupe);
                });
            }
        }

        txtBtnOrder = findViewById(R.id.txtbtnOrder);

        btnOrder = findViewById(R.id.btnOrder); btnOrder.setOnClickListener(view -> sendOrder());
    }

    void sendOrder() {
        // The fields are read into strCommentaire and strMontant first, because formFilled checks
        // these copies rather than the views.
        strCommentaire = editCommentaire.getText().toString();
        strMontant = editMontant.getText().toString();

        if (formFilled()) {
            // When offline, nothing is sent and a connectivity dialog is shown; the form keeps
            // what was typed.
            if (Utilities.isOnline(context)) {
                params = new DonationParams();

                params.setCommentaire(strCommentaire);
                params.setMontant(strMontant);
                // The spinner position indexes groupeList directly; with no groups only the
                // placeholder shows and no group is sent, which the server refuses.
                params.setIdgroupe(groupeList.size() > 0 ? String.valueOf(groupeList.get(spinner_groupe.getSelectedItemPosition()).getId()) : "");
                // The user ID is read again from the current connection rather than taken from
                // idutilisateur.
                params.setIduser(String.valueOf(Constants.currentConnection.getUser().getId()));

                // A new task instance is made each time, since an AsyncTask instance can be
                // executed only once.
                new NewOrderThread().execute();

            } else {
                Utilities.Dialog(context,
                        getResources().getString(R.string.auth_title),
                        getResources().getString(R.string.error_connectivity),
                        getResources().getString(R.string.app_dialog_close),
                        R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
            }
        }
    }


    /**
     * Checks the comment first, then the amount, and stops at the first empty one, so only one
     * field shows an error at a time. A value made of spaces counts as filled.
     */
    boolean formFilled() {
        if (strCommentaire.equalsIgnoreCase("")) {
            editCommentaire.setError(getResources().getString(R.string.error_no_data_entered));
            return false;
        }

        if (strMontant.equalsIgnoreCase("")) {
            editMontant.setError(getResources().getString(R.string.error_no_data_entered));
            return false;
        }

        return true;
    }

    /**
     * The returned Runnable is handed to the success dialog, so confirming that dialog opens the
     * main screen.
     */
    Runnable goToHome() {
        return new Runnable() {
            @Override
            public void run() {
                launchMainActivity(context);
            }
        };
    }

    class NewOrderThread extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, which keeps the form out of reach while the request
            // runs. Each outcome in onPostExecute dismisses it.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(getResources().getString(R.string.text_new_donation));
            pDialog.setIndeterminate(false);
            pDialog.setIcon(R.mipmap.ic_launcher);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // If send throws, null is left, which shows the error.
                Constants.responseOrderMessage = DonationCalls.send(context, params);
            } catch (Exception e) {
                e.printStackTrace();
                Constants.responseOrderMessage = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String res) {
            // onPostExecute already runs on the UI thread, so runOnUiThread executes the block at
            // once.
            runOnUiThread(() -> {
                // There are three outcomes. A response without an error leads home, a response
                // with an error shows the server's message, and no response shows the generic
                // error text.
                if (Constants.responseOrderMessage != null) {
                    if (!Constants.responseOrderMessage.getError()) {
                        pDialog.dismiss();

                        Utilities.Dialog(context, getResources().getString(R.string.new_donation),
                                Constants.responseOrderMessage.getMessage(), "Poursuivre",
                                R.mipmap.ic_launcher, goToHome(),
                                getResources().getColor(R.color.colorPrimary));
                    } else {
                        pDialog.dismiss();

                        Utilities.Dialog(context, getResources().getString(R.string.new_donation),
                                Constants.responseOrderMessage.getMessage(),
                                getResources().getString(R.string.app_dialog_close),
                                R.mipmap.ic_launcher, null,
                                getResources().getColor(R.color.colorPrimary));
                    }
                } else {
                    pDialog.dismiss();

                    Utilities.Dialog(context, getResources().getString(R.string.new_donation),
                            getResources().getString(R.string.error_message),
                            getResources().getString(R.string.app_dialog_close),
                            R.mipmap.ic_launcher, null,
                            getResources().getColor(R.color.colorPrimary));
                }
            });
        }
    }
}
