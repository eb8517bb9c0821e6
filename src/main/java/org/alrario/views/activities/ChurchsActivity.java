/*
 * Lists the parishes of the user's country in a two-column grid with a search box, and caches the
 * server list in Constants.responseAllParoisses so later visits skip the network. onResume chooses
 * between the cached list, a fetch through ChurchCalls and an offline message. Fetch results end
 * in showData, emptyMessage or errorMessage, which switch between the loading, empty and list
 * layouts. The search box filters by name or district into the filtered field, and the click
 * handler reads that same field so a tapped position maps to the list currently shown. Error texts
 * carry a #retry link that starts the fetch again.
 */
package org.alrario.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.Utility.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.ChurchCalls;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Paroisse;
import org.alrario.views.adapters.ParoissesAdapter;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

/**
 * Page affichant la liste des paroisses
 */
public class ChurchsActivity extends ApplicationActivity {
    CustomEditText searchView;
    ParoissesAdapter adapter;
    CustomTextViewRegular messageText, toolbarTitle;
    RecyclerView recyclerView;
    LinearLayout content_loading, content_empty, content_list;
    /**
     * When true, a fetch shows a progress dialog and suppresses the empty and error messages on
     * failure.
     */
    boolean isBackground = false;
    List<Paroisse> paroisses = new ArrayList<>();
    /**
     * Holds the search result currently displayed. An empty list means the full cached list is
     * displayed instead, and the click handler relies on that rule.
     */
    List<Paroisse> filtered = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_churchs);
        changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
        initializeToolbar(toolbarTitle, "Paroisses", true);
        initializeComponents();
        context = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    void initializeComponents() {
        content_loading = findViewById(R.id.content_loading);
        content_empty = findViewById(R.id.content_empty);
        content_list = findViewById(R.id.content_list);
        messageText = findViewById(R.id.text_message);
        recyclerView = findViewById(R.id.recycler_view);
        // Clicks are caught by a touch listener on the RecyclerView itself rather than by the
        // adapter, so one handler serves every adapter that showData rebuilds.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Constants.context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MotionEvent e) {
                // showData receives filtered when it has entries and the full cached list
                // otherwise, so this choice mirrors what the grid holds at the given position.
                if (filtered != null && filtered.size() > 0) {
                    Constants.selectedParoisse = filtered.get(position);
                } else {
                    Constants.selectedParoisse = Constants.responseAllParoisses.getParoisses().get(position);
                }
                // Clearing the search before leaving fires the text watcher, so the whole list is
                // shown again when the user returns.
                searchView.getText().clear();
                startActivity(new Intent(Constants.context, ProfileParoisseActivity.class));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        searchView = findViewById(R.id.searchView);
        // La liste peut ne pas encore être chargée : fetchParoisses la donne alors à la recherche
        configSearchBar(searchView, Constants.responseAllParoisses != null ? Constants.responseAllParoisses.getParoisses() : null);
        searchView.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached data is reused only when it holds at least one parish. An empty or missing cache
        // falls through to a network fetch when the device is online.
        if (Constants.responseAllParoisses != null && Constants.responseAllParoisses.getParoisses().size() > 0) {
            showData(Constants.responseAllParoisses.getParoisses());
        } else if (Utilities.isOnline(context)) {
            fetchParoisses();
        } else {
            // Offline with nothing cached, the loading layout is skipped and the connectivity
            // message is shown.
            content_loading.setVisibility(View.GONE);
            content_empty.setVisibility(View.VISIBLE);
            content_list.setVisibility(View.GONE);
            internetErrorMessage(messageText);
        }
    }

    // Récupération de la liste des paroisses
    void fetchParoisses() {
        if (Utilities.isOnline(context)) {
            if (isBackground) {
                SweetAlertBox.getInstance().showProgressDialog(context);
            }
            // The request is scoped by the logged-in user's country id, so
            // Constants.currentConnection must already be set; LoginActivity sets it after a
            // successful sign-in.
            ChurchCalls.asynchrone(context, String.valueOf(Constants.currentConnection.getUser().getIdpays()), new ChurchCalls.Callback() {
                @Override
                public void onResponse(ResponseParoisses response) {
                    // Checking response from the server
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                    if (response != null) {
                        if (!response.isError()) {
                            // Only a non-empty list is cached and shown. configSearchBar runs
                            // again so search works even when the cache was empty at creation; the
                            // earlier watcher, which got a null list, stays attached but ignores
                            // input.
                            if (response.getParoisses().size() > 0) {
                                Constants.responseAllParoisses = response;
                                showData(response.getParoisses());
                                configSearchBar(searchView, response.getParoisses());
                            } else {
                                if (!isBackground) {
                                    emptyMessage(messageText);
                                }
                            }
                        } else {
                            if (!isBackground) {
                                emptyMessage(messageText);
                            }
                        }
                    } else {
                        // A null response means there was no usable reply, so the generic error is
                        // shown rather than the empty message.
                        if (!isBackground) {
                            errorMessage(messageText, null);
                        }
                    }
                }

                @Override
                public void onFailure() {
                    // A failed call is handled like a null reply: the progress dialog closes and
                    // the generic error is shown.
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                    if (!isBackground) {
                        errorMessage(messageText, null);
                    }
                }
            });

        }
    }

    // Affichage de l'erreur de connexion
    void internetErrorMessage(CustomTextViewRegular textview) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        textview.setText(Html.fromHtml(getResources().getString(R.string.message_error_connectivity)));
        textview.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String text, TextViewClickMovement.LinkType linkType, String url) {
                // Only the #retry link inside the message reacts; any other link in the text is
                // ignored.
                if (url.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        // A fetch also needs a known location in Constants.current_location.
                        // Without one, the GPS error text replaces the message, and that text
                        // comes with its own retry link.
                        if (!Constants.current_location.isEmpty()) {
                            fetchParoisses();
                        } else {
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        // While still offline, this rebuilds the same message so the retry link
                        // keeps working.
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }

    // Affichage d'une erreur
    void errorMessage(CustomTextViewRegular textview, CharSequence charSequence) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        // A null text selects the default error string; callers pass their own text otherwise,
        // such as the GPS error.
        if (charSequence == null) {
            textview.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        } else {
            textview.setText(charSequence);
        }
        textview.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String text, TextViewClickMovement.LinkType linkType, String url) {
                if (url.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        if (!Constants.current_location.isEmpty()) {
                            fetchParoisses();
                        } else {
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }


    // Affichage du message
    void emptyMessage(CustomTextViewRegular textview) {
        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        // The retry link here follows the same rules as in errorMessage. Online with a location
        // fetches again, online without one shows the GPS error, and offline shows the
        // connectivity message.
        textview.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_services)));
        textview.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String text, TextViewClickMovement.LinkType linkType, String url) {
                if (url.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        if (!Constants.current_location.isEmpty()) {
                            fetchParoisses();
                        } else {
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }


    // Affichage de la liste
    void showData(final List<Paroisse> list) {
        // Each call builds a new adapter and layout manager, so showing the full list or a search
        // result replaces the grid's content entirely.
        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);

        adapter = new ParoissesAdapter(Constants.context, list);

        GridLayoutManager mLayoutManager = new GridLayoutManager(Constants.context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    // Configuration de la barre de recherche
    void configSearchBar(final CustomEditText searchView, final List<Paroisse> list) {
        searchView.setHint("Recherche...");
        // The list is captured when the watcher is added, and a watcher given a null or empty list
        // does nothing on input.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs in both onTextChanged and afterTextChanged, so each edit filters
                // the list and rebuilds the grid twice with the same text.
                if (list != null && list.size() > 0) {
                    FilterByName(s.toString(), list);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (list != null && list.size() > 0) {
                    FilterByName(s.toString(), list);
                }
            }
        });
    }

    // Filtre de recherche dans la liste des paroisses
    void FilterByName(String text, List<Paroisse> list) {
        // Empty text clears the filter, and the block below turns that into showing the whole
        // cached list.
        if (text.isEmpty()) {
            filtered = new ArrayList<>();
        } else {
            List<Paroisse> newFiltered = new ArrayList<>();
            for (Paroisse item : list) {
                // A match is a case-insensitive substring test on the name or the district. For
                // example, typing "DAME" keeps a parish named "Notre Dame" because both sides are
                // lower-cased.
                if (item.getNom().toLowerCase().contains(text.toLowerCase()) || item.getQuartier().toLowerCase().contains(text.toLowerCase())) {
                    newFiltered.add(item);
                }
            }
            filtered = newFiltered;
        }
        // A search with no match falls back to the full cached list rather than an empty grid.
        // filtered stays empty in that case, so clicks index the full list.
        if (filtered.size() > 0) {
            showData(filtered);
        } else {
            // FilterByName is reached only from a watcher whose list came from the cache or from a
            // reply just stored in it, so the cache is non-null at this point.
            if (Constants.responseAllParoisses.getParoisses().size() > 0) {
                showData(Constants.responseAllParoisses.getParoisses());
            } else {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                emptyMessage(messageText);
            }
        }
    }
}
