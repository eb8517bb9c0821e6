/*
 * Builds the home screen: a two-column grid of features fetched from the server, plus a header
 * with today's date and a stored liturgy text. Three panels (loading, empty, list) are switched by
 * setting all three visibilities together. Each resume fetches features on a background task when
 * online, or reuses the last list kept in Constants when offline. A failed or empty result shows a
 * message whose retry link runs the fetch again. Tapping a tile branches on the feature id and,
 * after a server call whose result is stored in Constants for the next activity, opens a map, an
 * order or donation screen, or a parish list.
 */
package org.alrario.views.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.Utility.Utilities;
import dev.yvessoro_toolkit.conversion.DateConversion;

import java.text.SimpleDateFormat;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.ChurchCalls;
import org.alrario.business.apiManager.calls.FeatureCalls;
import org.alrario.business.apiManager.responses.ResponseFeatures;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Feature;
import org.alrario.data.Paroisse;
import org.alrario.views.activities.ChurchsActivity;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.activities.MapsActivity;
import org.alrario.views.activities.NewDonationActivity;
import org.alrario.views.activities.NewOrderActivity;
import org.alrario.views.adapters.FeaturesAdapter;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

public class FragmentHome extends Fragment {

    boolean isBackground = false;
    RecyclerView recyclerView;
    FeaturesAdapter adapter;
    /**
     * Alternative panels: every state change below sets the visibility of all three, so the layout
     * never depends on which state came before.
     */
    LinearLayout content_loading, content_empty, content_list;
    /**
     * messageText is the single text view reused by the internet-error, generic-error and empty
     * messages, each of which replaces its text and its link handler.
     */
    CustomTextViewRegular messageText, currentDate, currentWeek;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.content_home, container, false);

        // Keeps the soft keyboard hidden whenever the home screen is shown, since nothing on it
        // takes typed input.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initializeComponents(rootView);

        // Records the home tab as current in the shared Constants field each time the view is
        // created.
        Constants.current_tab = R.id.navigation_home;
        return rootView;
    }

    void initializeComponents(View rootView) {
        content_loading = rootView.findViewById(R.id.content_loading);
        content_empty = rootView.findViewById(R.id.content_empty);
        content_list = rootView.findViewById(R.id.content_list);

        messageText = rootView.findViewById(R.id.text_message);

        currentWeek = rootView.findViewById(R.id.txt_semaine);
        currentDate = rootView.findViewById(R.id.txt_date);

        // Pattern gives the full weekday name, the day without padding, the full month name and a
        // four-digit year, in the device's default locale because no Locale is passed.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE d MMMM yyyy");
        String currentdate = DateConversion.GetDateNow(formatter);
        currentDate.setText(currentdate);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        // The click position is looked up in Constants.responseFeatures rather than in the
        // adapter. This holds only because every call to showData passes that same list: either
        // just stored there in onPostExecute, or read from it in the offline and fallback
        // branches.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Constants.context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MotionEvent event) {

                Feature feature = Constants.responseFeatures.getFeatures().get(position);

                // Nearby parishes on the map
                if (feature.getId().equalsIgnoreCase("35225019")) {
                    // An empty location string is treated as no position fix, so the user is asked
                    // to turn on GPS instead of starting the nearby search.
                    if (!Constants.current_location.isEmpty()) {
                        fetchParoisses();
                    } else {
                        Utilities.Dialog(Constants.context, "Paroisses", "Veuillez activer votre GPS", getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
                    }

                // New order in the user's own parish
                } else if (feature.getId().equalsIgnoreCase("299352129")) {

                    if (Constants.logged) {
                        // When offline or when no user is attached to the connection, the tap does
                        // nothing and shows no message.
                        if (Utilities.isOnline(Constants.context) && Constants.currentConnection.getUser() != null) {
                            SweetAlertBox.getInstance().showProgressDialog(Constants.context);


                            // Loads all parishes of the user's country, passing the numeric
                            // country id as a string; the callback then picks out the user's own
                            // parish.
                            ChurchCalls.asynchrone(Constants.context, String.valueOf(Constants.currentConnection.getUser().getIdpays()), new ChurchCalls.Callback() {
                                @Override
                                public void onResponse(ResponseParoisses responseAllParoisses) {
                                    SweetAlertBox.getInstance().dissmissSweetAlert();
                                    // A null response, null list or empty list leaves the screen
                                    // unchanged after the spinner closes.
                                    if (responseAllParoisses != null && responseAllParoisses.getParoisses() != null && responseAllParoisses.getParoisses().size() > 0) {
                                        Constants.responseAllParoisses = responseAllParoisses;
                                        for (Paroisse paroisse : Constants.responseAllParoisses.getParoisses()) {
                                            // Parish ids are strings, so the user's numeric parish
                                            // id is turned into text before the case-insensitive
                                            // compare, e.g. idparoisse 12 matches id "12". The
                                            // first match is stored and opens the order screen;
                                            // with no match the loop ends and nothing opens.
                                            if (paroisse.getId().equalsIgnoreCase(String.valueOf(Constants.currentConnection.getUser().getIdparoisse()))) {
                                                Constants.selectedParoisse = paroisse;

                                                Intent intent = new Intent(Constants.context, NewOrderActivity.class);
                                                startActivity(intent);
                                                break;
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void onFailure() {
                                    // A failed call only closes the spinner; no error is shown.
                                    SweetAlertBox.getInstance().dissmissSweetAlert();

                                }
                            });
                        }

                    } else {
                        // Users who are not logged in go to the login screen, and the host
                        // activity is finished so Back does not return to this screen.
                        Intent intent = new Intent(Constants.context, LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                // New donation to the user's own parish
                } else if (feature.getId().equalsIgnoreCase("938741078")) {
                    // Same flow as the order branch: load the country's parishes, find the user's
                    // parish, store it in Constants.selectedParoisse, then open the donation
                    // screen instead.
                    if (Constants.logged) {

                        if (Utilities.isOnline(Constants.context) && Constants.currentConnection.getUser() != null) {
                            SweetAlertBox.getInstance().showProgressDialog(Constants.context);


                            ChurchCalls.asynchrone(Constants.context, String.valueOf(Constants.currentConnection.getUser().getIdpays()), new ChurchCalls.Callback() {
                                @Override
                                public void onResponse(ResponseParoisses responseAllParoisses) {
                                    SweetAlertBox.getInstance().dissmissSweetAlert();
                                    if (responseAllParoisses != null && responseAllParoisses.getParoisses() != null && responseAllParoisses.getParoisses().size() > 0) {
                                        Constants.responseAllParoisses = responseAllParoisses;
                                        for (Paroisse paroisse : Constants.responseAllParoisses.getParoisses()) {
                                            if (paroisse.getId().equalsIgnoreCase(String.valueOf(Constants.currentConnection.getUser().getIdparoisse()))) {
                                                Constants.selectedParoisse = paroisse;

                                                Intent intent = new Intent(Constants.context, NewDonationActivity.class);
                                                startActivity(intent);
                                                break;
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void onFailure() {
                                    SweetAlertBox.getInstance().dissmissSweetAlert();

                                }
                            });
                        }
                    } else {
                        Intent intent = new Intent(Constants.context, LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                // List of the parishes of the user's country
                } else if (feature.getId().equalsIgnoreCase("484991579")) {
                    // Logged-in users get the full parish list of their country through
                    // getParoisses; others are sent to login as above.
                    if (Constants.logged){
                        getParoisses();
                    }else {
                        Intent intent = new Intent(Constants.context, LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));



    }

    @Override
    public void onResume() {
        super.onResume();

        // The week text is read from preferences before any refresh call, so it shows the value
        // stored at the moment of resuming.
        currentWeek.setText(showLiturgie());

        // Online, the feature list is refetched on every resume and the activity's liturgy refresh
        // is started; this cast requires Constants.context to be an ApplicationActivity.
        if (Utilities.isOnline(Constants.context)) {
            fetchFeatures();

            ((ApplicationActivity)Constants.context).getLiturgie();

        } else {
            // Offline, a previously cached non-empty list is shown unchanged; otherwise the empty
            // panel shows the connectivity message.
            if (Constants.responseFeatures != null && Constants.responseFeatures.getFeatures().size() > 0) {
                showData(Constants.responseFeatures.getFeatures());
            }else {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                internetErrorMessage(messageText);
            }
        }

    }

    /**
     * A new AsyncTask is created per call because an AsyncTask instance can be executed only once.
     */
    void fetchFeatures() {
        new AsyncTaskRunnerFeatures().execute();
    }

    /**
     * The parameter shadows the messageText field; the retry handler uses
     * FragmentHome.this.messageText explicitly, so a retry that fails offline always writes to the
     * field's view.
     */
    void internetErrorMessage(CustomTextViewRegular messageText) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        // The resource string is parsed as HTML so it can hold a link; TextViewClickMovement
        // reports that link's tag, and only the "#retry" tag is acted on.
        messageText.setText(Html.fromHtml(getResources().getString(R.string.message_error_connectivity)));
        messageText.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType linkType, String tag) {
                if (tag.equalsIgnoreCase("#retry")) {
                    // Retry first shows the loading panel, then either starts a fetch or, still
                    // offline, goes back to the empty panel and reinstalls this same message and
                    // handler.
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);

                    if (Utilities.isOnline(Constants.context)) {
                        fetchFeatures();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(FragmentHome.this.messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String content) {

            }
        }, Constants.context));
    }

    /**
     * With a null description the generic error resource is shown as HTML; a given description is
     * shown as it is, so its links are only clickable if it is already styled text.
     */
    void errorMessage(CustomTextViewRegular messageText, CharSequence description) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        if (description == null) {
            messageText.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        }else {
            messageText.setText(description);
        }
        messageText.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType linkType, String tag) {
                if (tag.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);

                    if (Utilities.isOnline(Constants.context)) {
                        fetchFeatures();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(FragmentHome.this.messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String content) {

            }
        }, Constants.context));
    }

    /**
     * Unlike the two other message methods, this one also closes the progress dialog before
     * showing the empty panel.
     */
    void emptyMessage(CustomTextViewRegular messageText) {
        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        messageText.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_features)));
        messageText.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType linkType, String tag) {
                if (tag.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);

                    if (Utilities.isOnline(Constants.context)) {
                        fetchFeatures();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(FragmentHome.this.messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String content) {

            }
        }, Constants.context));
    }


    /**
     * Fetches the feature list off the UI thread and routes the outcome to showData or one of the
     * message panels.
     */
    class AsyncTaskRunnerFeatures extends AsyncTask<String, String, String> {


        ResponseFeatures response;

        /**
         * No spinner is shown here; the loading panel, if visible, is the only progress shown.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The result is kept in a field written on the worker thread and read in
                // onPostExecute, which AsyncTask runs on the UI thread after doInBackground has
                // returned.
                response = FeatureCalls.fetchAll(Constants.context);

            } catch (Exception e) {

                // Any exception is swallowed and leaves response null, which onPostExecute reports
                // with the generic error message.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {

        }

        @Override
        protected void onPostExecute(String result) {

            // Outcomes: null response gives the generic error; a server error flag gives the empty
            // message; a non-empty list is cached and shown; an empty list falls back to the
            // cached list if it has items, else the empty message.
            if (response != null) {
                if (!response.isError()) {
                    if (response.getFeatures().size() > 0) {
                        Constants.responseFeatures = response;
                        showData(response.getFeatures());
                    } else {
                        // Fall back on the last features received, if any
                        if (Constants.responseFeatures != null) {
                            if (Constants.responseFeatures.getFeatures().size() > 0) {
                                showData(Constants.responseFeatures.getFeatures());
                            }else {
                                emptyMessage(messageText);
                            }
                        }else {
                            emptyMessage(messageText);
                        }
                    }
                }else {
                    emptyMessage(messageText);
                }
            }else {
                errorMessage(messageText, null);
            }
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call instead of updating the existing
     * adapter, and closes any open progress dialog first.
     */
    void showData(List<Feature> features) {

        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);

        adapter = new FeaturesAdapter(Constants.context, features);
        // Two columns: for example, five features fill three rows with a single tile in the last
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(Constants.context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    void fetchParoisses() {
        new AsyncTaskRunnerParoisses().execute();
    }

    /**
     * Returns the liturgy text stored in preferences; nothing here fetches it.
     */
    String showLiturgie() {
        return ApplicationPreferenceManager.getInstance(Constants.context).getLiturgie();
    }

    /**
     * Finds parishes near the stored location and opens the map screen when at least one comes
     * back.
     */
    class AsyncTaskRunnerParoisses extends AsyncTask<String, String, String> {


        ResponseParoisses response;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background call; the matching dismiss is at the
            // start of onPostExecute.
            SweetAlertBox.getInstance().showProgressDialog(Constants.context);
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // Semicolons in the stored location are turned into commas for the request, e.g.
                // "a;b" becomes "a,b".
                response = ChurchCalls.fetchNear(Constants.context, Constants.current_location.replace(";", ","));

            } catch (Exception e) {

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {

        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is closed before the isAdded check so it does not stay open when the
            // user has already left.
            SweetAlertBox.getInstance().dissmissSweetAlert();
            // Nothing is shown or opened once the user has left the screen.
            if (!isAdded()) {
                // When the fragment is detached, getActivity() returns null and getResources()
                // throws, so no dialog or activity can be started from here.
                return;
            }
            if (response != null) {

                if (!response.isError()) {
                    if (response.getParoisses().size() > 0) {
                        // Stored in Constants for the map screen to read; the intent itself
                        // carries no data.
                        Constants.responseParoisses = response;

                        Intent intent = new Intent(Constants.context, MapsActivity.class);
                        getActivity().startActivity(intent);

                    } else {
                        Utilities.Dialog(Constants.context, "Paroisses", "Aucune paroisse trouvée, veuillez réessayer plus tard", getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
                    }

                } else {
                    // A server error flag gives the same "no parish found" dialog as an empty
                    // list.
                    Utilities.Dialog(Constants.context, "Paroisses", "Aucune paroisse trouvée, veuillez réessayer plus tard", getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
                }

            } else {
                // A null response, from an exception or an empty reply, gets the generic error
                // string instead.
                Utilities.Dialog(Constants.context, "Paroisses", getResources().getString(R.string.error_message), getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Needs Constants.currentConnection to hold a user, which the logged-in check at the call site
     * is relied on for; offline, it returns without any message.
     */
    public void getParoisses(){
        if (Utilities.isOnline(Constants.context)) {

            SweetAlertBox.getInstance().showProgressDialog(Constants.context);
            ChurchCalls.asynchrone(Constants.context, String.valueOf(Constants.currentConnection.getUser().getIdpays()), new ChurchCalls.Callback() {
                @Override
                public void onResponse(ResponseParoisses responseAllParoisses) {
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                    // Only a non-empty list is cached and opens the parish list screen; otherwise
                    // the spinner just closes.
                    if (responseAllParoisses != null && responseAllParoisses.getParoisses() != null && responseAllParoisses.getParoisses().size() > 0) {
                        Constants.responseAllParoisses = responseAllParoisses;
                        Intent intent = new Intent(Constants.context, ChurchsActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailure() {
                    SweetAlertBox.getInstance().dissmissSweetAlert();

                }
            });
        }
    }

}
